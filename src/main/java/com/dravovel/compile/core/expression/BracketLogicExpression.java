/*
 * Wraps the inner condition in parentheses. Its binders are added as the inner condition renders.
 */
package com.dravovel.compile.core.expression;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BracketLogicExpression implements LogicExpression {
    private LogicExpression logicExpression;

    @Override
    public String sql() {
        return "(" + logicExpression.sql() + ")";
    }
}
