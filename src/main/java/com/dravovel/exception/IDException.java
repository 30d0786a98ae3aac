/*
 * Unchecked exception that carries only a caller-supplied message string.
 */
package com.dravovel.exception;

public class IDException extends RuntimeException {
    public IDException(String message) {
        super(message);
    }
}
