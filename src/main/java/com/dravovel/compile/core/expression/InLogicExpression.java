/*
 * Renders "column in" over either a subquery or a list of values.
 */
package com.dravovel.compile.core.expression;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.element.ColumnElement;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

/**
 * column in (select ...) or column in (value, value...)
 */
@Data
public class InLogicExpression implements LogicExpression {
    /**
     * final, so each instance keeps one column. Exactly one of the other two fields is expected to
     * be set.
     */
    private final ColumnElement columnElement;
    private SelectStatement selectStatement;
    private List<String> values;

    @Override
    public String sql() {
        // If a subquery is set it takes priority, and its binders are appended after those already
        // in the outer statement.
        if (selectStatement != null) {
            return columnElement.sql() + " in " + LogicExpression.subquery(columnElement, selectStatement);
        }
        // Each value passes through LogicExpression.value, so "in (?, ?)" adds two of the column's
        // binders, left to right.
        return columnElement.sql() + " in ("
                + values.stream().map(value -> LogicExpression.value(columnElement, value)).collect(Collectors.joining(", ")) + ")";
    }
}
