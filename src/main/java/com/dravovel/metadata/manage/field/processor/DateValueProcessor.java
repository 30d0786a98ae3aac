/*
 * Handles date-only fields. Reads return the column as a java.sql.Date, writes take a Date or
 * epoch milliseconds, and toRecordValue parses text in yyyy-MM-dd form.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * @description 日期字段值处理器
 */
public class DateValueProcessor implements FieldValueProcessor {
    @Override
    public Date getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        // java.sql.Date extends java.util.Date, so the declared return type holds; a SQL NULL
        // gives null.
        return resultSet.getDate(position);
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if (value == null) {
            preparedStatement.setNull(position, Types.DATE);
            return;
        }
        if (value instanceof Date) {
            // setDate needs the SQL subtype, so one is built from the same milliseconds.
            preparedStatement.setDate(position, new java.sql.Date(((Date) value).getTime()));
        } else if (value instanceof Long) {
            // A Long is read as milliseconds since the epoch.
            preparedStatement.setDate(position, new java.sql.Date((Long) value));
        } else {
            throw new RecordFieldValueTypeException(Arrays.asList(Date.class, Long.class), value);
        }
    }

    @Override
    public Date toRecordValue(Object modelValue) {
        if (modelValue == null) {
            return null;
        }
        if (modelValue instanceof String) {
            try {
                // Only the yyyy-MM-dd pattern is tried. A parse failure is rethrown as
                // ToRecordValueException naming the input.
                return DateUtils.parseDate(modelValue.toString(), "yyyy-MM-dd");
            } catch (Exception e) {
                throw new ToRecordValueException(modelValue + " is not a standard date");
            }
        }

        // A Date, including a java.sql.Date, is returned as given.
        if (modelValue instanceof Date) {
            return (Date) modelValue;
        }
        throw new ToRecordValueException(Arrays.asList(String.class, Date.class),modelValue.getClass());
    }
}
