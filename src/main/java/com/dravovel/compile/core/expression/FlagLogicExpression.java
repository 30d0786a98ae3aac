/*
 * Renders a constant condition that compares two values, taking it straight from the parse tree.
 */
package com.dravovel.compile.core.expression;

import com.dravovel.compile.engine.LinkerQueryParser;

import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.antlr.v4.runtime.tree.ParseTree;

/**
 * A constant condition such as 1=1, rendered from its tokens.
 */
@Data
@AllArgsConstructor
public class FlagLogicExpression implements LogicExpression {
    private LinkerQueryParser.FlagLogicExpressionContext flagLogicExpressionContext;

    @Override
    public String sql() {
        // Joins the text of each child, so "1=1" becomes "1 = 1". A "?" here adds no binder,
        // because LogicExpression.value is not called.
        return flagLogicExpressionContext.children.stream().map(ParseTree::getText).collect(Collectors.joining(" "));
    }
}
