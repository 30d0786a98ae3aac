/*
 * Renders a braced text node from the parse tree as SQL text, turning each nested braced part into
 * a column element built against the owning select statement and keeping the column clauses it
 * creates.
 */
package com.dravovel.compile.core.expression;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.Clause;
import com.dravovel.compile.core.clause.FullColumnNameClause;
import com.dravovel.compile.core.element.StandardColumnElement;
import com.dravovel.compile.engine.LinkerQueryParser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.tree.ParseTree;

public class TextInBracesExpression implements Clause {

    private SelectStatement selectStatement;
    private LinkerQueryParser.TextInBracesContext  textInBracesContext;
    private List<FullColumnNameClause> fullColumnNameClauses = new ArrayList<>();

    @Override
    public String sql() {
        StringBuilder sql = new StringBuilder();
        List<ParseTree> children = textInBracesContext.children;
        // Children 0 and size-1 are skipped, and each visited child looks at the one after it, so
        // i+1 never goes past the last index.
        for (int i = 1; i < children.size() - 1; i++) {
            String nextText = children.get(i + 1).getText();
            ParseTree parseTree = children.get(i);
            String text = parseTree.getText();
            if (parseTree instanceof LinkerQueryParser.TextInBracesContext) {
                // All braces are stripped from the nested text, so a child reading {a.b} becomes
                // a.b before the clause is built.
                FullColumnNameClause fullColumnNameClause = new FullColumnNameClause(text.replaceAll("[{}]", ""), selectStatement);
                // Each sql() call adds new clauses, so calling it twice lists every column twice.
                fullColumnNameClauses.add(fullColumnNameClause);
                text = new StandardColumnElement(fullColumnNameClause).sql();
            }
            sql.append(text);
            //() 和(-2022)
            if (!nextText.equals("(") && !nextText.equals(")") && !text.equals("(")) {
                // For children f ( -2022 ) the output is f(-2022), with no space before either
                // parenthesis or after an opening one.
                sql.append(" ");
            }
        }
        return sql.toString();
    }

    public SelectStatement getSelectStatement() {
        return selectStatement;
    }

    public LinkerQueryParser.TextInBracesContext getTextInBracesContext() {
        return textInBracesContext;
    }

    public List<FullColumnNameClause> getFullColumnNameClauses() {
        return fullColumnNameClauses;
    }

    public void setSelectStatement(SelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

    public void setTextInBracesContext(LinkerQueryParser.TextInBracesContext textInBracesContext) {
        this.textInBracesContext = textInBracesContext;
    }

    public void setFullColumnNameClauses(List<FullColumnNameClause> fullColumnNameClauses) {
        this.fullColumnNameClauses = fullColumnNameClauses;
    }
}
