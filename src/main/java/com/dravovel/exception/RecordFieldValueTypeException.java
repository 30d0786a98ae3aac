/*
 * Unchecked exception for a record field value of the wrong type. The list form joins the expected
 * class names with commas and appends the value and its runtime class, e.g. actual is
 * 5[java.lang.Integer]. The value must be non-null there, because its class is read.
 */
package com.dravovel.exception;

import java.util.List;
import java.util.stream.Collectors;

import lombok.NonNull;

public class RecordFieldValueTypeException extends RuntimeException {

    public RecordFieldValueTypeException(String message) {
        super(message);
    }

    public RecordFieldValueTypeException(@NonNull List<Class<?>> expected, Object value) {
        super("Record field value type error, expected type is "
                + expected.stream().map(Class::getName).collect(Collectors.joining(", "))
                + ", actual is " + value + "[" + value.getClass().getName() + "]");
    }
}
