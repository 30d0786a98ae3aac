/*
 * Prefixes the condition with "where". Rendering the condition adds its "?" binders to the
 * statement.
 */
package com.dravovel.compile.core.clause;

import com.dravovel.compile.core.expression.LogicExpression;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WhereClause implements Clause {
    /**
     * SelectStatement leaves the where clause out when this is null.
     */
    private LogicExpression logicExpression;

    @Override
    public String sql() {
        return "where " + logicExpression.sql();
    }
}
