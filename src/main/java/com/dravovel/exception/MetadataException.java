/*
 * Unchecked base class for the entity and field not-exist exceptions.
 */
package com.dravovel.exception;

public class MetadataException extends RuntimeException {
    public MetadataException(String message) {
        super(message);
    }
}
