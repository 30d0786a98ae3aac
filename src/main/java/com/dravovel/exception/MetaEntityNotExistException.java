/*
 * Metadata exception for a missing entity, identified either by name or by numeric code, e.g. code
 * 42 gives entity code error, [42] not exist.
 */
package com.dravovel.exception;

public class MetaEntityNotExistException extends MetadataException {

    public MetaEntityNotExistException(String entity) {
        super("entity error, [" + entity + "] not exist ");
    }

    public MetaEntityNotExistException(int entityTypeCode) {
        super("entity code error, [" + entityTypeCode + "] not exist ");
    }
}
