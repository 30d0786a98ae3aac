/*
 * Handles date-time fields through TIMESTAMP columns. Reads return a plain java.util.Date, writes
 * take a Date or epoch milliseconds, and toRecordValue parses text in yyyy-MM-dd HH:mm:ss form.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * @description 日期时间类型字段值处理器
 */
public class DatetimeValueProcessor implements FieldValueProcessor {

    @Override
    public Date getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        Timestamp timestamp = resultSet.getTimestamp(position);
        if (timestamp == null) {
            return null;
        }
        // The Timestamp is copied into a plain Date with the same milliseconds, so callers never
        // receive the SQL subtype.
        return new Date(timestamp.getTime());
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if (value == null) {
            preparedStatement.setNull(position, Types.TIMESTAMP);
            return;
        }
        if (value instanceof Date) {
            // The full millisecond value carries over, so the written value keeps its time of day,
            // unlike setDate in the date-only processor.
            preparedStatement.setTimestamp(position, new Timestamp(((Date) value).getTime()));
        } else if (value instanceof Long) {
            // A Long is read as milliseconds since the epoch.
            preparedStatement.setTimestamp(position, new Timestamp((Long) value));
        } else {
            throw new RecordFieldValueTypeException(Arrays.asList(Long.class, Date.class), value);
        }
    }

    @Override
    public Date toRecordValue(Object modelValue) {
        if (modelValue == null) {
            return null;
        }
        if (modelValue instanceof String) {
            try {
                // Only the pattern with hours, minutes and seconds is tried. A parse failure is
                // rethrown as ToRecordValueException naming the input.
                return DateUtils.parseDate(modelValue.toString(), "yyyy-MM-dd HH:mm:ss");
            } catch (Exception e) {
                throw new ToRecordValueException(modelValue + " is not a standard date time");
            }
        }

        // A Date, including a Timestamp, is returned as given.
        if (modelValue instanceof Date) {
            return (Date) modelValue;
        }
        throw new ToRecordValueException(Arrays.asList(String.class, Date.class),modelValue.getClass());
    }
}
