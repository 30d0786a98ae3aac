/*
 * Unchecked exception whose message names the column an operation does not support.
 */
package com.dravovel.exception;

public class UnSupportedOperationColumnException extends RuntimeException {
    public UnSupportedOperationColumnException(String column) {
        super("unsupported operation column " + column);
    }
}
