/*
 * Renders "column operator value". A value of "?" registers the column's binder through
 * LogicExpression.value.
 */
package com.dravovel.compile.core.expression;

import com.dravovel.compile.core.element.ColumnElement;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * column operator value, e.g. age > ?
 */
@Data
@AllArgsConstructor
public class CommonLogicExpression implements LogicExpression {
    private ColumnElement columnElement;
    private String operator;
    private String value;

    @Override
    public String sql() {
        // For example, age > ? renders as "`t`.`age` > ?" and adds one binder for age.
        return columnElement.sql() + " " + operator + " " + LogicExpression.value(columnElement, value);
    }
}
