/*
 * Unchecked exception whose message shows an unrecognized permission code in parentheses.
 */
package com.dravovel.exception;

public class UnknownPermissionException extends RuntimeException {

    public UnknownPermissionException(String code) {
        super("Unknown permission code(" + code + ")");
    }
}
