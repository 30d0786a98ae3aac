/*
 * Holds a last-in, first-out stack of SelectStatement objects, one context per compile.
 */
package com.dravovel.compile.engine;

import com.dravovel.compile.core.SelectStatement;

import java.util.ArrayDeque;
import java.util.Deque;

public class LinkerQueryContext {

    private final Deque<SelectStatement> deque = new ArrayDeque<>();

    public void push(SelectStatement selectStatement) {
        deque.push(selectStatement);
    }

    /**
     * Throws NoSuchElementException when empty, while peek returns null.
     */
    public SelectStatement pop() {
        return deque.pop();
    }

    public SelectStatement peek() {
        return deque.peek();
    }
}
