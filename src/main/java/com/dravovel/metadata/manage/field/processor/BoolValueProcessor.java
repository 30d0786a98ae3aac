/*
 * Moves boolean field values between JDBC and Java. Reads turn a SQL NULL into null and any other
 * value into a Boolean, and writes accept a Boolean, an Integer or a String.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

/**
 * @description bool类型处理器
 */
public class BoolValueProcessor implements FieldValueProcessor {
    @Override
    public Object getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        // getObject is read first because getBoolean alone would report a NULL column as false.
        Object value = resultSet.getObject(position);
        if (value == null) {
            return null;
        }
        return resultSet.getBoolean(position);
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if (value == null) {
            preparedStatement.setNull(position, Types.BOOLEAN);
            return;
        }

        if (value instanceof Boolean) {
            preparedStatement.setBoolean(position, (Boolean) value);
        } else if (value instanceof Integer) {
            // Any nonzero integer is true, so 2 or -1 give true and only 0 gives false.
            preparedStatement.setBoolean(position, ((Integer) value) != 0);
        } else if (value instanceof String) {
            // parseBoolean gives true only for "true" in any letter case, so "1" or "yes" give
            // false.
            preparedStatement.setBoolean(position, Boolean.parseBoolean(value + ""));
        } else {
            // Any other type, such as Long, is rejected, and the exception lists the accepted
            // types.
            throw new RecordFieldValueTypeException(Arrays.asList(Boolean.class, Integer.class, String.class), value);
        }
    }
}
