// Generated from src/main/antlr4/com/dravovel/compile/engine/LinkerQuery.g4 by ANTLR 4.13.2
package com.dravovel.compile.engine;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.*;
import org.antlr.v4.runtime.tree.*;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue", "this-escape"})
public class LinkerQueryParser extends Parser {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		SELECT=1, FROM=2, WHERE=3, GROUP=4, BY=5, HAVING=6, ORDER=7, LIMIT=8, 
		ASC=9, DESC=10, AS=11, AND=12, OR=13, NOT=14, NULL_LITERAL=15, IS=16, 
		IN=17, BETWEEN=18, LIKE=19, LABEL_STAR=20, AMP=21, STAR=22, DOT=23, COMMA=24, 
		LPAREN=25, RPAREN=26, LBRACE=27, RBRACE=28, QUESTION=29, EQ=30, NE=31, 
		NE2=32, LE=33, GE=34, LT=35, GT=36, DECIMAL_LITERAL=37, STRING_LITERAL=38, 
		ID=39, WS=40, ANY=41;
	public static final int
		RULE_selectStatement = 0, RULE_tableName = 1, RULE_columnName = 2, RULE_labelColumnName = 3, 
		RULE_functionName = 4, RULE_queryColumns = 5, RULE_tableSources = 6, RULE_whereClause = 7, 
		RULE_logicExpression = 8, RULE_inValue = 9, RULE_groupByClause = 10, RULE_havingClause = 11, 
		RULE_orderByClause = 12, RULE_limitClause = 13, RULE_orderByExpression = 14, 
		RULE_groupByItem = 15, RULE_textInBraces = 16, RULE_logicalOperator = 17, 
		RULE_comparisonOperator = 18, RULE_value = 19, RULE_decimalLiteral = 20, 
		RULE_textLiteral = 21, RULE_columnElement = 22, RULE_format = 23, RULE_fullColumnName = 24, 
		RULE_uid = 25;
	private static String[] makeRuleNames() {
		return new String[] {
			"selectStatement", "tableName", "columnName", "labelColumnName", "functionName", 
			"queryColumns", "tableSources", "whereClause", "logicExpression", "inValue", 
			"groupByClause", "havingClause", "orderByClause", "limitClause", "orderByExpression", 
			"groupByItem", "textInBraces", "logicalOperator", "comparisonOperator", 
			"value", "decimalLiteral", "textLiteral", "columnElement", "format", 
			"fullColumnName", "uid"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	private static String[] makeLiteralNames() {
		return new String[] {
			null, "'select'", "'from'", "'where'", "'group'", "'by'", "'having'", 
			"'order'", "'limit'", "'asc'", "'desc'", "'as'", "'and'", "'or'", "'not'", 
			"'null'", "'is'", "'in'", "'between'", "'like'", "'&*'", "'&'", "'*'", 
			"'.'", "','", "'('", "')'", "'{'", "'}'", "'?'", "'='", "'<>'", "'!='", 
			"'<='", "'>='", "'<'", "'>'"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	private static String[] makeSymbolicNames() {
		return new String[] {
			null, "SELECT", "FROM", "WHERE", "GROUP", "BY", "HAVING", "ORDER", "LIMIT", 
			"ASC", "DESC", "AS", "AND", "OR", "NOT", "NULL_LITERAL", "IS", "IN", 
			"BETWEEN", "LIKE", "LABEL_STAR", "AMP", "STAR", "DOT", "COMMA", "LPAREN", 
			"RPAREN", "LBRACE", "RBRACE", "QUESTION", "EQ", "NE", "NE2", "LE", "GE", 
			"LT", "GT", "DECIMAL_LITERAL", "STRING_LITERAL", "ID", "WS", "ANY"
		};
	}
	private static final String[] _SYMBOLIC_NAMES = makeSymbolicNames();
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = VOCABULARY.getLiteralName(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = VOCABULARY.getSymbolicName(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		return tokenNames;
	}

	@Override

	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}

	@Override
	public String getGrammarFileName() { return "LinkerQuery.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	public LinkerQueryParser(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SelectStatementContext extends ParserRuleContext {
		public TerminalNode SELECT() { return getToken(LinkerQueryParser.SELECT, 0); }
		public QueryColumnsContext queryColumns() {
			return getRuleContext(QueryColumnsContext.class,0);
		}
		public TerminalNode FROM() { return getToken(LinkerQueryParser.FROM, 0); }
		public TableSourcesContext tableSources() {
			return getRuleContext(TableSourcesContext.class,0);
		}
		public WhereClauseContext whereClause() {
			return getRuleContext(WhereClauseContext.class,0);
		}
		public GroupByClauseContext groupByClause() {
			return getRuleContext(GroupByClauseContext.class,0);
		}
		public HavingClauseContext havingClause() {
			return getRuleContext(HavingClauseContext.class,0);
		}
		public OrderByClauseContext orderByClause() {
			return getRuleContext(OrderByClauseContext.class,0);
		}
		public LimitClauseContext limitClause() {
			return getRuleContext(LimitClauseContext.class,0);
		}
		public SelectStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_selectStatement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterSelectStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitSelectStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitSelectStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SelectStatementContext selectStatement() throws RecognitionException {
		SelectStatementContext _localctx = new SelectStatementContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_selectStatement);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(52);
			match(SELECT);
			setState(53);
			queryColumns();
			setState(54);
			match(FROM);
			setState(55);
			tableSources();
			setState(57);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==WHERE) {
				{
				setState(56);
				whereClause();
				}
			}

			setState(60);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==GROUP) {
				{
				setState(59);
				groupByClause();
				}
			}

			setState(63);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==HAVING) {
				{
				setState(62);
				havingClause();
				}
			}

			setState(66);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ORDER) {
				{
				setState(65);
				orderByClause();
				}
			}

			setState(69);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LIMIT) {
				{
				setState(68);
				limitClause();
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TableNameContext extends ParserRuleContext {
		public UidContext uid() {
			return getRuleContext(UidContext.class,0);
		}
		public TableNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_tableName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterTableName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitTableName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitTableName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TableNameContext tableName() throws RecognitionException {
		TableNameContext _localctx = new TableNameContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_tableName);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(71);
			uid();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ColumnNameContext extends ParserRuleContext {
		public List<UidContext> uid() {
			return getRuleContexts(UidContext.class);
		}
		public UidContext uid(int i) {
			return getRuleContext(UidContext.class,i);
		}
		public List<TerminalNode> DOT() { return getTokens(LinkerQueryParser.DOT); }
		public TerminalNode DOT(int i) {
			return getToken(LinkerQueryParser.DOT, i);
		}
		public ColumnNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_columnName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterColumnName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitColumnName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitColumnName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ColumnNameContext columnName() throws RecognitionException {
		ColumnNameContext _localctx = new ColumnNameContext(_ctx, getState());
		enterRule(_localctx, 4, RULE_columnName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(73);
			uid();
			setState(78);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==DOT) {
				{
				{
				setState(74);
				match(DOT);
				setState(75);
				uid();
				}
				}
				setState(80);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LabelColumnNameContext extends ParserRuleContext {
		public TerminalNode AMP() { return getToken(LinkerQueryParser.AMP, 0); }
		public ColumnNameContext columnName() {
			return getRuleContext(ColumnNameContext.class,0);
		}
		public LabelColumnNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_labelColumnName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterLabelColumnName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitLabelColumnName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitLabelColumnName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LabelColumnNameContext labelColumnName() throws RecognitionException {
		LabelColumnNameContext _localctx = new LabelColumnNameContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_labelColumnName);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(81);
			match(AMP);
			setState(82);
			columnName();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FunctionNameContext extends ParserRuleContext {
		public UidContext uid() {
			return getRuleContext(UidContext.class,0);
		}
		public FunctionNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_functionName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterFunctionName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitFunctionName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitFunctionName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FunctionNameContext functionName() throws RecognitionException {
		FunctionNameContext _localctx = new FunctionNameContext(_ctx, getState());
		enterRule(_localctx, 8, RULE_functionName);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(84);
			uid();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class QueryColumnsContext extends ParserRuleContext {
		public Token star;
		public Token labelStar;
		public TerminalNode STAR() { return getToken(LinkerQueryParser.STAR, 0); }
		public TerminalNode LABEL_STAR() { return getToken(LinkerQueryParser.LABEL_STAR, 0); }
		public List<ColumnElementContext> columnElement() {
			return getRuleContexts(ColumnElementContext.class);
		}
		public ColumnElementContext columnElement(int i) {
			return getRuleContext(ColumnElementContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(LinkerQueryParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(LinkerQueryParser.COMMA, i);
		}
		public QueryColumnsContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_queryColumns; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterQueryColumns(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitQueryColumns(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitQueryColumns(this);
			else return visitor.visitChildren(this);
		}
	}

	public final QueryColumnsContext queryColumns() throws RecognitionException {
		QueryColumnsContext _localctx = new QueryColumnsContext(_ctx, getState());
		enterRule(_localctx, 10, RULE_queryColumns);
		int _la;
		try {
			setState(96);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case STAR:
				enterOuterAlt(_localctx, 1);
				{
				setState(86);
				((QueryColumnsContext)_localctx).star = match(STAR);
				}
				break;
			case LABEL_STAR:
				enterOuterAlt(_localctx, 2);
				{
				setState(87);
				((QueryColumnsContext)_localctx).labelStar = match(LABEL_STAR);
				}
				break;
			case SELECT:
			case FROM:
			case WHERE:
			case GROUP:
			case BY:
			case HAVING:
			case ORDER:
			case LIMIT:
			case ASC:
			case DESC:
			case AS:
			case AND:
			case OR:
			case NOT:
			case NULL_LITERAL:
			case IS:
			case IN:
			case BETWEEN:
			case LIKE:
			case AMP:
			case LBRACE:
			case ID:
				enterOuterAlt(_localctx, 3);
				{
				setState(88);
				columnElement();
				setState(93);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(89);
					match(COMMA);
					setState(90);
					columnElement();
					}
					}
					setState(95);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TableSourcesContext extends ParserRuleContext {
		public List<TableNameContext> tableName() {
			return getRuleContexts(TableNameContext.class);
		}
		public TableNameContext tableName(int i) {
			return getRuleContext(TableNameContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(LinkerQueryParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(LinkerQueryParser.COMMA, i);
		}
		public TableSourcesContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_tableSources; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterTableSources(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitTableSources(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitTableSources(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TableSourcesContext tableSources() throws RecognitionException {
		TableSourcesContext _localctx = new TableSourcesContext(_ctx, getState());
		enterRule(_localctx, 12, RULE_tableSources);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(98);
			tableName();
			setState(103);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(99);
				match(COMMA);
				setState(100);
				tableName();
				}
				}
				setState(105);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class WhereClauseContext extends ParserRuleContext {
		public TerminalNode WHERE() { return getToken(LinkerQueryParser.WHERE, 0); }
		public LogicExpressionContext logicExpression() {
			return getRuleContext(LogicExpressionContext.class,0);
		}
		public WhereClauseContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_whereClause; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterWhereClause(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitWhereClause(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitWhereClause(this);
			else return visitor.visitChildren(this);
		}
	}

	public final WhereClauseContext whereClause() throws RecognitionException {
		WhereClauseContext _localctx = new WhereClauseContext(_ctx, getState());
		enterRule(_localctx, 14, RULE_whereClause);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(106);
			match(WHERE);
			setState(107);
			logicExpression(0);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LogicExpressionContext extends ParserRuleContext {
		public LogicExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_logicExpression; }
	 
		public LogicExpressionContext() { }
		public void copyFrom(LogicExpressionContext ctx) {
			super.copyFrom(ctx);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class BracketLogicExpressionContext extends LogicExpressionContext {
		public TerminalNode LPAREN() { return getToken(LinkerQueryParser.LPAREN, 0); }
		public LogicExpressionContext logicExpression() {
			return getRuleContext(LogicExpressionContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(LinkerQueryParser.RPAREN, 0); }
		public BracketLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterBracketLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitBracketLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitBracketLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class SelectLogicExpressionContext extends LogicExpressionContext {
		public ColumnElementContext columnElement() {
			return getRuleContext(ColumnElementContext.class,0);
		}
		public ComparisonOperatorContext comparisonOperator() {
			return getRuleContext(ComparisonOperatorContext.class,0);
		}
		public TerminalNode LPAREN() { return getToken(LinkerQueryParser.LPAREN, 0); }
		public SelectStatementContext selectStatement() {
			return getRuleContext(SelectStatementContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(LinkerQueryParser.RPAREN, 0); }
		public SelectLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterSelectLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitSelectLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitSelectLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class NotNullLogicExpressionContext extends LogicExpressionContext {
		public ColumnElementContext columnElement() {
			return getRuleContext(ColumnElementContext.class,0);
		}
		public TerminalNode IS() { return getToken(LinkerQueryParser.IS, 0); }
		public TerminalNode NOT() { return getToken(LinkerQueryParser.NOT, 0); }
		public TerminalNode NULL_LITERAL() { return getToken(LinkerQueryParser.NULL_LITERAL, 0); }
		public NotNullLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterNotNullLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitNotNullLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitNotNullLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class FlagLogicExpressionContext extends LogicExpressionContext {
		public List<ValueContext> value() {
			return getRuleContexts(ValueContext.class);
		}
		public ValueContext value(int i) {
			return getRuleContext(ValueContext.class,i);
		}
		public ComparisonOperatorContext comparisonOperator() {
			return getRuleContext(ComparisonOperatorContext.class,0);
		}
		public FlagLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterFlagLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitFlagLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitFlagLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class CompositeLogicExpressionContext extends LogicExpressionContext {
		public List<LogicExpressionContext> logicExpression() {
			return getRuleContexts(LogicExpressionContext.class);
		}
		public LogicExpressionContext logicExpression(int i) {
			return getRuleContext(LogicExpressionContext.class,i);
		}
		public LogicalOperatorContext logicalOperator() {
			return getRuleContext(LogicalOperatorContext.class,0);
		}
		public CompositeLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterCompositeLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitCompositeLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitCompositeLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class NullLogicExpressionContext extends LogicExpressionContext {
		public ColumnElementContext columnElement() {
			return getRuleContext(ColumnElementContext.class,0);
		}
		public TerminalNode IS() { return getToken(LinkerQueryParser.IS, 0); }
		public TerminalNode NULL_LITERAL() { return getToken(LinkerQueryParser.NULL_LITERAL, 0); }
		public NullLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterNullLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitNullLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitNullLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class CommonLogicExpressionContext extends LogicExpressionContext {
		public ColumnElementContext columnElement() {
			return getRuleContext(ColumnElementContext.class,0);
		}
		public ComparisonOperatorContext comparisonOperator() {
			return getRuleContext(ComparisonOperatorContext.class,0);
		}
		public ValueContext value() {
			return getRuleContext(ValueContext.class,0);
		}
		public CommonLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterCommonLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitCommonLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitCommonLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class InLogicExpressionContext extends LogicExpressionContext {
		public ColumnElementContext columnElement() {
			return getRuleContext(ColumnElementContext.class,0);
		}
		public TerminalNode IN() { return getToken(LinkerQueryParser.IN, 0); }
		public InValueContext inValue() {
			return getRuleContext(InValueContext.class,0);
		}
		public InLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterInLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitInLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitInLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class RawLogicExpressionContext extends LogicExpressionContext {
		public TextInBracesContext textInBraces() {
			return getRuleContext(TextInBracesContext.class,0);
		}
		public RawLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterRawLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitRawLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitRawLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class BetweenLogicExpressionContext extends LogicExpressionContext {
		public ColumnElementContext columnElement() {
			return getRuleContext(ColumnElementContext.class,0);
		}
		public TerminalNode BETWEEN() { return getToken(LinkerQueryParser.BETWEEN, 0); }
		public List<ValueContext> value() {
			return getRuleContexts(ValueContext.class);
		}
		public ValueContext value(int i) {
			return getRuleContext(ValueContext.class,i);
		}
		public TerminalNode AND() { return getToken(LinkerQueryParser.AND, 0); }
		public BetweenLogicExpressionContext(LogicExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterBetweenLogicExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitBetweenLogicExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitBetweenLogicExpression(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LogicExpressionContext logicExpression() throws RecognitionException {
		return logicExpression(0);
	}

	private LogicExpressionContext logicExpression(int _p) throws RecognitionException {
		ParserRuleContext _parentctx = _ctx;
		int _parentState = getState();
		LogicExpressionContext _localctx = new LogicExpressionContext(_ctx, _parentState);
		LogicExpressionContext _prevctx = _localctx;
		int _startState = 16;
		enterRecursionRule(_localctx, 16, RULE_logicExpression, _p);
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(148);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,9,_ctx) ) {
			case 1:
				{
				_localctx = new BracketLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;

				setState(110);
				match(LPAREN);
				setState(111);
				logicExpression(0);
				setState(112);
				match(RPAREN);
				}
				break;
			case 2:
				{
				_localctx = new SelectLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(114);
				columnElement();
				setState(115);
				comparisonOperator();
				setState(116);
				match(LPAREN);
				setState(117);
				selectStatement();
				setState(118);
				match(RPAREN);
				}
				break;
			case 3:
				{
				_localctx = new NotNullLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(120);
				columnElement();
				setState(121);
				match(IS);
				setState(122);
				match(NOT);
				setState(123);
				match(NULL_LITERAL);
				}
				break;
			case 4:
				{
				_localctx = new FlagLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(125);
				value();
				setState(126);
				comparisonOperator();
				setState(127);
				value();
				}
				break;
			case 5:
				{
				_localctx = new NullLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(129);
				columnElement();
				setState(130);
				match(IS);
				setState(131);
				match(NULL_LITERAL);
				}
				break;
			case 6:
				{
				_localctx = new CommonLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(133);
				columnElement();
				setState(134);
				comparisonOperator();
				setState(135);
				value();
				}
				break;
			case 7:
				{
				_localctx = new InLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(137);
				columnElement();
				setState(138);
				match(IN);
				setState(139);
				inValue();
				}
				break;
			case 8:
				{
				_localctx = new RawLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(141);
				textInBraces();
				}
				break;
			case 9:
				{
				_localctx = new BetweenLogicExpressionContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(142);
				columnElement();
				setState(143);
				match(BETWEEN);
				setState(144);
				value();
				setState(145);
				match(AND);
				setState(146);
				value();
				}
				break;
			}
			_ctx.stop = _input.LT(-1);
			setState(156);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,10,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					if ( _parseListeners!=null ) triggerExitRuleEvent();
					_prevctx = _localctx;
					{
					{
					_localctx = new CompositeLogicExpressionContext(new LogicExpressionContext(_parentctx, _parentState));
					pushNewRecursionContext(_localctx, _startState, RULE_logicExpression);
					setState(150);
					if (!(precpred(_ctx, 6))) throw new FailedPredicateException(this, "precpred(_ctx, 6)");
					setState(151);
					logicalOperator();
					setState(152);
					logicExpression(7);
					}
					} 
				}
				setState(158);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,10,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			unrollRecursionContexts(_parentctx);
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class InValueContext extends ParserRuleContext {
		public TerminalNode LPAREN() { return getToken(LinkerQueryParser.LPAREN, 0); }
		public SelectStatementContext selectStatement() {
			return getRuleContext(SelectStatementContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(LinkerQueryParser.RPAREN, 0); }
		public List<ValueContext> value() {
			return getRuleContexts(ValueContext.class);
		}
		public ValueContext value(int i) {
			return getRuleContext(ValueContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(LinkerQueryParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(LinkerQueryParser.COMMA, i);
		}
		public InValueContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_inValue; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterInValue(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitInValue(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitInValue(this);
			else return visitor.visitChildren(this);
		}
	}

	public final InValueContext inValue() throws RecognitionException {
		InValueContext _localctx = new InValueContext(_ctx, getState());
		enterRule(_localctx, 18, RULE_inValue);
		int _la;
		try {
			setState(174);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,12,_ctx) ) {
			case 1:
				enterOuterAlt(_localctx, 1);
				{
				setState(159);
				match(LPAREN);
				setState(160);
				selectStatement();
				setState(161);
				match(RPAREN);
				}
				break;
			case 2:
				enterOuterAlt(_localctx, 2);
				{
				setState(163);
				match(LPAREN);
				setState(164);
				value();
				setState(169);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(165);
					match(COMMA);
					setState(166);
					value();
					}
					}
					setState(171);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(172);
				match(RPAREN);
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class GroupByClauseContext extends ParserRuleContext {
		public TerminalNode GROUP() { return getToken(LinkerQueryParser.GROUP, 0); }
		public TerminalNode BY() { return getToken(LinkerQueryParser.BY, 0); }
		public List<GroupByItemContext> groupByItem() {
			return getRuleContexts(GroupByItemContext.class);
		}
		public GroupByItemContext groupByItem(int i) {
			return getRuleContext(GroupByItemContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(LinkerQueryParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(LinkerQueryParser.COMMA, i);
		}
		public GroupByClauseContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_groupByClause; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterGroupByClause(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitGroupByClause(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitGroupByClause(this);
			else return visitor.visitChildren(this);
		}
	}

	public final GroupByClauseContext groupByClause() throws RecognitionException {
		GroupByClauseContext _localctx = new GroupByClauseContext(_ctx, getState());
		enterRule(_localctx, 20, RULE_groupByClause);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(176);
			match(GROUP);
			setState(177);
			match(BY);
			setState(178);
			groupByItem();
			setState(183);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(179);
				match(COMMA);
				setState(180);
				groupByItem();
				}
				}
				setState(185);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class HavingClauseContext extends ParserRuleContext {
		public TerminalNode HAVING() { return getToken(LinkerQueryParser.HAVING, 0); }
		public LogicExpressionContext logicExpression() {
			return getRuleContext(LogicExpressionContext.class,0);
		}
		public HavingClauseContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_havingClause; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterHavingClause(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitHavingClause(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitHavingClause(this);
			else return visitor.visitChildren(this);
		}
	}

	public final HavingClauseContext havingClause() throws RecognitionException {
		HavingClauseContext _localctx = new HavingClauseContext(_ctx, getState());
		enterRule(_localctx, 22, RULE_havingClause);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(186);
			match(HAVING);
			setState(187);
			logicExpression(0);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class OrderByClauseContext extends ParserRuleContext {
		public TerminalNode ORDER() { return getToken(LinkerQueryParser.ORDER, 0); }
		public TerminalNode BY() { return getToken(LinkerQueryParser.BY, 0); }
		public List<OrderByExpressionContext> orderByExpression() {
			return getRuleContexts(OrderByExpressionContext.class);
		}
		public OrderByExpressionContext orderByExpression(int i) {
			return getRuleContext(OrderByExpressionContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(LinkerQueryParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(LinkerQueryParser.COMMA, i);
		}
		public OrderByClauseContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_orderByClause; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterOrderByClause(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitOrderByClause(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitOrderByClause(this);
			else return visitor.visitChildren(this);
		}
	}

	public final OrderByClauseContext orderByClause() throws RecognitionException {
		OrderByClauseContext _localctx = new OrderByClauseContext(_ctx, getState());
		enterRule(_localctx, 24, RULE_orderByClause);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(189);
			match(ORDER);
			setState(190);
			match(BY);
			setState(191);
			orderByExpression();
			setState(196);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(192);
				match(COMMA);
				setState(193);
				orderByExpression();
				}
				}
				setState(198);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LimitClauseContext extends ParserRuleContext {
		public TerminalNode LIMIT() { return getToken(LinkerQueryParser.LIMIT, 0); }
		public List<DecimalLiteralContext> decimalLiteral() {
			return getRuleContexts(DecimalLiteralContext.class);
		}
		public DecimalLiteralContext decimalLiteral(int i) {
			return getRuleContext(DecimalLiteralContext.class,i);
		}
		public TerminalNode COMMA() { return getToken(LinkerQueryParser.COMMA, 0); }
		public LimitClauseContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_limitClause; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterLimitClause(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitLimitClause(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitLimitClause(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LimitClauseContext limitClause() throws RecognitionException {
		LimitClauseContext _localctx = new LimitClauseContext(_ctx, getState());
		enterRule(_localctx, 26, RULE_limitClause);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(199);
			match(LIMIT);
			setState(200);
			decimalLiteral();
			setState(203);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMA) {
				{
				setState(201);
				match(COMMA);
				setState(202);
				decimalLiteral();
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class OrderByExpressionContext extends ParserRuleContext {
		public Token order;
		public FullColumnNameContext fullColumnName() {
			return getRuleContext(FullColumnNameContext.class,0);
		}
		public TextInBracesContext textInBraces() {
			return getRuleContext(TextInBracesContext.class,0);
		}
		public TerminalNode ASC() { return getToken(LinkerQueryParser.ASC, 0); }
		public TerminalNode DESC() { return getToken(LinkerQueryParser.DESC, 0); }
		public OrderByExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_orderByExpression; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterOrderByExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitOrderByExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitOrderByExpression(this);
			else return visitor.visitChildren(this);
		}
	}

	public final OrderByExpressionContext orderByExpression() throws RecognitionException {
		OrderByExpressionContext _localctx = new OrderByExpressionContext(_ctx, getState());
		enterRule(_localctx, 28, RULE_orderByExpression);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(207);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case SELECT:
			case FROM:
			case WHERE:
			case GROUP:
			case BY:
			case HAVING:
			case ORDER:
			case LIMIT:
			case ASC:
			case DESC:
			case AS:
			case AND:
			case OR:
			case NOT:
			case NULL_LITERAL:
			case IS:
			case IN:
			case BETWEEN:
			case LIKE:
			case AMP:
			case ID:
				{
				setState(205);
				fullColumnName();
				}
				break;
			case LBRACE:
				{
				setState(206);
				textInBraces();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(210);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ASC || _la==DESC) {
				{
				setState(209);
				((OrderByExpressionContext)_localctx).order = _input.LT(1);
				_la = _input.LA(1);
				if ( !(_la==ASC || _la==DESC) ) {
					((OrderByExpressionContext)_localctx).order = (Token)_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class GroupByItemContext extends ParserRuleContext {
		public FullColumnNameContext fullColumnName() {
			return getRuleContext(FullColumnNameContext.class,0);
		}
		public TextInBracesContext textInBraces() {
			return getRuleContext(TextInBracesContext.class,0);
		}
		public GroupByItemContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_groupByItem; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterGroupByItem(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitGroupByItem(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitGroupByItem(this);
			else return visitor.visitChildren(this);
		}
	}

	public final GroupByItemContext groupByItem() throws RecognitionException {
		GroupByItemContext _localctx = new GroupByItemContext(_ctx, getState());
		enterRule(_localctx, 30, RULE_groupByItem);
		try {
			setState(214);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case SELECT:
			case FROM:
			case WHERE:
			case GROUP:
			case BY:
			case HAVING:
			case ORDER:
			case LIMIT:
			case ASC:
			case DESC:
			case AS:
			case AND:
			case OR:
			case NOT:
			case NULL_LITERAL:
			case IS:
			case IN:
			case BETWEEN:
			case LIKE:
			case AMP:
			case ID:
				enterOuterAlt(_localctx, 1);
				{
				setState(212);
				fullColumnName();
				}
				break;
			case LBRACE:
				enterOuterAlt(_localctx, 2);
				{
				setState(213);
				textInBraces();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TextInBracesContext extends ParserRuleContext {
		public List<TerminalNode> LBRACE() { return getTokens(LinkerQueryParser.LBRACE); }
		public TerminalNode LBRACE(int i) {
			return getToken(LinkerQueryParser.LBRACE, i);
		}
		public List<TerminalNode> RBRACE() { return getTokens(LinkerQueryParser.RBRACE); }
		public TerminalNode RBRACE(int i) {
			return getToken(LinkerQueryParser.RBRACE, i);
		}
		public List<TextInBracesContext> textInBraces() {
			return getRuleContexts(TextInBracesContext.class);
		}
		public TextInBracesContext textInBraces(int i) {
			return getRuleContext(TextInBracesContext.class,i);
		}
		public TextInBracesContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_textInBraces; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterTextInBraces(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitTextInBraces(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitTextInBraces(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TextInBracesContext textInBraces() throws RecognitionException {
		TextInBracesContext _localctx = new TextInBracesContext(_ctx, getState());
		enterRule(_localctx, 32, RULE_textInBraces);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(216);
			match(LBRACE);
			setState(221);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while ((((_la) & ~0x3f) == 0 && ((1L << _la) & 4397778075646L) != 0)) {
				{
				setState(219);
				_errHandler.sync(this);
				switch (_input.LA(1)) {
				case LBRACE:
					{
					setState(217);
					textInBraces();
					}
					break;
				case SELECT:
				case FROM:
				case WHERE:
				case GROUP:
				case BY:
				case HAVING:
				case ORDER:
				case LIMIT:
				case ASC:
				case DESC:
				case AS:
				case AND:
				case OR:
				case NOT:
				case NULL_LITERAL:
				case IS:
				case IN:
				case BETWEEN:
				case LIKE:
				case LABEL_STAR:
				case AMP:
				case STAR:
				case DOT:
				case COMMA:
				case LPAREN:
				case RPAREN:
				case QUESTION:
				case EQ:
				case NE:
				case NE2:
				case LE:
				case GE:
				case LT:
				case GT:
				case DECIMAL_LITERAL:
				case STRING_LITERAL:
				case ID:
				case WS:
				case ANY:
					{
					setState(218);
					_la = _input.LA(1);
					if ( _la <= 0 || (_la==LBRACE || _la==RBRACE) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
					break;
				default:
					throw new NoViableAltException(this);
				}
				}
				setState(223);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(224);
			match(RBRACE);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LogicalOperatorContext extends ParserRuleContext {
		public TerminalNode AND() { return getToken(LinkerQueryParser.AND, 0); }
		public TerminalNode OR() { return getToken(LinkerQueryParser.OR, 0); }
		public LogicalOperatorContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_logicalOperator; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterLogicalOperator(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitLogicalOperator(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitLogicalOperator(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LogicalOperatorContext logicalOperator() throws RecognitionException {
		LogicalOperatorContext _localctx = new LogicalOperatorContext(_ctx, getState());
		enterRule(_localctx, 34, RULE_logicalOperator);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(226);
			_la = _input.LA(1);
			if ( !(_la==AND || _la==OR) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ComparisonOperatorContext extends ParserRuleContext {
		public TerminalNode EQ() { return getToken(LinkerQueryParser.EQ, 0); }
		public TerminalNode NE() { return getToken(LinkerQueryParser.NE, 0); }
		public TerminalNode NE2() { return getToken(LinkerQueryParser.NE2, 0); }
		public TerminalNode LT() { return getToken(LinkerQueryParser.LT, 0); }
		public TerminalNode LE() { return getToken(LinkerQueryParser.LE, 0); }
		public TerminalNode GT() { return getToken(LinkerQueryParser.GT, 0); }
		public TerminalNode GE() { return getToken(LinkerQueryParser.GE, 0); }
		public TerminalNode LIKE() { return getToken(LinkerQueryParser.LIKE, 0); }
		public ComparisonOperatorContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_comparisonOperator; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterComparisonOperator(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitComparisonOperator(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitComparisonOperator(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ComparisonOperatorContext comparisonOperator() throws RecognitionException {
		ComparisonOperatorContext _localctx = new ComparisonOperatorContext(_ctx, getState());
		enterRule(_localctx, 36, RULE_comparisonOperator);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(228);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 136365735936L) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ValueContext extends ParserRuleContext {
		public TerminalNode QUESTION() { return getToken(LinkerQueryParser.QUESTION, 0); }
		public DecimalLiteralContext decimalLiteral() {
			return getRuleContext(DecimalLiteralContext.class,0);
		}
		public TextLiteralContext textLiteral() {
			return getRuleContext(TextLiteralContext.class,0);
		}
		public ValueContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_value; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterValue(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitValue(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitValue(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ValueContext value() throws RecognitionException {
		ValueContext _localctx = new ValueContext(_ctx, getState());
		enterRule(_localctx, 38, RULE_value);
		try {
			setState(233);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case QUESTION:
				enterOuterAlt(_localctx, 1);
				{
				setState(230);
				match(QUESTION);
				}
				break;
			case DECIMAL_LITERAL:
				enterOuterAlt(_localctx, 2);
				{
				setState(231);
				decimalLiteral();
				}
				break;
			case STRING_LITERAL:
				enterOuterAlt(_localctx, 3);
				{
				setState(232);
				textLiteral();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class DecimalLiteralContext extends ParserRuleContext {
		public TerminalNode DECIMAL_LITERAL() { return getToken(LinkerQueryParser.DECIMAL_LITERAL, 0); }
		public DecimalLiteralContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_decimalLiteral; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterDecimalLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitDecimalLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitDecimalLiteral(this);
			else return visitor.visitChildren(this);
		}
	}

	public final DecimalLiteralContext decimalLiteral() throws RecognitionException {
		DecimalLiteralContext _localctx = new DecimalLiteralContext(_ctx, getState());
		enterRule(_localctx, 40, RULE_decimalLiteral);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(235);
			match(DECIMAL_LITERAL);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TextLiteralContext extends ParserRuleContext {
		public TerminalNode STRING_LITERAL() { return getToken(LinkerQueryParser.STRING_LITERAL, 0); }
		public TextLiteralContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_textLiteral; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterTextLiteral(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitTextLiteral(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitTextLiteral(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TextLiteralContext textLiteral() throws RecognitionException {
		TextLiteralContext _localctx = new TextLiteralContext(_ctx, getState());
		enterRule(_localctx, 42, RULE_textLiteral);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(237);
			match(STRING_LITERAL);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ColumnElementContext extends ParserRuleContext {
		public ColumnElementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_columnElement; }
	 
		public ColumnElementContext() { }
		public void copyFrom(ColumnElementContext ctx) {
			super.copyFrom(ctx);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class RawColumnElementContext extends ColumnElementContext {
		public TextInBracesContext textInBraces() {
			return getRuleContext(TextInBracesContext.class,0);
		}
		public TerminalNode AS() { return getToken(LinkerQueryParser.AS, 0); }
		public UidContext uid() {
			return getRuleContext(UidContext.class,0);
		}
		public RawColumnElementContext(ColumnElementContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterRawColumnElement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitRawColumnElement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitRawColumnElement(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class StandardColumnElementContext extends ColumnElementContext {
		public FullColumnNameContext fullColumnName() {
			return getRuleContext(FullColumnNameContext.class,0);
		}
		public TerminalNode AS() { return getToken(LinkerQueryParser.AS, 0); }
		public UidContext uid() {
			return getRuleContext(UidContext.class,0);
		}
		public StandardColumnElementContext(ColumnElementContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterStandardColumnElement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitStandardColumnElement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitStandardColumnElement(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class SimpleFunctionColumnElementContext extends ColumnElementContext {
		public FunctionNameContext functionName() {
			return getRuleContext(FunctionNameContext.class,0);
		}
		public TerminalNode LPAREN() { return getToken(LinkerQueryParser.LPAREN, 0); }
		public FullColumnNameContext fullColumnName() {
			return getRuleContext(FullColumnNameContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(LinkerQueryParser.RPAREN, 0); }
		public TerminalNode AS() { return getToken(LinkerQueryParser.AS, 0); }
		public UidContext uid() {
			return getRuleContext(UidContext.class,0);
		}
		public SimpleFunctionColumnElementContext(ColumnElementContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterSimpleFunctionColumnElement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitSimpleFunctionColumnElement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitSimpleFunctionColumnElement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ColumnElementContext columnElement() throws RecognitionException {
		ColumnElementContext _localctx = new ColumnElementContext(_ctx, getState());
		enterRule(_localctx, 44, RULE_columnElement);
		int _la;
		try {
			setState(257);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,25,_ctx) ) {
			case 1:
				_localctx = new StandardColumnElementContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(239);
				fullColumnName();
				setState(242);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==AS) {
					{
					setState(240);
					match(AS);
					setState(241);
					uid();
					}
				}

				}
				break;
			case 2:
				_localctx = new SimpleFunctionColumnElementContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(244);
				functionName();
				setState(245);
				match(LPAREN);
				setState(246);
				fullColumnName();
				setState(247);
				match(RPAREN);
				setState(250);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==AS) {
					{
					setState(248);
					match(AS);
					setState(249);
					uid();
					}
				}

				}
				break;
			case 3:
				_localctx = new RawColumnElementContext(_localctx);
				enterOuterAlt(_localctx, 3);
				{
				setState(252);
				textInBraces();
				setState(255);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==AS) {
					{
					setState(253);
					match(AS);
					setState(254);
					uid();
					}
				}

				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FormatContext extends ParserRuleContext {
		public TextLiteralContext textLiteral() {
			return getRuleContext(TextLiteralContext.class,0);
		}
		public FormatContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_format; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterFormat(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitFormat(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitFormat(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FormatContext format() throws RecognitionException {
		FormatContext _localctx = new FormatContext(_ctx, getState());
		enterRule(_localctx, 46, RULE_format);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(259);
			textLiteral();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FullColumnNameContext extends ParserRuleContext {
		public ColumnNameContext columnName() {
			return getRuleContext(ColumnNameContext.class,0);
		}
		public LabelColumnNameContext labelColumnName() {
			return getRuleContext(LabelColumnNameContext.class,0);
		}
		public FullColumnNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fullColumnName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterFullColumnName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitFullColumnName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitFullColumnName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FullColumnNameContext fullColumnName() throws RecognitionException {
		FullColumnNameContext _localctx = new FullColumnNameContext(_ctx, getState());
		enterRule(_localctx, 48, RULE_fullColumnName);
		try {
			setState(263);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case SELECT:
			case FROM:
			case WHERE:
			case GROUP:
			case BY:
			case HAVING:
			case ORDER:
			case LIMIT:
			case ASC:
			case DESC:
			case AS:
			case AND:
			case OR:
			case NOT:
			case NULL_LITERAL:
			case IS:
			case IN:
			case BETWEEN:
			case LIKE:
			case ID:
				enterOuterAlt(_localctx, 1);
				{
				setState(261);
				columnName();
				}
				break;
			case AMP:
				enterOuterAlt(_localctx, 2);
				{
				setState(262);
				labelColumnName();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class UidContext extends ParserRuleContext {
		public TerminalNode ID() { return getToken(LinkerQueryParser.ID, 0); }
		public TerminalNode SELECT() { return getToken(LinkerQueryParser.SELECT, 0); }
		public TerminalNode FROM() { return getToken(LinkerQueryParser.FROM, 0); }
		public TerminalNode WHERE() { return getToken(LinkerQueryParser.WHERE, 0); }
		public TerminalNode GROUP() { return getToken(LinkerQueryParser.GROUP, 0); }
		public TerminalNode BY() { return getToken(LinkerQueryParser.BY, 0); }
		public TerminalNode HAVING() { return getToken(LinkerQueryParser.HAVING, 0); }
		public TerminalNode ORDER() { return getToken(LinkerQueryParser.ORDER, 0); }
		public TerminalNode LIMIT() { return getToken(LinkerQueryParser.LIMIT, 0); }
		public TerminalNode ASC() { return getToken(LinkerQueryParser.ASC, 0); }
		public TerminalNode DESC() { return getToken(LinkerQueryParser.DESC, 0); }
		public TerminalNode AS() { return getToken(LinkerQueryParser.AS, 0); }
		public TerminalNode AND() { return getToken(LinkerQueryParser.AND, 0); }
		public TerminalNode OR() { return getToken(LinkerQueryParser.OR, 0); }
		public TerminalNode NOT() { return getToken(LinkerQueryParser.NOT, 0); }
		public TerminalNode NULL_LITERAL() { return getToken(LinkerQueryParser.NULL_LITERAL, 0); }
		public TerminalNode IS() { return getToken(LinkerQueryParser.IS, 0); }
		public TerminalNode IN() { return getToken(LinkerQueryParser.IN, 0); }
		public TerminalNode BETWEEN() { return getToken(LinkerQueryParser.BETWEEN, 0); }
		public TerminalNode LIKE() { return getToken(LinkerQueryParser.LIKE, 0); }
		public UidContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_uid; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).enterUid(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LinkerQueryListener ) ((LinkerQueryListener)listener).exitUid(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LinkerQueryVisitor ) return ((LinkerQueryVisitor<? extends T>)visitor).visitUid(this);
			else return visitor.visitChildren(this);
		}
	}

	public final UidContext uid() throws RecognitionException {
		UidContext _localctx = new UidContext(_ctx, getState());
		enterRule(_localctx, 50, RULE_uid);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(265);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 549756862462L) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public boolean sempred(RuleContext _localctx, int ruleIndex, int predIndex) {
		switch (ruleIndex) {
		case 8:
			return logicExpression_sempred((LogicExpressionContext)_localctx, predIndex);
		}
		return true;
	}
	private boolean logicExpression_sempred(LogicExpressionContext _localctx, int predIndex) {
		switch (predIndex) {
		case 0:
			return precpred(_ctx, 6);
		}
		return true;
	}

	public static final String _serializedATN =
		"\u0004\u0001)\u010c\u0002\u0000\u0007\u0000\u0002\u0001\u0007\u0001\u0002"+
		"\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002\u0004\u0007\u0004\u0002"+
		"\u0005\u0007\u0005\u0002\u0006\u0007\u0006\u0002\u0007\u0007\u0007\u0002"+
		"\b\u0007\b\u0002\t\u0007\t\u0002\n\u0007\n\u0002\u000b\u0007\u000b\u0002"+
		"\f\u0007\f\u0002\r\u0007\r\u0002\u000e\u0007\u000e\u0002\u000f\u0007\u000f"+
		"\u0002\u0010\u0007\u0010\u0002\u0011\u0007\u0011\u0002\u0012\u0007\u0012"+
		"\u0002\u0013\u0007\u0013\u0002\u0014\u0007\u0014\u0002\u0015\u0007\u0015"+
		"\u0002\u0016\u0007\u0016\u0002\u0017\u0007\u0017\u0002\u0018\u0007\u0018"+
		"\u0002\u0019\u0007\u0019\u0001\u0000\u0001\u0000\u0001\u0000\u0001\u0000"+
		"\u0001\u0000\u0003\u0000:\b\u0000\u0001\u0000\u0003\u0000=\b\u0000\u0001"+
		"\u0000\u0003\u0000@\b\u0000\u0001\u0000\u0003\u0000C\b\u0000\u0001\u0000"+
		"\u0003\u0000F\b\u0000\u0001\u0001\u0001\u0001\u0001\u0002\u0001\u0002"+
		"\u0001\u0002\u0005\u0002M\b\u0002\n\u0002\f\u0002P\t\u0002\u0001\u0003"+
		"\u0001\u0003\u0001\u0003\u0001\u0004\u0001\u0004\u0001\u0005\u0001\u0005"+
		"\u0001\u0005\u0001\u0005\u0001\u0005\u0005\u0005\\\b\u0005\n\u0005\f\u0005"+
		"_\t\u0005\u0003\u0005a\b\u0005\u0001\u0006\u0001\u0006\u0001\u0006\u0005"+
		"\u0006f\b\u0006\n\u0006\f\u0006i\t\u0006\u0001\u0007\u0001\u0007\u0001"+
		"\u0007\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b"+
		"\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001"+
		"\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001"+
		"\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001"+
		"\b\u0001\b\u0001\b\u0001\b\u0001\b\u0003\b\u0095\b\b\u0001\b\u0001\b\u0001"+
		"\b\u0001\b\u0005\b\u009b\b\b\n\b\f\b\u009e\t\b\u0001\t\u0001\t\u0001\t"+
		"\u0001\t\u0001\t\u0001\t\u0001\t\u0001\t\u0005\t\u00a8\b\t\n\t\f\t\u00ab"+
		"\t\t\u0001\t\u0001\t\u0003\t\u00af\b\t\u0001\n\u0001\n\u0001\n\u0001\n"+
		"\u0001\n\u0005\n\u00b6\b\n\n\n\f\n\u00b9\t\n\u0001\u000b\u0001\u000b\u0001"+
		"\u000b\u0001\f\u0001\f\u0001\f\u0001\f\u0001\f\u0005\f\u00c3\b\f\n\f\f"+
		"\f\u00c6\t\f\u0001\r\u0001\r\u0001\r\u0001\r\u0003\r\u00cc\b\r\u0001\u000e"+
		"\u0001\u000e\u0003\u000e\u00d0\b\u000e\u0001\u000e\u0003\u000e\u00d3\b"+
		"\u000e\u0001\u000f\u0001\u000f\u0003\u000f\u00d7\b\u000f\u0001\u0010\u0001"+
		"\u0010\u0001\u0010\u0005\u0010\u00dc\b\u0010\n\u0010\f\u0010\u00df\t\u0010"+
		"\u0001\u0010\u0001\u0010\u0001\u0011\u0001\u0011\u0001\u0012\u0001\u0012"+
		"\u0001\u0013\u0001\u0013\u0001\u0013\u0003\u0013\u00ea\b\u0013\u0001\u0014"+
		"\u0001\u0014\u0001\u0015\u0001\u0015\u0001\u0016\u0001\u0016\u0001\u0016"+
		"\u0003\u0016\u00f3\b\u0016\u0001\u0016\u0001\u0016\u0001\u0016\u0001\u0016"+
		"\u0001\u0016\u0001\u0016\u0003\u0016\u00fb\b\u0016\u0001\u0016\u0001\u0016"+
		"\u0001\u0016\u0003\u0016\u0100\b\u0016\u0003\u0016\u0102\b\u0016\u0001"+
		"\u0017\u0001\u0017\u0001\u0018\u0001\u0018\u0003\u0018\u0108\b\u0018\u0001"+
		"\u0019\u0001\u0019\u0001\u0019\u0000\u0001\u0010\u001a\u0000\u0002\u0004"+
		"\u0006\b\n\f\u000e\u0010\u0012\u0014\u0016\u0018\u001a\u001c\u001e \""+
		"$&(*,.02\u0000\u0005\u0001\u0000\t\n\u0001\u0000\u001b\u001c\u0001\u0000"+
		"\f\r\u0002\u0000\u0013\u0013\u001e$\u0002\u0000\u0001\u0013\'\'\u0116"+
		"\u00004\u0001\u0000\u0000\u0000\u0002G\u0001\u0000\u0000\u0000\u0004I"+
		"\u0001\u0000\u0000\u0000\u0006Q\u0001\u0000\u0000\u0000\bT\u0001\u0000"+
		"\u0000\u0000\n`\u0001\u0000\u0000\u0000\fb\u0001\u0000\u0000\u0000\u000e"+
		"j\u0001\u0000\u0000\u0000\u0010\u0094\u0001\u0000\u0000\u0000\u0012\u00ae"+
		"\u0001\u0000\u0000\u0000\u0014\u00b0\u0001\u0000\u0000\u0000\u0016\u00ba"+
		"\u0001\u0000\u0000\u0000\u0018\u00bd\u0001\u0000\u0000\u0000\u001a\u00c7"+
		"\u0001\u0000\u0000\u0000\u001c\u00cf\u0001\u0000\u0000\u0000\u001e\u00d6"+
		"\u0001\u0000\u0000\u0000 \u00d8\u0001\u0000\u0000\u0000\"\u00e2\u0001"+
		"\u0000\u0000\u0000$\u00e4\u0001\u0000\u0000\u0000&\u00e9\u0001\u0000\u0000"+
		"\u0000(\u00eb\u0001\u0000\u0000\u0000*\u00ed\u0001\u0000\u0000\u0000,"+
		"\u0101\u0001\u0000\u0000\u0000.\u0103\u0001\u0000\u0000\u00000\u0107\u0001"+
		"\u0000\u0000\u00002\u0109\u0001\u0000\u0000\u000045\u0005\u0001\u0000"+
		"\u000056\u0003\n\u0005\u000067\u0005\u0002\u0000\u000079\u0003\f\u0006"+
		"\u00008:\u0003\u000e\u0007\u000098\u0001\u0000\u0000\u00009:\u0001\u0000"+
		"\u0000\u0000:<\u0001\u0000\u0000\u0000;=\u0003\u0014\n\u0000<;\u0001\u0000"+
		"\u0000\u0000<=\u0001\u0000\u0000\u0000=?\u0001\u0000\u0000\u0000>@\u0003"+
		"\u0016\u000b\u0000?>\u0001\u0000\u0000\u0000?@\u0001\u0000\u0000\u0000"+
		"@B\u0001\u0000\u0000\u0000AC\u0003\u0018\f\u0000BA\u0001\u0000\u0000\u0000"+
		"BC\u0001\u0000\u0000\u0000CE\u0001\u0000\u0000\u0000DF\u0003\u001a\r\u0000"+
		"ED\u0001\u0000\u0000\u0000EF\u0001\u0000\u0000\u0000F\u0001\u0001\u0000"+
		"\u0000\u0000GH\u00032\u0019\u0000H\u0003\u0001\u0000\u0000\u0000IN\u0003"+
		"2\u0019\u0000JK\u0005\u0017\u0000\u0000KM\u00032\u0019\u0000LJ\u0001\u0000"+
		"\u0000\u0000MP\u0001\u0000\u0000\u0000NL\u0001\u0000\u0000\u0000NO\u0001"+
		"\u0000\u0000\u0000O\u0005\u0001\u0000\u0000\u0000PN\u0001\u0000\u0000"+
		"\u0000QR\u0005\u0015\u0000\u0000RS\u0003\u0004\u0002\u0000S\u0007\u0001"+
		"\u0000\u0000\u0000TU\u00032\u0019\u0000U\t\u0001\u0000\u0000\u0000Va\u0005"+
		"\u0016\u0000\u0000Wa\u0005\u0014\u0000\u0000X]\u0003,\u0016\u0000YZ\u0005"+
		"\u0018\u0000\u0000Z\\\u0003,\u0016\u0000[Y\u0001\u0000\u0000\u0000\\_"+
		"\u0001\u0000\u0000\u0000][\u0001\u0000\u0000\u0000]^\u0001\u0000\u0000"+
		"\u0000^a\u0001\u0000\u0000\u0000_]\u0001\u0000\u0000\u0000`V\u0001\u0000"+
		"\u0000\u0000`W\u0001\u0000\u0000\u0000`X\u0001\u0000\u0000\u0000a\u000b"+
		"\u0001\u0000\u0000\u0000bg\u0003\u0002\u0001\u0000cd\u0005\u0018\u0000"+
		"\u0000df\u0003\u0002\u0001\u0000ec\u0001\u0000\u0000\u0000fi\u0001\u0000"+
		"\u0000\u0000ge\u0001\u0000\u0000\u0000gh\u0001\u0000\u0000\u0000h\r\u0001"+
		"\u0000\u0000\u0000ig\u0001\u0000\u0000\u0000jk\u0005\u0003\u0000\u0000"+
		"kl\u0003\u0010\b\u0000l\u000f\u0001\u0000\u0000\u0000mn\u0006\b\uffff"+
		"\uffff\u0000no\u0005\u0019\u0000\u0000op\u0003\u0010\b\u0000pq\u0005\u001a"+
		"\u0000\u0000q\u0095\u0001\u0000\u0000\u0000rs\u0003,\u0016\u0000st\u0003"+
		"$\u0012\u0000tu\u0005\u0019\u0000\u0000uv\u0003\u0000\u0000\u0000vw\u0005"+
		"\u001a\u0000\u0000w\u0095\u0001\u0000\u0000\u0000xy\u0003,\u0016\u0000"+
		"yz\u0005\u0010\u0000\u0000z{\u0005\u000e\u0000\u0000{|\u0005\u000f\u0000"+
		"\u0000|\u0095\u0001\u0000\u0000\u0000}~\u0003&\u0013\u0000~\u007f\u0003"+
		"$\u0012\u0000\u007f\u0080\u0003&\u0013\u0000\u0080\u0095\u0001\u0000\u0000"+
		"\u0000\u0081\u0082\u0003,\u0016\u0000\u0082\u0083\u0005\u0010\u0000\u0000"+
		"\u0083\u0084\u0005\u000f\u0000\u0000\u0084\u0095\u0001\u0000\u0000\u0000"+
		"\u0085\u0086\u0003,\u0016\u0000\u0086\u0087\u0003$\u0012\u0000\u0087\u0088"+
		"\u0003&\u0013\u0000\u0088\u0095\u0001\u0000\u0000\u0000\u0089\u008a\u0003"+
		",\u0016\u0000\u008a\u008b\u0005\u0011\u0000\u0000\u008b\u008c\u0003\u0012"+
		"\t\u0000\u008c\u0095\u0001\u0000\u0000\u0000\u008d\u0095\u0003 \u0010"+
		"\u0000\u008e\u008f\u0003,\u0016\u0000\u008f\u0090\u0005\u0012\u0000\u0000"+
		"\u0090\u0091\u0003&\u0013\u0000\u0091\u0092\u0005\f\u0000\u0000\u0092"+
		"\u0093\u0003&\u0013\u0000\u0093\u0095\u0001\u0000\u0000\u0000\u0094m\u0001"+
		"\u0000\u0000\u0000\u0094r\u0001\u0000\u0000\u0000\u0094x\u0001\u0000\u0000"+
		"\u0000\u0094}\u0001\u0000\u0000\u0000\u0094\u0081\u0001\u0000\u0000\u0000"+
		"\u0094\u0085\u0001\u0000\u0000\u0000\u0094\u0089\u0001\u0000\u0000\u0000"+
		"\u0094\u008d\u0001\u0000\u0000\u0000\u0094\u008e\u0001\u0000\u0000\u0000"+
		"\u0095\u009c\u0001\u0000\u0000\u0000\u0096\u0097\n\u0006\u0000\u0000\u0097"+
		"\u0098\u0003\"\u0011\u0000\u0098\u0099\u0003\u0010\b\u0007\u0099\u009b"+
		"\u0001\u0000\u0000\u0000\u009a\u0096\u0001\u0000\u0000\u0000\u009b\u009e"+
		"\u0001\u0000\u0000\u0000\u009c\u009a\u0001\u0000\u0000\u0000\u009c\u009d"+
		"\u0001\u0000\u0000\u0000\u009d\u0011\u0001\u0000\u0000\u0000\u009e\u009c"+
		"\u0001\u0000\u0000\u0000\u009f\u00a0\u0005\u0019\u0000\u0000\u00a0\u00a1"+
		"\u0003\u0000\u0000\u0000\u00a1\u00a2\u0005\u001a\u0000\u0000\u00a2\u00af"+
		"\u0001\u0000\u0000\u0000\u00a3\u00a4\u0005\u0019\u0000\u0000\u00a4\u00a9"+
		"\u0003&\u0013\u0000\u00a5\u00a6\u0005\u0018\u0000\u0000\u00a6\u00a8\u0003"+
		"&\u0013\u0000\u00a7\u00a5\u0001\u0000\u0000\u0000\u00a8\u00ab\u0001\u0000"+
		"\u0000\u0000\u00a9\u00a7\u0001\u0000\u0000\u0000\u00a9\u00aa\u0001\u0000"+
		"\u0000\u0000\u00aa\u00ac\u0001\u0000\u0000\u0000\u00ab\u00a9\u0001\u0000"+
		"\u0000\u0000\u00ac\u00ad\u0005\u001a\u0000\u0000\u00ad\u00af\u0001\u0000"+
		"\u0000\u0000\u00ae\u009f\u0001\u0000\u0000\u0000\u00ae\u00a3\u0001\u0000"+
		"\u0000\u0000\u00af\u0013\u0001\u0000\u0000\u0000\u00b0\u00b1\u0005\u0004"+
		"\u0000\u0000\u00b1\u00b2\u0005\u0005\u0000\u0000\u00b2\u00b7\u0003\u001e"+
		"\u000f\u0000\u00b3\u00b4\u0005\u0018\u0000\u0000\u00b4\u00b6\u0003\u001e"+
		"\u000f\u0000\u00b5\u00b3\u0001\u0000\u0000\u0000\u00b6\u00b9\u0001\u0000"+
		"\u0000\u0000\u00b7\u00b5\u0001\u0000\u0000\u0000\u00b7\u00b8\u0001\u0000"+
		"\u0000\u0000\u00b8\u0015\u0001\u0000\u0000\u0000\u00b9\u00b7\u0001\u0000"+
		"\u0000\u0000\u00ba\u00bb\u0005\u0006\u0000\u0000\u00bb\u00bc\u0003\u0010"+
		"\b\u0000\u00bc\u0017\u0001\u0000\u0000\u0000\u00bd\u00be\u0005\u0007\u0000"+
		"\u0000\u00be\u00bf\u0005\u0005\u0000\u0000\u00bf\u00c4\u0003\u001c\u000e"+
		"\u0000\u00c0\u00c1\u0005\u0018\u0000\u0000\u00c1\u00c3\u0003\u001c\u000e"+
		"\u0000\u00c2\u00c0\u0001\u0000\u0000\u0000\u00c3\u00c6\u0001\u0000\u0000"+
		"\u0000\u00c4\u00c2\u0001\u0000\u0000\u0000\u00c4\u00c5\u0001\u0000\u0000"+
		"\u0000\u00c5\u0019\u0001\u0000\u0000\u0000\u00c6\u00c4\u0001\u0000\u0000"+
		"\u0000\u00c7\u00c8\u0005\b\u0000\u0000\u00c8\u00cb\u0003(\u0014\u0000"+
		"\u00c9\u00ca\u0005\u0018\u0000\u0000\u00ca\u00cc\u0003(\u0014\u0000\u00cb"+
		"\u00c9\u0001\u0000\u0000\u0000\u00cb\u00cc\u0001\u0000\u0000\u0000\u00cc"+
		"\u001b\u0001\u0000\u0000\u0000\u00cd\u00d0\u00030\u0018\u0000\u00ce\u00d0"+
		"\u0003 \u0010\u0000\u00cf\u00cd\u0001\u0000\u0000\u0000\u00cf\u00ce\u0001"+
		"\u0000\u0000\u0000\u00d0\u00d2\u0001\u0000\u0000\u0000\u00d1\u00d3\u0007"+
		"\u0000\u0000\u0000\u00d2\u00d1\u0001\u0000\u0000\u0000\u00d2\u00d3\u0001"+
		"\u0000\u0000\u0000\u00d3\u001d\u0001\u0000\u0000\u0000\u00d4\u00d7\u0003"+
		"0\u0018\u0000\u00d5\u00d7\u0003 \u0010\u0000\u00d6\u00d4\u0001\u0000\u0000"+
		"\u0000\u00d6\u00d5\u0001\u0000\u0000\u0000\u00d7\u001f\u0001\u0000\u0000"+
		"\u0000\u00d8\u00dd\u0005\u001b\u0000\u0000\u00d9\u00dc\u0003 \u0010\u0000"+
		"\u00da\u00dc\b\u0001\u0000\u0000\u00db\u00d9\u0001\u0000\u0000\u0000\u00db"+
		"\u00da\u0001\u0000\u0000\u0000\u00dc\u00df\u0001\u0000\u0000\u0000\u00dd"+
		"\u00db\u0001\u0000\u0000\u0000\u00dd\u00de\u0001\u0000\u0000\u0000\u00de"+
		"\u00e0\u0001\u0000\u0000\u0000\u00df\u00dd\u0001\u0000\u0000\u0000\u00e0"+
		"\u00e1\u0005\u001c\u0000\u0000\u00e1!\u0001\u0000\u0000\u0000\u00e2\u00e3"+
		"\u0007\u0002\u0000\u0000\u00e3#\u0001\u0000\u0000\u0000\u00e4\u00e5\u0007"+
		"\u0003\u0000\u0000\u00e5%\u0001\u0000\u0000\u0000\u00e6\u00ea\u0005\u001d"+
		"\u0000\u0000\u00e7\u00ea\u0003(\u0014\u0000\u00e8\u00ea\u0003*\u0015\u0000"+
		"\u00e9\u00e6\u0001\u0000\u0000\u0000\u00e9\u00e7\u0001\u0000\u0000\u0000"+
		"\u00e9\u00e8\u0001\u0000\u0000\u0000\u00ea\'\u0001\u0000\u0000\u0000\u00eb"+
		"\u00ec\u0005%\u0000\u0000\u00ec)\u0001\u0000\u0000\u0000\u00ed\u00ee\u0005"+
		"&\u0000\u0000\u00ee+\u0001\u0000\u0000\u0000\u00ef\u00f2\u00030\u0018"+
		"\u0000\u00f0\u00f1\u0005\u000b\u0000\u0000\u00f1\u00f3\u00032\u0019\u0000"+
		"\u00f2\u00f0\u0001\u0000\u0000\u0000\u00f2\u00f3\u0001\u0000\u0000\u0000"+
		"\u00f3\u0102\u0001\u0000\u0000\u0000\u00f4\u00f5\u0003\b\u0004\u0000\u00f5"+
		"\u00f6\u0005\u0019\u0000\u0000\u00f6\u00f7\u00030\u0018\u0000\u00f7\u00fa"+
		"\u0005\u001a\u0000\u0000\u00f8\u00f9\u0005\u000b\u0000\u0000\u00f9\u00fb"+
		"\u00032\u0019\u0000\u00fa\u00f8\u0001\u0000\u0000\u0000\u00fa\u00fb\u0001"+
		"\u0000\u0000\u0000\u00fb\u0102\u0001\u0000\u0000\u0000\u00fc\u00ff\u0003"+
		" \u0010\u0000\u00fd\u00fe\u0005\u000b\u0000\u0000\u00fe\u0100\u00032\u0019"+
		"\u0000\u00ff\u00fd\u0001\u0000\u0000\u0000\u00ff\u0100\u0001\u0000\u0000"+
		"\u0000\u0100\u0102\u0001\u0000\u0000\u0000\u0101\u00ef\u0001\u0000\u0000"+
		"\u0000\u0101\u00f4\u0001\u0000\u0000\u0000\u0101\u00fc\u0001\u0000\u0000"+
		"\u0000\u0102-\u0001\u0000\u0000\u0000\u0103\u0104\u0003*\u0015\u0000\u0104"+
		"/\u0001\u0000\u0000\u0000\u0105\u0108\u0003\u0004\u0002\u0000\u0106\u0108"+
		"\u0003\u0006\u0003\u0000\u0107\u0105\u0001\u0000\u0000\u0000\u0107\u0106"+
		"\u0001\u0000\u0000\u0000\u01081\u0001\u0000\u0000\u0000\u0109\u010a\u0007"+
		"\u0004\u0000\u0000\u010a3\u0001\u0000\u0000\u0000\u001b9<?BEN]`g\u0094"+
		"\u009c\u00a9\u00ae\u00b7\u00c4\u00cb\u00cf\u00d2\u00d6\u00db\u00dd\u00e9"+
		"\u00f2\u00fa\u00ff\u0101\u0107";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}