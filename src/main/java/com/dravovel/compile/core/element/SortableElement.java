/*
 * Renders one order by item as the column's SQL followed by its direction.
 */
package com.dravovel.compile.core.element;

import com.dravovel.compile.core.clause.Clause;

import lombok.Data;

/**
 * An order by item with its direction.
 */
@Data
public class SortableElement implements Clause {
    private final ColumnElement columnElement;
    /**
     * Stays "asc" unless a direction is set.
     */
    private String orderType = "asc";

    @Override
    public String sql() {
        return columnElement.sql() + " " + orderType;
    }
}
