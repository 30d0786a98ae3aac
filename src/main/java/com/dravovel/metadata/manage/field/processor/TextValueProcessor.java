/*
 * Handles text fields: every non-null value is stored and converted through its toString form, and
 * null stays null.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * @description text字段值处理器
 */
public class TextValueProcessor implements FieldValueProcessor {
    @Override
    public String getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        return resultSet.getString(position);
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        // Non-string values are written as text, so Integer 7 is stored as "7".
        preparedStatement.setString(position, value == null ? null : String.valueOf(value));
    }

    @Override
    public String toRecordValue(Object value) {
        if(value == null){
            return null;
        }
        return value.toString();
    }
}
