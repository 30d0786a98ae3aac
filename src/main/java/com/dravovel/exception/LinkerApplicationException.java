/*
 * Unchecked exception, thrown by getInstance when create has not yet run.
 */
package com.dravovel.exception;

public class LinkerApplicationException extends RuntimeException {
    public LinkerApplicationException(String message) {
        super(message);
    }
}
