/*
 * Unchecked exception that carries only a caller-supplied message string.
 */
package com.dravovel.exception;

public class RecordException extends RuntimeException {
    public RecordException(String message) {
        super(message);
    }
}
