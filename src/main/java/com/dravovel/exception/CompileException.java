/*
 * Unchecked exception that wraps a single message string.
 */
package com.dravovel.exception;

public class CompileException extends RuntimeException {

    public CompileException(String message) {
        super(message);
    }
}
