/*
 * Renders "column operator (select ...)", comparing the column with a subquery's result.
 */
package com.dravovel.compile.core.expression;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.element.ColumnElement;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * column operator (select ...)
 */
@Data
@AllArgsConstructor
public class SelectLogicExpression implements LogicExpression {
    private ColumnElement columnElement;
    private String operator;
    private SelectStatement selectStatement;

    @Override
    public String sql() {
        // subquery() renders the inner select first, which refills its own binder list. Those
        // binders then follow the outer ones already added, keeping "?" order.
        return columnElement.sql() + " " + operator + " " + LogicExpression.subquery(columnElement, selectStatement);
    }
}
