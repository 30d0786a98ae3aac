/*
 * Unchecked exception for a failed conversion of a record value to a model. It is built either
 * from a plain message or from the expected class names, joined with commas, followed by the
 * actual class name.
 */
package com.dravovel.exception;

import java.util.List;
import java.util.stream.Collectors;

import lombok.NonNull;

public class ToRecordValueException extends RuntimeException {

    public ToRecordValueException(String message) {
        super(message);
    }

    public ToRecordValueException(@NonNull List<Class<?>> expected, @NonNull Class<?> actual) {
        super("Error converting the value of record to model, expected type is "
                + expected.stream().map(Class::getName).collect(Collectors.joining(", "))
                + ", actual type is " + actual.getName());
    }
}
