/*
 * Renders "column between a and b". Each bound that is "?" adds the column's binder.
 */
package com.dravovel.compile.core.expression;

import com.dravovel.compile.core.element.ColumnElement;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * column between value and value
 */
@Data
@AllArgsConstructor
public class BetweenLogicExpression implements LogicExpression {
    private ColumnElement columnElement;
    private String[] values;

    @Override
    public String sql() {
        // values must hold at least two bounds. Index 0 is rendered before index 1, so binders
        // follow SQL order.
        return columnElement.sql() + " between " + LogicExpression.value(columnElement, values[0])
                + " and " + LogicExpression.value(columnElement, values[1]);
    }
}
