/*
 * Supplies a do-nothing implementation of every callback in LinkerQueryListener, so a subclass
 * overrides only the grammar rules it cares about. An ANTLR ParseTreeWalker drives it depth first:
 * for each rule node it calls enterEveryRule, then the rule's own enter method, then walks the
 * children, then the rule's own exit method, then exitEveryRule; each token leaf goes to
 * visitTerminal. No state is kept, so one instance can be walked over several trees.
 */
package com.dravovel.compile.engine;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

public class LinkerQueryBaseListener implements LinkerQueryListener {
    /**
     * Reached first for a tree built by LinkerQueryCompiler, whose parse starts at the
     * selectStatement rule; its exit runs only after every clause below it has been entered and
     * exited.
     */
    @Override
    public void enterSelectStatement(LinkerQueryParser.SelectStatementContext ctx) {

    }

    @Override
    public void exitSelectStatement(LinkerQueryParser.SelectStatementContext ctx) {

    }

    /**
     * Fires once per table name node, in source order, since the walker visits children left to
     * right.
     */
    @Override
    public void enterTableName(LinkerQueryParser.TableNameContext ctx) {

    }

    @Override
    public void exitTableName(LinkerQueryParser.TableNameContext ctx) {

    }

    /**
     * Column-name callbacks fire for every occurrence, including repeats of the same column, so a
     * subclass gathering names has to drop duplicates itself.
     */
    @Override
    public void enterColumnName(LinkerQueryParser.ColumnNameContext ctx) {

    }

    @Override
    public void exitColumnName(LinkerQueryParser.ColumnNameContext ctx) {

    }

    @Override
    public void enterLabelColumnName(LinkerQueryParser.LabelColumnNameContext ctx) {

    }

    @Override
    public void exitLabelColumnName(LinkerQueryParser.LabelColumnNameContext ctx) {

    }

    @Override
    public void enterFunctionName(LinkerQueryParser.FunctionNameContext ctx) {

    }

    @Override
    public void exitFunctionName(LinkerQueryParser.FunctionNameContext ctx) {

    }

    /**
     * The query column list is entered before any column element inside it, which lets a subclass
     * open a collection here and close it in exitQueryColumns.
     */
    @Override
    public void enterQueryColumns(LinkerQueryParser.QueryColumnsContext ctx) {

    }

    @Override
    public void exitQueryColumns(LinkerQueryParser.QueryColumnsContext ctx) {

    }

    @Override
    public void enterTableSources(LinkerQueryParser.TableSourcesContext ctx) {

    }

    @Override
    public void exitTableSources(LinkerQueryParser.TableSourcesContext ctx) {

    }

    /**
     * Enter and exit of the where clause bracket every logic expression node in its condition,
     * however deep the nesting goes.
     */
    @Override
    public void enterWhereClause(LinkerQueryParser.WhereClauseContext ctx) {

    }

    @Override
    public void exitWhereClause(LinkerQueryParser.WhereClauseContext ctx) {

    }

    /**
     * Each logic expression callback fires for its own context class only; the walker picks the
     * one matching the node's runtime type, so a nested bracket expression enters again before the
     * outer one exits.
     */
    @Override
    public void enterBracketLogicExpression(LinkerQueryParser.BracketLogicExpressionContext ctx) {

    }

    @Override
    public void exitBracketLogicExpression(LinkerQueryParser.BracketLogicExpressionContext ctx) {

    }

    @Override
    public void enterSelectLogicExpression(LinkerQueryParser.SelectLogicExpressionContext ctx) {

    }

    @Override
    public void exitSelectLogicExpression(LinkerQueryParser.SelectLogicExpressionContext ctx) {

    }

    @Override
    public void enterNotNullLogicExpression(LinkerQueryParser.NotNullLogicExpressionContext ctx) {

    }

    @Override
    public void exitNotNullLogicExpression(LinkerQueryParser.NotNullLogicExpressionContext ctx) {

    }

    @Override
    public void enterFlagLogicExpression(LinkerQueryParser.FlagLogicExpressionContext ctx) {

    }

    @Override
    public void exitFlagLogicExpression(LinkerQueryParser.FlagLogicExpressionContext ctx) {

    }

    @Override
    public void enterCompositeLogicExpression(LinkerQueryParser.CompositeLogicExpressionContext ctx) {

    }

    @Override
    public void exitCompositeLogicExpression(LinkerQueryParser.CompositeLogicExpressionContext ctx) {

    }

    @Override
    public void enterNullLogicExpression(LinkerQueryParser.NullLogicExpressionContext ctx) {

    }

    @Override
    public void exitNullLogicExpression(LinkerQueryParser.NullLogicExpressionContext ctx) {

    }

    @Override
    public void enterCommonLogicExpression(LinkerQueryParser.CommonLogicExpressionContext ctx) {

    }

    @Override
    public void exitCommonLogicExpression(LinkerQueryParser.CommonLogicExpressionContext ctx) {

    }

    /**
     * Entered before any in-value nodes beneath it and exited after all of them, as for every
     * rule.
     */
    @Override
    public void enterInLogicExpression(LinkerQueryParser.InLogicExpressionContext ctx) {

    }

    @Override
    public void exitInLogicExpression(LinkerQueryParser.InLogicExpressionContext ctx) {

    }

    @Override
    public void enterRawLogicExpression(LinkerQueryParser.RawLogicExpressionContext ctx) {

    }

    @Override
    public void exitRawLogicExpression(LinkerQueryParser.RawLogicExpressionContext ctx) {

    }

    @Override
    public void enterBetweenLogicExpression(LinkerQueryParser.BetweenLogicExpressionContext ctx) {

    }

    @Override
    public void exitBetweenLogicExpression(LinkerQueryParser.BetweenLogicExpressionContext ctx) {

    }

    @Override
    public void enterInValue(LinkerQueryParser.InValueContext ctx) {

    }

    @Override
    public void exitInValue(LinkerQueryParser.InValueContext ctx) {

    }

    @Override
    public void enterGroupByClause(LinkerQueryParser.GroupByClauseContext ctx) {

    }

    @Override
    public void exitGroupByClause(LinkerQueryParser.GroupByClauseContext ctx) {

    }

    @Override
    public void enterHavingClause(LinkerQueryParser.HavingClauseContext ctx) {

    }

    @Override
    public void exitHavingClause(LinkerQueryParser.HavingClauseContext ctx) {

    }

    /**
     * Order-by, group-by and limit callbacks keep the same pairing: enter on the way down, exit
     * after the subtree, with nothing done here.
     */
    @Override
    public void enterOrderByClause(LinkerQueryParser.OrderByClauseContext ctx) {

    }

    @Override
    public void exitOrderByClause(LinkerQueryParser.OrderByClauseContext ctx) {

    }

    @Override
    public void enterLimitClause(LinkerQueryParser.LimitClauseContext ctx) {

    }

    @Override
    public void exitLimitClause(LinkerQueryParser.LimitClauseContext ctx) {

    }

    @Override
    public void enterOrderByExpression(LinkerQueryParser.OrderByExpressionContext ctx) {

    }

    @Override
    public void exitOrderByExpression(LinkerQueryParser.OrderByExpressionContext ctx) {

    }

    @Override
    public void enterGroupByItem(LinkerQueryParser.GroupByItemContext ctx) {

    }

    @Override
    public void exitGroupByItem(LinkerQueryParser.GroupByItemContext ctx) {

    }

    /**
     * Braced text can nest, so enterTextInBraces may be called again for an inner node before the
     * outer node's exit.
     */
    @Override
    public void enterTextInBraces(LinkerQueryParser.TextInBracesContext ctx) {

    }

    @Override
    public void exitTextInBraces(LinkerQueryParser.TextInBracesContext ctx) {

    }

    @Override
    public void enterLogicalOperator(LinkerQueryParser.LogicalOperatorContext ctx) {

    }

    @Override
    public void exitLogicalOperator(LinkerQueryParser.LogicalOperatorContext ctx) {

    }

    @Override
    public void enterComparisonOperator(LinkerQueryParser.ComparisonOperatorContext ctx) {

    }

    @Override
    public void exitComparisonOperator(LinkerQueryParser.ComparisonOperatorContext ctx) {

    }

    @Override
    public void enterValue(LinkerQueryParser.ValueContext ctx) {

    }

    @Override
    public void exitValue(LinkerQueryParser.ValueContext ctx) {

    }

    /**
     * Literal callbacks receive the whole literal node; an override can read its text through
     * ctx.getText().
     */
    @Override
    public void enterDecimalLiteral(LinkerQueryParser.DecimalLiteralContext ctx) {

    }

    @Override
    public void exitDecimalLiteral(LinkerQueryParser.DecimalLiteralContext ctx) {

    }

    @Override
    public void enterTextLiteral(LinkerQueryParser.TextLiteralContext ctx) {

    }

    @Override
    public void exitTextLiteral(LinkerQueryParser.TextLiteralContext ctx) {

    }

    @Override
    public void enterStandardColumnElement(LinkerQueryParser.StandardColumnElementContext ctx) {

    }

    @Override
    public void exitStandardColumnElement(LinkerQueryParser.StandardColumnElementContext ctx) {

    }

    @Override
    public void enterSimpleFunctionColumnElement(LinkerQueryParser.SimpleFunctionColumnElementContext ctx) {

    }

    @Override
    public void exitSimpleFunctionColumnElement(LinkerQueryParser.SimpleFunctionColumnElementContext ctx) {

    }

    @Override
    public void enterRawColumnElement(LinkerQueryParser.RawColumnElementContext ctx) {

    }

    @Override
    public void exitRawColumnElement(LinkerQueryParser.RawColumnElementContext ctx) {

    }

    @Override
    public void enterFormat(LinkerQueryParser.FormatContext ctx) {

    }

    @Override
    public void exitFormat(LinkerQueryParser.FormatContext ctx) {

    }

    @Override
    public void enterFullColumnName(LinkerQueryParser.FullColumnNameContext ctx) {

    }

    @Override
    public void exitFullColumnName(LinkerQueryParser.FullColumnNameContext ctx) {

    }

    /**
     * Uid callbacks may run many times within one statement, once per node carrying that rule.
     */
    @Override
    public void enterUid(LinkerQueryParser.UidContext ctx) {

    }

    @Override
    public void exitUid(LinkerQueryParser.UidContext ctx) {

    }

    /**
     * Runs before the rule-specific enter method for every rule node, making it the place for
     * logic common to all rules, such as depth tracking.
     */
    @Override
    public void enterEveryRule(ParserRuleContext parserRuleContext) {

    }

    /**
     * Runs after the rule-specific exit method, mirroring enterEveryRule, so a counter raised
     * there and lowered here stays balanced.
     */
    @Override
    public void exitEveryRule(ParserRuleContext parserRuleContext) {

    }

    /**
     * Called for each token leaf, including parentheses, between the enter and exit of its parent
     * rule.
     */
    @Override
    public void visitTerminal(TerminalNode terminalNode) {

    }

    /**
     * Called for nodes a recovering parser added after a syntax error; with the bail strategy set
     * in LinkerQueryCompiler a syntax error throws instead, so trees from that path carry none.
     */
    @Override
    public void visitErrorNode(ErrorNode errorNode) {

    }
}
