/*
 * Unchecked exception that carries only a caller-supplied message string.
 */
package com.dravovel.exception;

public class RecordValueProcessorException extends RuntimeException {
    public RecordValueProcessorException(String message) {
        super(message);
    }
}
