/*
 * A condition written in braces. Its SQL comes from TextInBracesExpression.
 */
package com.dravovel.compile.core.expression;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A braced condition, rendered through TextInBracesExpression.
 */
@Data
@AllArgsConstructor
public class RawLogicExpression implements LogicExpression {
    private TextInBracesExpression textInBracesExpression;

    @Override
    public String sql() {
        // There is no column element here, so this class registers no column binder itself.
        return textInBracesExpression.sql();
    }
}
