/*
 * Declares the callbacks that a ParseTreeWalker makes while walking a linker query parse tree. For
 * each grammar rule, an enter method runs when the walker reaches a node of that rule, and an exit
 * method runs after all of that node's children have been walked. Because enter and exit calls
 * strictly nest, an implementation can keep its own stack, pushing on enterSelectStatement and
 * popping on exitSelectStatement to track nested subqueries. Each method receives the typed
 * context of its rule, with its children and token text already in place from parsing.
 */
package com.dravovel.compile.engine;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Extends ParseTreeListener, so implementations also receive visitTerminal, visitErrorNode,
 * enterEveryRule and exitEveryRule calls besides the rule-specific pairs below.
 */
public interface LinkerQueryListener extends ParseTreeListener {
	/**
	 * The outer query and each subquery reached through SELECT or IN expressions fire this pair,
	 * so a single walk can see it several times.
	 */
	void enterSelectStatement(LinkerQueryParser.SelectStatementContext ctx);
	void exitSelectStatement(LinkerQueryParser.SelectStatementContext ctx);
	void enterTableName(LinkerQueryParser.TableNameContext ctx);
	void exitTableName(LinkerQueryParser.TableNameContext ctx);
	void enterColumnName(LinkerQueryParser.ColumnNameContext ctx);
	void exitColumnName(LinkerQueryParser.ColumnNameContext ctx);
	void enterLabelColumnName(LinkerQueryParser.LabelColumnNameContext ctx);
	void exitLabelColumnName(LinkerQueryParser.LabelColumnNameContext ctx);
	void enterFunctionName(LinkerQueryParser.FunctionNameContext ctx);
	void exitFunctionName(LinkerQueryParser.FunctionNameContext ctx);
	void enterQueryColumns(LinkerQueryParser.QueryColumnsContext ctx);
	void exitQueryColumns(LinkerQueryParser.QueryColumnsContext ctx);
	void enterTableSources(LinkerQueryParser.TableSourcesContext ctx);
	void exitTableSources(LinkerQueryParser.TableSourcesContext ctx);
	void enterWhereClause(LinkerQueryParser.WhereClauseContext ctx);
	void exitWhereClause(LinkerQueryParser.WhereClauseContext ctx);
	/**
	 * The logic expression rule has no pair of its own. Instead, each labeled alternative from
	 * BracketLogicExpression through BetweenLogicExpression gets its own enter and exit, and the
	 * composite and bracket alternatives enclose the calls for their inner expressions.
	 */
	void enterBracketLogicExpression(LinkerQueryParser.BracketLogicExpressionContext ctx);
	void exitBracketLogicExpression(LinkerQueryParser.BracketLogicExpressionContext ctx);
	void enterSelectLogicExpression(LinkerQueryParser.SelectLogicExpressionContext ctx);
	void exitSelectLogicExpression(LinkerQueryParser.SelectLogicExpressionContext ctx);
	void enterNotNullLogicExpression(LinkerQueryParser.NotNullLogicExpressionContext ctx);
	void exitNotNullLogicExpression(LinkerQueryParser.NotNullLogicExpressionContext ctx);
	void enterFlagLogicExpression(LinkerQueryParser.FlagLogicExpressionContext ctx);
	void exitFlagLogicExpression(LinkerQueryParser.FlagLogicExpressionContext ctx);
	void enterCompositeLogicExpression(LinkerQueryParser.CompositeLogicExpressionContext ctx);
	void exitCompositeLogicExpression(LinkerQueryParser.CompositeLogicExpressionContext ctx);
	void enterNullLogicExpression(LinkerQueryParser.NullLogicExpressionContext ctx);
	void exitNullLogicExpression(LinkerQueryParser.NullLogicExpressionContext ctx);
	void enterCommonLogicExpression(LinkerQueryParser.CommonLogicExpressionContext ctx);
	void exitCommonLogicExpression(LinkerQueryParser.CommonLogicExpressionContext ctx);
	void enterInLogicExpression(LinkerQueryParser.InLogicExpressionContext ctx);
	void exitInLogicExpression(LinkerQueryParser.InLogicExpressionContext ctx);
	void enterRawLogicExpression(LinkerQueryParser.RawLogicExpressionContext ctx);
	void exitRawLogicExpression(LinkerQueryParser.RawLogicExpressionContext ctx);
	void enterBetweenLogicExpression(LinkerQueryParser.BetweenLogicExpressionContext ctx);
	void exitBetweenLogicExpression(LinkerQueryParser.BetweenLogicExpressionContext ctx);
	/**
	 * InValue holds the right-hand side of an IN expression, so its exit follows the callbacks of
	 * any nested select statement or values inside it.
	 */
	void enterInValue(LinkerQueryParser.InValueContext ctx);
	void exitInValue(LinkerQueryParser.InValueContext ctx);
	void enterGroupByClause(LinkerQueryParser.GroupByClauseContext ctx);
	void exitGroupByClause(LinkerQueryParser.GroupByClauseContext ctx);
	void enterHavingClause(LinkerQueryParser.HavingClauseContext ctx);
	void exitHavingClause(LinkerQueryParser.HavingClauseContext ctx);
	void enterOrderByClause(LinkerQueryParser.OrderByClauseContext ctx);
	void exitOrderByClause(LinkerQueryParser.OrderByClauseContext ctx);
	/**
	 * The decimal literals of a limit clause fire enterDecimalLiteral and exitDecimalLiteral
	 * between this pair.
	 */
	void enterLimitClause(LinkerQueryParser.LimitClauseContext ctx);
	void exitLimitClause(LinkerQueryParser.LimitClauseContext ctx);
	void enterOrderByExpression(LinkerQueryParser.OrderByExpressionContext ctx);
	void exitOrderByExpression(LinkerQueryParser.OrderByExpressionContext ctx);
	void enterGroupByItem(LinkerQueryParser.GroupByItemContext ctx);
	void exitGroupByItem(LinkerQueryParser.GroupByItemContext ctx);
	void enterTextInBraces(LinkerQueryParser.TextInBracesContext ctx);
	void exitTextInBraces(LinkerQueryParser.TextInBracesContext ctx);
	void enterLogicalOperator(LinkerQueryParser.LogicalOperatorContext ctx);
	void exitLogicalOperator(LinkerQueryParser.LogicalOperatorContext ctx);
	void enterComparisonOperator(LinkerQueryParser.ComparisonOperatorContext ctx);
	void exitComparisonOperator(LinkerQueryParser.ComparisonOperatorContext ctx);
	void enterValue(LinkerQueryParser.ValueContext ctx);
	void exitValue(LinkerQueryParser.ValueContext ctx);
	void enterDecimalLiteral(LinkerQueryParser.DecimalLiteralContext ctx);
	void exitDecimalLiteral(LinkerQueryParser.DecimalLiteralContext ctx);
	void enterTextLiteral(LinkerQueryParser.TextLiteralContext ctx);
	void exitTextLiteral(LinkerQueryParser.TextLiteralContext ctx);
	/**
	 * Column elements likewise appear only through their alternatives: standard, simple function
	 * and raw. Each encloses the callbacks of its full column name, function name or brace text.
	 */
	void enterStandardColumnElement(LinkerQueryParser.StandardColumnElementContext ctx);
	void exitStandardColumnElement(LinkerQueryParser.StandardColumnElementContext ctx);
	void enterSimpleFunctionColumnElement(LinkerQueryParser.SimpleFunctionColumnElementContext ctx);
	void exitSimpleFunctionColumnElement(LinkerQueryParser.SimpleFunctionColumnElementContext ctx);
	void enterRawColumnElement(LinkerQueryParser.RawColumnElementContext ctx);
	void exitRawColumnElement(LinkerQueryParser.RawColumnElementContext ctx);
	void enterFormat(LinkerQueryParser.FormatContext ctx);
	void exitFormat(LinkerQueryParser.FormatContext ctx);
	/**
	 * A full column name encloses the label column name callbacks when the column is written in
	 * label form.
	 */
	void enterFullColumnName(LinkerQueryParser.FullColumnNameContext ctx);
	void exitFullColumnName(LinkerQueryParser.FullColumnNameContext ctx);
	void enterUid(LinkerQueryParser.UidContext ctx);
	void exitUid(LinkerQueryParser.UidContext ctx);
}
