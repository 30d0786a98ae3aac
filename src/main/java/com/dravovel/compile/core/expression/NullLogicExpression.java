/*
 * Renders "column is null". No value is compared, so no binder is added.
 */
package com.dravovel.compile.core.expression;

import com.dravovel.compile.core.element.ColumnElement;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class NullLogicExpression implements LogicExpression {
    private ColumnElement columnElement;

    @Override
    public String sql() {
        return columnElement.sql() + " is null";
    }
}
