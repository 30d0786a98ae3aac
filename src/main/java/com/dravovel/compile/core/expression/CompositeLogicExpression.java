package com.dravovel.compile.core.expression;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * left and/or right; the operator may come with spaces around it.
 */
@Data
@AllArgsConstructor
public class CompositeLogicExpression implements LogicExpression {
    private LogicExpression left;
    private String operator;
    private LogicExpression right;

    @Override
    public String sql() {
        return left.sql() + " " + operator.trim() + " " + right.sql();
    }
}
