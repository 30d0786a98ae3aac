/*
 * Supplies a default for every visit method in LinkerQueryVisitor that simply descends into the
 * node's children, so a subclass overrides only the rules whose results it builds. Results flow
 * back up through AbstractParseTreeVisitor.visitChildren, which visits children left to right and
 * by default keeps the last child's result, starting from a null default. The class holds no
 * fields, and T is whatever value a subclass produces per node.
 */
package com.dravovel.compile.engine;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class LinkerQueryBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements LinkerQueryVisitor<T> {
    /**
     * LinkerQueryCompiler casts the result of visiting the root to SelectStatement, so this
     * default, which returns the last child's result, only suits subclasses that replace it.
     */
    @Override
    public T visitSelectStatement(LinkerQueryParser.SelectStatementContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * Worked example of the default: children returning X, null and null yield null, because each
     * later result replaces the earlier one; a leaf token contributes null through visitTerminal's
     * default.
     */
    @Override
    public T visitTableName(LinkerQueryParser.TableNameContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitColumnName(LinkerQueryParser.ColumnNameContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitLabelColumnName(LinkerQueryParser.LabelColumnNameContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitFunctionName(LinkerQueryParser.FunctionNameContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitQueryColumns(LinkerQueryParser.QueryColumnsContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitTableSources(LinkerQueryParser.TableSourcesContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitWhereClause(LinkerQueryParser.WhereClauseContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * With no override this returns whatever its final child yields; if that child is a token,
     * such as a closing parenthesis, the result is null.
     */
    @Override
    public T visitBracketLogicExpression(LinkerQueryParser.BracketLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitSelectLogicExpression(LinkerQueryParser.SelectLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitNotNullLogicExpression(LinkerQueryParser.NotNullLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitFlagLogicExpression(LinkerQueryParser.FlagLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitCompositeLogicExpression(LinkerQueryParser.CompositeLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitNullLogicExpression(LinkerQueryParser.NullLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitCommonLogicExpression(LinkerQueryParser.CommonLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitInLogicExpression(LinkerQueryParser.InLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitRawLogicExpression(LinkerQueryParser.RawLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitBetweenLogicExpression(LinkerQueryParser.BetweenLogicExpressionContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * List-like rules such as in-values or group-by items keep only the last element's result
     * unless the visit method or aggregateResult is overridden.
     */
    @Override
    public T visitInValue(LinkerQueryParser.InValueContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitGroupByClause(LinkerQueryParser.GroupByClauseContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitHavingClause(LinkerQueryParser.HavingClauseContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitOrderByClause(LinkerQueryParser.OrderByClauseContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitLimitClause(LinkerQueryParser.LimitClauseContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitOrderByExpression(LinkerQueryParser.OrderByExpressionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitGroupByItem(LinkerQueryParser.GroupByItemContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * Visiting braced text descends into nested braced nodes too, since the default recurses
     * through every child.
     */
    @Override
    public T visitTextInBraces(LinkerQueryParser.TextInBracesContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitLogicalOperator(LinkerQueryParser.LogicalOperatorContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitComparisonOperator(LinkerQueryParser.ComparisonOperatorContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitValue(LinkerQueryParser.ValueContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * Literal and uid rules default to descending into their tokens, which yields null unless
     * visitTerminal or defaultResult is overridden.
     */
    @Override
    public T visitDecimalLiteral(LinkerQueryParser.DecimalLiteralContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitTextLiteral(LinkerQueryParser.TextLiteralContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitStandardColumnElement(LinkerQueryParser.StandardColumnElementContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitSimpleFunctionColumnElement(LinkerQueryParser.SimpleFunctionColumnElementContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitRawColumnElement(LinkerQueryParser.RawColumnElementContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitFormat(LinkerQueryParser.FormatContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitFullColumnName(LinkerQueryParser.FullColumnNameContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * As with every method here, visitChildren stops early only if shouldVisitNextChild is
     * overridden to return false; by default every child is visited.
     */
    @Override
    public T visitUid(LinkerQueryParser.UidContext ctx) {
        return visitChildren(ctx);
    }
}
