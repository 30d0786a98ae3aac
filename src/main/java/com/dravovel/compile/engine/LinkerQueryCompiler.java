/*
 * Parses a query's SQL text with the LinkerQuery grammar and builds a SelectStatement from the
 * tree via LinkerQueryImplVisitor; the shared instance keeps no parse state, as each call creates
 * its own lexer, parser and context.
 */
package com.dravovel.compile.engine;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.exception.CompileException;
import com.dravovel.persistence.manage.query.Query;

import org.antlr.v4.runtime.BailErrorStrategy;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTree;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LinkerQueryCompiler {

    private static final Logger LOG = LoggerFactory.getLogger(LinkerQueryCompiler.class);

    private static final LinkerQueryCompiler INSTANCE = new LinkerQueryCompiler();

    private LinkerQueryCompiler() {}

    public static LinkerQueryCompiler instance() {
        return INSTANCE;
    }

    public SelectStatement generateSelectStatement(Query query) {
        // This sits before the try, so a failure reading the text is not converted into
        // CompileException.
        CharStream charStream = CharStreams.fromString(query.getSql());
        try {
            LinkerQueryLexer linkerQueryLexer = new LinkerQueryLexer(charStream);
            CommonTokenStream tokenStream = new CommonTokenStream(linkerQueryLexer);
            LinkerQueryParser linkerQueryParser = new LinkerQueryParser(tokenStream);
            // A syntax error, or text left after the statement, fails instead of being recovered.
            linkerQueryParser.setErrorHandler(new BailErrorStrategy());
            linkerQueryParser.removeErrorListeners();
            ParseTree program = linkerQueryParser.selectStatement();
            // The parse can end before the input does when extra tokens follow a valid statement,
            // hence the end-of-file check.
            if (tokenStream.LA(1) != Token.EOF) {
                throw new CompileException("Unexpected text after the statement");
            }
            LinkerQueryContext linkerQueryContext = new LinkerQueryContext();
            LinkerQueryImplVisitor visitor = new LinkerQueryImplVisitor(linkerQueryContext);
            return (SelectStatement) visitor.visit(program);
        } catch (Exception e) {
            LOG.error("SQL语法错误 {}", query.getSql(), e);
            throw new CompileException("SQL语法错误");
        }
    }
}
