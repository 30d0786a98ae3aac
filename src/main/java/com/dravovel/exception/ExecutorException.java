/*
 * Unchecked exception that wraps an underlying cause without a message of its own.
 */
package com.dravovel.exception;

public class ExecutorException extends RuntimeException {
    public ExecutorException(Throwable cause) {
        super(cause);
    }
}
