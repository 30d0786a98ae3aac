/*
 * Binds and converts SQL TIME values for a metadata field. Values are read with ResultSet.getTime,
 * and written as a TIME parameter from either a java.sql.Time or a time string. Model values are
 * normalised to java.sql.Time before they are stored in a record.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Types;
import java.util.Arrays;

public class TimeValueProcessor implements FieldValueProcessor {
    @Override
    public Time getValue(ResultSet resultSet, int position, Field field)
            throws SQLException {
        return resultSet.getTime(position);
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        // A null value becomes a typed SQL NULL, so the driver still receives the TIME type for
        // the parameter.
        if (value == null) {
            preparedStatement.setNull(position, Types.TIME);
        } else {
            if (value instanceof Time) {
                preparedStatement.setTime(position, (Time) value);
            } else if (value instanceof String) {
                // Strings must use the hh:mm:ss form, e.g. "08:30:00"; Time.valueOf throws
                // IllegalArgumentException for any other text.
                preparedStatement.setTime(position, Time.valueOf(value + ""));
            } else {
                throw new RecordFieldValueTypeException(Arrays.asList(Time.class, String.class), value);
            }
        }
    }

    @Override
    public Time toRecordValue(Object modelValue) {
        if (modelValue == null) {
            return null;
        }
        // Strings are parsed the same way as in setValue; a Time passes through unchanged; other
        // classes are rejected with the accepted types listed.
        if (modelValue instanceof String) {
            return Time.valueOf(modelValue.toString());
        }
        if (modelValue instanceof Time) {
            return (Time) modelValue;
        }
        throw new ToRecordValueException(Arrays.asList(String.class, Time.class), modelValue.getClass());
    }

}
