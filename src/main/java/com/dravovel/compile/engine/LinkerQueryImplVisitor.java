/*
 * Turns a parse tree of the linker query grammar into a SelectStatement model.
 * visitSelectStatement pushes a fresh statement onto the shared LinkerQueryContext, lets the base
 * visitor walk the child rules, and pops the finished statement as its result. Every clause
 * visitor in between writes into the statement returned by peek. Logic expressions are built by
 * one recursive dispatcher rather than per-alternative visits. Subqueries re-enter
 * visitSelectStatement, so their clauses land on the nested statement. The allowAlias flag is the
 * only other state, and it limits aliases to the select column list.
 */
package com.dravovel.compile.engine;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.FullColumnNameClause;
import com.dravovel.compile.core.clause.GroupByClause;
import com.dravovel.compile.core.clause.HavingClause;
import com.dravovel.compile.core.clause.LimitClause;
import com.dravovel.compile.core.clause.OrderByClause;
import com.dravovel.compile.core.clause.WhereClause;
import com.dravovel.compile.core.element.ColumnElement;
import com.dravovel.compile.core.element.RawColumnElement;
import com.dravovel.compile.core.element.SimpleFunctionColumnElement;
import com.dravovel.compile.core.element.SortableElement;
import com.dravovel.compile.core.element.StandardColumnElement;
import com.dravovel.compile.core.expression.BetweenLogicExpression;
import com.dravovel.compile.core.expression.BracketLogicExpression;
import com.dravovel.compile.core.expression.CommonLogicExpression;
import com.dravovel.compile.core.expression.CompositeLogicExpression;
import com.dravovel.compile.core.expression.FlagLogicExpression;
import com.dravovel.compile.core.expression.InLogicExpression;
import com.dravovel.compile.core.expression.LogicExpression;
import com.dravovel.compile.core.expression.NotNullLogicExpression;
import com.dravovel.compile.core.expression.NullLogicExpression;
import com.dravovel.compile.core.expression.RawLogicExpression;
import com.dravovel.compile.core.expression.SelectLogicExpression;
import com.dravovel.compile.core.expression.TextInBracesExpression;
import com.dravovel.compile.helper.LabelColumnHelper;
import com.dravovel.exception.CompileException;
import com.dravovel.exception.LinkerApplicationException;
import com.dravovel.metadata.helper.MetadataHelper;

import java.util.List;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.RuleContext;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.apache.commons.lang3.StringUtils;

public class LinkerQueryImplVisitor extends LinkerQueryBaseVisitor<Object> {
    /**
     * Shared with the caller; its push, peek and pop pairing decides which statement the clause
     * visitors write into, including nested subqueries.
     */
    private final LinkerQueryContext linkerQueryContext;
    /**
     * True only while visitQueryColumns runs, so aliases parsed in WHERE, HAVING or other column
     * positions are discarded by visitColumnElementContext.
     */
    private boolean allowAlias = false;

    public LinkerQueryImplVisitor(LinkerQueryContext linkerQueryContext) {
        this.linkerQueryContext = linkerQueryContext;
    }

    /**
     * Subqueries from SELECT and IN expressions also come through here, so the pushed statement is
     * what selectStatement() returns until the matching pop; the popped value is what
     * visitLogicExpression casts to SelectStatement.
     */
    @Override
    public Object visitSelectStatement(LinkerQueryParser.SelectStatementContext ctx) {

        linkerQueryContext.push(new SelectStatement());
        super.visitSelectStatement(ctx);
        return linkerQueryContext.pop();
    }

    /**
     * One of three forms applies: a star marks a full query, a label star marks a full label
     * query, and otherwise each column element is converted in source order and appended to the
     * query columns.
     */
    @Override
    public Object visitQueryColumns(LinkerQueryParser.QueryColumnsContext ctx) {
        // Enables aliasing for the column elements built below; it is reset at the end so that
        // later clauses drop aliases.
        allowAlias = true;
        SelectStatement selectStatement = selectStatement();
        if (ctx.star!=null){
            selectStatement.setFullQuery(true);
        }else if(ctx.labelStar!=null){
            selectStatement.setFullLabelQuery(true);
        }else{
            for (LinkerQueryParser.ColumnElementContext queryColumnContext : ctx.columnElement()) {
                ColumnElement columnElement = visitColumnElementContext(queryColumnContext);
                selectStatement.getQueryColumns().add(columnElement);
            }
        }
        allowAlias = false;
        return null;
    }

    /**
     * Converts one column by its concrete context type. A standard column wraps its full name in a
     * FullColumnNameClause bound to the current statement, a function column also keeps the
     * function name, and a raw column goes through visitRawColumnElement. The alias taken from AS
     * uid is applied only while allowAlias is set.
     */
    public ColumnElement visitColumnElementContext(LinkerQueryParser.ColumnElementContext columnElementContext) {
        SelectStatement selectStatement = selectStatement();
        ColumnElement columnElement = null;
        String alias = null;
        if (columnElementContext instanceof LinkerQueryParser.StandardColumnElementContext) {
            LinkerQueryParser.StandardColumnElementContext standardContext= (LinkerQueryParser.StandardColumnElementContext) columnElementContext;
            String fullColumnName = standardContext.fullColumnName().getText();
            alias = standardContext.AS() != null ? standardContext.uid().getText() : null;
            FullColumnNameClause fullColumnNameClause = new FullColumnNameClause(fullColumnName, selectStatement);
            // For a label column, any AS alias is replaced by a label computed from the column
            // text without its first character; a six-character name passes its last five
            // characters to LabelColumnHelper.label.
            if (standardContext.fullColumnName().labelColumnName()!=null){
                fullColumnNameClause.setLabelColumn(true);
                alias = LabelColumnHelper.label(fullColumnName.substring(1));
            }
            columnElement = new StandardColumnElement(fullColumnNameClause);

        } else if (columnElementContext instanceof LinkerQueryParser.SimpleFunctionColumnElementContext) {
            LinkerQueryParser.SimpleFunctionColumnElementContext functionContext = (LinkerQueryParser.SimpleFunctionColumnElementContext) columnElementContext;
            String fullColumnName = functionContext.fullColumnName().getText();
            String functionName = functionContext.functionName().getText();
            alias = functionContext.AS() != null ? functionContext.uid().getText() : null;
            columnElement = new SimpleFunctionColumnElement(new FullColumnNameClause(fullColumnName, selectStatement), functionName);
        } else if (columnElementContext instanceof LinkerQueryParser.RawColumnElementContext) {
            LinkerQueryParser.RawColumnElementContext rawContext = (LinkerQueryParser.RawColumnElementContext) columnElementContext;
            columnElement = visitRawColumnElement(rawContext);
            alias = rawContext.AS() != null ? rawContext.uid().getText() : null;
        }
        assert columnElement != null;
        if (allowAlias) columnElement.setAlias(alias);
        return columnElement;
    }

    /**
     * A raw column keeps its brace text unparsed, as a TextInBracesExpression tied to the current
     * statement.
     */
    @Override
    public RawColumnElement visitRawColumnElement(LinkerQueryParser.RawColumnElementContext ctx) {
        return new RawColumnElement(selectStatement(), visitTextInBraces(ctx.textInBraces()));
    }


    /**
     * Only the first table name is used, and any further names in the context are ignored. The
     * name is resolved to an entity by MetadataHelper before it is set.
     */
    @Override
    public Object visitTableSources(LinkerQueryParser.TableSourcesContext ctx) {
        selectStatement().setEntity(MetadataHelper.checkAndGetEntity(ctx.tableName(0).getText()));
        return null;
    }

    @Override
    public Object visitWhereClause(LinkerQueryParser.WhereClauseContext ctx) {
        LogicExpression logicExpression = visitLogicExpression(ctx.logicExpression());
        WhereClause whereClause = new WhereClause(logicExpression);
        selectStatement().setWhereClause(whereClause);
        return null;
    }

    @Override
    public Object visitGroupByClause(LinkerQueryParser.GroupByClauseContext ctx) {
        GroupByClause groupByClause = new GroupByClause();
        List<LinkerQueryParser.GroupByItemContext> groupByItemContexts = ctx.groupByItem();
        // An empty item list still attaches a GroupByClause, just without any items set on it.
        if (!groupByItemContexts.isEmpty()) {
            List<ColumnElement> groupByItems = groupByItemContexts.stream().map(this::visitGroupByItem).collect(Collectors.toList());
            groupByClause.setGroupByItems(groupByItems);
        }
        selectStatement().setGroupByClause(groupByClause);
        return null;
    }

    /**
     * Accepts either a plain column or brace text, and a context with neither raises
     * LinkerApplicationException. No alias is read here, unlike in the select list.
     */
    @Override
    public ColumnElement visitGroupByItem(LinkerQueryParser.GroupByItemContext ctx) {
        if (ctx.fullColumnName() != null)
            return new StandardColumnElement(new FullColumnNameClause(ctx.fullColumnName().getText(), selectStatement()));
        else if (ctx.textInBraces() != null)
            return new RawColumnElement(selectStatement(), visitTextInBraces(ctx.textInBraces()));
        else throw new LinkerApplicationException("Illegal grouping element");
    }

    @Override
    public Object visitHavingClause(LinkerQueryParser.HavingClauseContext ctx) {
        LogicExpression logicExpression = visitLogicExpression(ctx.logicExpression());
        HavingClause havingClause = new HavingClause(logicExpression);
        selectStatement().setHavingClause(havingClause);
        return null;
    }

    @Override
    public Object visitOrderByClause(LinkerQueryParser.OrderByClauseContext ctx) {
        // Each ORDER BY expression becomes a SortableElement, and the elements keep their source
        // order.
        List<LinkerQueryParser.OrderByExpressionContext> orderByExpressionContexts = ctx.orderByExpression();
        OrderByClause orderByClause = new OrderByClause();
        orderByClause.setSortableElements(orderByExpressionContexts.stream().map(this::visitOrderByItem).collect(Collectors.toList()));
        selectStatement().setOrderByClause(orderByClause);
        return null;
    }

    /**
     * Makes the same column-or-brace choice as visitGroupByItem, then wraps the column for
     * sorting.
     */
    public SortableElement visitOrderByItem(LinkerQueryParser.OrderByExpressionContext ctx) {
        ColumnElement columnElement = null;
        if (ctx.fullColumnName() != null)
            columnElement = new StandardColumnElement(new FullColumnNameClause(ctx.fullColumnName().getText(), selectStatement()));
        else if (ctx.textInBraces() != null)
            columnElement = new RawColumnElement(selectStatement(), visitTextInBraces(ctx.textInBraces()));
        else throw new LinkerApplicationException("Illegal order element");
        SortableElement sortableElement = new SortableElement(columnElement);
        // When an order token is present, its text is copied verbatim; otherwise the order type is
        // left unset here.
        if (ctx.order != null) sortableElement.setOrderType(ctx.order.getText());
        return sortableElement;
    }

    @Override
    public Object visitLimitClause(LinkerQueryParser.LimitClauseContext ctx) {
        LimitClause limitClause = new LimitClause();
        // The first literal always becomes the offset, and the second, when present, becomes the
        // count. Literals 10 and 20 give offset 10 and count 20, while a lone 5 gives offset 5
        // with no count. Integer.valueOf throws NumberFormatException for text outside the int
        // range.
        String offsetStr = ctx.decimalLiteral().get(0).getText();
        if (!StringUtils.isEmpty(offsetStr)) limitClause.setOffset(Integer.valueOf(offsetStr));
        if (ctx.decimalLiteral().size() == 2)
            limitClause.setCount(Integer.valueOf(ctx.decimalLiteral().get(1).getText()));
        selectStatement().setLimitClause(limitClause);
        return null;
    }

    /**
     * Terminal nodes yield their token text instead of the default result.
     */
    @Override
    public String visitTerminal(TerminalNode node) {
        return node.getText();
    }

    /**
     * Returns the current statement from peek. Calling any clause visitor outside
     * visitSelectStatement finds none and throws LinkerApplicationException.
     */
    private SelectStatement selectStatement() {
        if (linkerQueryContext.peek() == null)
            throw new LinkerApplicationException("There is no selectStatement in linkerQueryContext");
        return linkerQueryContext.peek();
    }

    /**
     * Dispatches on the labeled expression alternative and builds the matching LogicExpression.
     * Composite and bracket forms recurse into this method, and comparison operators and values
     * are kept as their source text. An unknown alternative raises CompileException.
     */
    private LogicExpression visitLogicExpression(LinkerQueryParser.LogicExpressionContext lec) {
        if (lec instanceof LinkerQueryParser.CommonLogicExpressionContext) {
            LinkerQueryParser.CommonLogicExpressionContext commonContext = (LinkerQueryParser.CommonLogicExpressionContext) lec;
            return new CommonLogicExpression(visitColumnElementContext(commonContext.columnElement()), commonContext.comparisonOperator().getText(), commonContext.value().getText());
        } else if (lec instanceof LinkerQueryParser.SelectLogicExpressionContext) {
            LinkerQueryParser.SelectLogicExpressionContext selectContext = (LinkerQueryParser.SelectLogicExpressionContext) lec;
            // The left column is built against the outer statement first; the subquery is then
            // pushed and popped inside visitSelectStatement, leaving the outer statement current
            // again afterwards.
            return new SelectLogicExpression(visitColumnElementContext(selectContext.columnElement()), selectContext.comparisonOperator().getText(), (SelectStatement) visitSelectStatement(selectContext.selectStatement()));
        } else if (lec instanceof LinkerQueryParser.CompositeLogicExpressionContext) {
            LinkerQueryParser.CompositeLogicExpressionContext compositeContext = (LinkerQueryParser.CompositeLogicExpressionContext) lec;
            return new CompositeLogicExpression(visitLogicExpression(compositeContext.logicExpression(0)), compositeContext.logicalOperator().getText(), visitLogicExpression(compositeContext.logicExpression(1)));
        } else if (lec instanceof LinkerQueryParser.BetweenLogicExpressionContext) {
            LinkerQueryParser.BetweenLogicExpressionContext betweenContext = (LinkerQueryParser.BetweenLogicExpressionContext) lec;
            // BETWEEN keeps its two bounds as text in a two-element array, in source order.
            return new BetweenLogicExpression(visitColumnElementContext(betweenContext.columnElement()), new String[]{betweenContext.value(0).getText(), betweenContext.value(1).getText()});
        } else if (lec instanceof LinkerQueryParser.InLogicExpressionContext) {
            LinkerQueryParser.InLogicExpressionContext inContext = (LinkerQueryParser.InLogicExpressionContext) lec;
            LinkerQueryParser.InValueContext inValueContext = inContext.inValue();
            // The subquery and the literal values are checked separately. Because an ANTLR list
            // getter returns an empty list rather than null, a subquery-only IN still has its
            // values set to an empty list.
            InLogicExpression inLogicExpression = new InLogicExpression(visitColumnElementContext(inContext.columnElement()));
            if (inValueContext.selectStatement() != null)
                inLogicExpression.setSelectStatement((SelectStatement) visitSelectStatement(inValueContext.selectStatement()));
            if (inValueContext.value() != null) {
                List<String> values = inValueContext.value().stream().map(RuleContext::getText).collect(Collectors.toList());
                inLogicExpression.setValues(values);
            }
            return inLogicExpression;
        } else if (lec instanceof LinkerQueryParser.NullLogicExpressionContext) {
            LinkerQueryParser.NullLogicExpressionContext nullContext = (LinkerQueryParser.NullLogicExpressionContext) lec;
            return new NullLogicExpression(visitColumnElementContext(nullContext.columnElement()));
        } else if (lec instanceof LinkerQueryParser.NotNullLogicExpressionContext) {
            LinkerQueryParser.NotNullLogicExpressionContext notNullContext = (LinkerQueryParser.NotNullLogicExpressionContext) lec;
            return new NotNullLogicExpression(visitColumnElementContext(notNullContext.columnElement()));
        } else if (lec instanceof LinkerQueryParser.BracketLogicExpressionContext) {
            LinkerQueryParser.BracketLogicExpressionContext bracketContext = (LinkerQueryParser.BracketLogicExpressionContext) lec;
            return new BracketLogicExpression(visitLogicExpression(bracketContext.logicExpression()));
        } else if (lec instanceof LinkerQueryParser.RawLogicExpressionContext) {
            LinkerQueryParser.RawLogicExpressionContext rawContext = (LinkerQueryParser.RawLogicExpressionContext) lec;
            return new RawLogicExpression(visitTextInBraces(rawContext.textInBraces()));
        } else if (lec instanceof LinkerQueryParser.FlagLogicExpressionContext) {
            LinkerQueryParser.FlagLogicExpressionContext flagContext = (LinkerQueryParser.FlagLogicExpressionContext) lec;
            // A flag expression hands the whole parse context to FlagLogicExpression rather than
            // extracted text.
            return new FlagLogicExpression(flagContext);
        }
        else throw new CompileException("Unknown expression type");
    }

    /**
     * Stores the brace context unchanged, together with the statement current at this point, so
     * raw text inside a subquery is tied to that subquery's statement.
     */
    @Override
    public TextInBracesExpression visitTextInBraces(LinkerQueryParser.TextInBracesContext ctx) {
        TextInBracesExpression textInBracesExpression = new TextInBracesExpression();
        textInBracesExpression.setTextInBracesContext(ctx);
        textInBracesExpression.setSelectStatement(selectStatement());
        return textInBracesExpression;
    }

    public LinkerQueryContext getLinkerQueryContext() {
        return linkerQueryContext;
    }

    public boolean isAllowAlias() {
        return allowAlias;
    }

    /**
     * Callers can change the flag, but visitQueryColumns sets it true on entry and false on exit
     * regardless.
     */
    public void setAllowAlias(boolean allowAlias) {
        this.allowAlias = allowAlias;
    }
}
