/*
 * Renders an order by clause by joining each element's column and direction with ", ".
 */
package com.dravovel.compile.core.clause;

import com.dravovel.compile.core.element.SortableElement;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

@Data
public class OrderByClause implements Clause {
    /**
     * In the order they were written.
     */
    private List<SortableElement> sortableElements;

    @Override
    public String sql() {
        // For example, name asc then age desc renders as "order by `t`.`name` asc, `t`.`age`
        // desc".
        return "order by " + sortableElements.stream().map(SortableElement::sql).collect(Collectors.joining(", "));
    }
}
