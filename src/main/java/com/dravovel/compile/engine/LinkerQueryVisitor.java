/*
 * Declares one visit method for each grammar rule or labeled alternative, for walking a linker
 * query parse tree by explicit dispatch. Calling accept on a context routes to the matching
 * method, and each method decides whether and in which order to visit children and what value of
 * type T to return. LinkerQueryImplVisitor binds T to Object and returns model objects through it.
 */
package com.dravovel.compile.engine;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Extends ParseTreeVisitor, whose visit, visitChildren, visitTerminal and visitErrorNode complete
 * the set. Children are walked only when an implementation asks for it.
 */
public interface LinkerQueryVisitor<T> extends ParseTreeVisitor<T> {
	T visitSelectStatement(LinkerQueryParser.SelectStatementContext ctx);
	T visitTableName(LinkerQueryParser.TableNameContext ctx);
	T visitColumnName(LinkerQueryParser.ColumnNameContext ctx);
	T visitLabelColumnName(LinkerQueryParser.LabelColumnNameContext ctx);
	T visitFunctionName(LinkerQueryParser.FunctionNameContext ctx);
	T visitQueryColumns(LinkerQueryParser.QueryColumnsContext ctx);
	T visitTableSources(LinkerQueryParser.TableSourcesContext ctx);
	T visitWhereClause(LinkerQueryParser.WhereClauseContext ctx);
	/**
	 * Each logic expression alternative has its own method and the parent rule has none. An
	 * implementation either overrides these or, as LinkerQueryImplVisitor does, tests the context
	 * subclass itself.
	 */
	T visitBracketLogicExpression(LinkerQueryParser.BracketLogicExpressionContext ctx);
	T visitSelectLogicExpression(LinkerQueryParser.SelectLogicExpressionContext ctx);
	T visitNotNullLogicExpression(LinkerQueryParser.NotNullLogicExpressionContext ctx);
	T visitFlagLogicExpression(LinkerQueryParser.FlagLogicExpressionContext ctx);
	T visitCompositeLogicExpression(LinkerQueryParser.CompositeLogicExpressionContext ctx);
	T visitNullLogicExpression(LinkerQueryParser.NullLogicExpressionContext ctx);
	T visitCommonLogicExpression(LinkerQueryParser.CommonLogicExpressionContext ctx);
	T visitInLogicExpression(LinkerQueryParser.InLogicExpressionContext ctx);
	T visitRawLogicExpression(LinkerQueryParser.RawLogicExpressionContext ctx);
	T visitBetweenLogicExpression(LinkerQueryParser.BetweenLogicExpressionContext ctx);
	T visitInValue(LinkerQueryParser.InValueContext ctx);
	T visitGroupByClause(LinkerQueryParser.GroupByClauseContext ctx);
	T visitHavingClause(LinkerQueryParser.HavingClauseContext ctx);
	T visitOrderByClause(LinkerQueryParser.OrderByClauseContext ctx);
	T visitLimitClause(LinkerQueryParser.LimitClauseContext ctx);
	T visitOrderByExpression(LinkerQueryParser.OrderByExpressionContext ctx);
	T visitGroupByItem(LinkerQueryParser.GroupByItemContext ctx);
	T visitTextInBraces(LinkerQueryParser.TextInBracesContext ctx);
	T visitLogicalOperator(LinkerQueryParser.LogicalOperatorContext ctx);
	T visitComparisonOperator(LinkerQueryParser.ComparisonOperatorContext ctx);
	T visitValue(LinkerQueryParser.ValueContext ctx);
	T visitDecimalLiteral(LinkerQueryParser.DecimalLiteralContext ctx);
	T visitTextLiteral(LinkerQueryParser.TextLiteralContext ctx);
	/**
	 * Column element alternatives follow the same scheme. Overrides may narrow the return type, as
	 * visitRawColumnElement returns RawColumnElement when T is Object.
	 */
	T visitStandardColumnElement(LinkerQueryParser.StandardColumnElementContext ctx);
	T visitSimpleFunctionColumnElement(LinkerQueryParser.SimpleFunctionColumnElementContext ctx);
	T visitRawColumnElement(LinkerQueryParser.RawColumnElementContext ctx);
	T visitFormat(LinkerQueryParser.FormatContext ctx);
	T visitFullColumnName(LinkerQueryParser.FullColumnNameContext ctx);
	T visitUid(LinkerQueryParser.UidContext ctx);
}
