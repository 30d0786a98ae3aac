/*
 * Handles the record ID column, which may not be NULL, so reads and writes both throw
 * RecordException on a missing value. toRecordValue still lets null through, and it turns a Long,
 * a numeric String or a map's "value" into an ID.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.exception.RecordException;
import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * @description id字段值处理器
 */
public class IdValueProcessor implements FieldValueProcessor {
    @Override
    public ID getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        Object v = resultSet.getObject(position);
        if (v != null) {
            // The cast expects the driver to return the column as a Long.
            return ID.id((Long) v);
        } else {
            throw new RecordException("The ID field value cannot be empty");
        }
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if (value == null) {
            // Rejected here even though toRecordValue may return null, so a missing ID shows up
            // only when the statement is bound.
            throw new RecordException("The ID field value cannot be empty");
        } else {
            if (value instanceof ID) {
                preparedStatement.setLong(position, ((ID) value).getValue());
            } else if (value instanceof Long) {
                preparedStatement.setLong(position, (Long) value);
            } else {
                throw new RecordFieldValueTypeException(Arrays.asList(ID.class, Long.class), value);
            }
        }
    }

    @Override
    public ID toRecordValue(Object modelValue) {
        if (modelValue == null) {
            return null;
        }
        if (modelValue instanceof Long) {
            return ID.id((Long) modelValue);
        } else if (modelValue instanceof String) {
            // Parsed as a decimal long: "42" gives the ID for 42, and other text raises
            // NumberFormatException.
            return ID.id(Long.valueOf(modelValue.toString()));
        } else if (modelValue instanceof ID) {
            return (ID) modelValue;
        } else if (modelValue instanceof HashMap) {
            // The map's "value" entry must be a String holding a decimal number.
            HashMap<String, String> map = (HashMap<String, String>) modelValue;
            return ID.id(Long.valueOf(map.get("value")));
        }

        // Any other type ends the conversion with ToRecordValueException.
        throw new ToRecordValueException(Arrays.asList(String.class,Long.class,ID.class),modelValue.getClass());
    }


}
