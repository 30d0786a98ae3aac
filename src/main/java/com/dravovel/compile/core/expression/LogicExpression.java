package com.dravovel.compile.core.expression;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.Clause;
import com.dravovel.compile.core.element.ColumnElement;

/**
 * A condition of a where or having clause.
 */
public interface LogicExpression extends Clause {

    /**
     * Renders a value as written; a "?" adds the column's binder to the column's statement.
     */
    static String value(ColumnElement columnElement, String value) {
        if ("?".equals(value)) {
            columnElement.getSelectStatement().getInParamItems().add(columnElement.getInParamItem());
        }
        return value;
    }

    /**
     * Renders a subquery; its binders follow those already rendered in the column's statement.
     */
    static String subquery(ColumnElement columnElement, SelectStatement selectStatement) {
        String sql = "(" + selectStatement.sql() + ")";
        columnElement.getSelectStatement().getInParamItems().addAll(selectStatement.getInParamItems());
        return sql;
    }
}
