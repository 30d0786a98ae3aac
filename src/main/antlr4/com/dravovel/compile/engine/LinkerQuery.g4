/*
 * LinkerQuery: the select language that LinkerQueryCompiler parses and LinkerQueryImplVisitor turns
 * into a compile.core SelectStatement. Keywords are case-insensitive, and entity and field names may
 * be keywords where that is unambiguous (an entity named Order).
 */
grammar LinkerQuery;

options {
    caseInsensitive = true;
}

selectStatement
    : SELECT queryColumns FROM tableSources whereClause? groupByClause? havingClause? orderByClause? limitClause?
    ;

tableName
    : uid
    ;

columnName
    : uid (DOT uid)*
    ;

labelColumnName
    : AMP columnName
    ;

functionName
    : uid
    ;

queryColumns
    : star = STAR
    | labelStar = LABEL_STAR
    | columnElement (COMMA columnElement)*
    ;

tableSources
    : tableName (COMMA tableName)*
    ;

whereClause
    : WHERE logicExpression
    ;

logicExpression
    : LPAREN logicExpression RPAREN                                    # bracketLogicExpression
    | columnElement comparisonOperator LPAREN selectStatement RPAREN   # selectLogicExpression
    | columnElement IS NOT NULL_LITERAL                                # notNullLogicExpression
    | value comparisonOperator value                                   # flagLogicExpression
    | logicExpression logicalOperator logicExpression                  # compositeLogicExpression
    | columnElement IS NULL_LITERAL                                    # nullLogicExpression
    | columnElement comparisonOperator value                           # commonLogicExpression
    | columnElement IN inValue                                         # inLogicExpression
    | textInBraces                                                     # rawLogicExpression
    | columnElement BETWEEN value AND value                            # betweenLogicExpression
    ;

inValue
    : LPAREN selectStatement RPAREN
    | LPAREN value (COMMA value)* RPAREN
    ;

groupByClause
    : GROUP BY groupByItem (COMMA groupByItem)*
    ;

havingClause
    : HAVING logicExpression
    ;

orderByClause
    : ORDER BY orderByExpression (COMMA orderByExpression)*
    ;

limitClause
    : LIMIT decimalLiteral (COMMA decimalLiteral)?
    ;

orderByExpression
    : (fullColumnName | textInBraces) order = (ASC | DESC)?
    ;

groupByItem
    : fullColumnName
    | textInBraces
    ;

// Any tokens between the braces; a nested braced part names a column.
textInBraces
    : LBRACE (textInBraces | ~(LBRACE | RBRACE))* RBRACE
    ;

logicalOperator
    : AND
    | OR
    ;

comparisonOperator
    : EQ
    | NE
    | NE2
    | LT
    | LE
    | GT
    | GE
    | LIKE
    ;

value
    : QUESTION
    | decimalLiteral
    | textLiteral
    ;

decimalLiteral
    : DECIMAL_LITERAL
    ;

textLiteral
    : STRING_LITERAL
    ;

columnElement
    : fullColumnName (AS uid)?                             # standardColumnElement
    | functionName LPAREN fullColumnName RPAREN (AS uid)?  # simpleFunctionColumnElement
    | textInBraces (AS uid)?                               # rawColumnElement
    ;

// Named by the visitor; no other rule refers to it, so no part of a query is taken by it.
format
    : textLiteral
    ;

fullColumnName
    : columnName
    | labelColumnName
    ;

uid
    : ID
    | SELECT | FROM | WHERE | GROUP | BY | HAVING | ORDER | LIMIT | ASC | DESC | AS
    | AND | OR | NOT | NULL_LITERAL | IS | IN | BETWEEN | LIKE
    ;

SELECT       : 'select';
FROM         : 'from';
WHERE        : 'where';
GROUP        : 'group';
BY           : 'by';
HAVING       : 'having';
ORDER        : 'order';
LIMIT        : 'limit';
ASC          : 'asc';
DESC         : 'desc';
AS           : 'as';
AND          : 'and';
OR           : 'or';
NOT          : 'not';
NULL_LITERAL : 'null';
IS           : 'is';
IN           : 'in';
BETWEEN      : 'between';
LIKE         : 'like';

LABEL_STAR : '&*';
AMP        : '&';
STAR       : '*';
DOT        : '.';
COMMA      : ',';
LPAREN     : '(';
RPAREN     : ')';
LBRACE     : '{';
RBRACE     : '}';
QUESTION   : '?';
EQ         : '=';
NE         : '<>';
NE2        : '!=';
LE         : '<=';
GE         : '>=';
LT         : '<';
GT         : '>';

DECIMAL_LITERAL : '-'? [0-9]+ ('.' [0-9]+)?;
STRING_LITERAL  : '\'' ('\\' . | '\'\'' | ~['\\])* '\'' | '"' ('\\' . | '""' | ~["\\])* '"';
ID              : [a-z_] [a-z_0-9$]*;

WS : [ \t\r\n]+ -> skip;

// Every other character lexes, so any text can stand inside braces.
ANY : .;
