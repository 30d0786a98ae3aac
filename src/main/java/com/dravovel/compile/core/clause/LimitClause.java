package com.dravovel.compile.core.clause;

import lombok.Data;

/**
 * "limit 5" keeps 5 as offset with no count, and renders as written.
 */
@Data
public class LimitClause implements Clause {
    private Integer offset;
    private Integer count;

    @Override
    public String sql() {
        return "limit " + offset + (count == null ? "" : ", " + count);
    }
}
