/*
 * Metadata exception whose message names the missing field and, in brackets, the entity that was
 * searched.
 */
package com.dravovel.exception;

public class MetaFieldNotExistException extends MetadataException {

    public MetaFieldNotExistException(String entity, String field) {
        super("field error, [" + field + "] not exist in [" + entity + "]");
    }
}
