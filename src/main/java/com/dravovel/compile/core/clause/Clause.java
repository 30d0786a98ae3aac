package com.dravovel.compile.core.clause;

/**
 * A part of a statement that renders itself as SQL.
 */
public interface Clause {
    String sql();
}
