/*
 * Passes field values straight through JDBC with getObject and setObject, so the driver chooses
 * the types. The value conversion is the interface default, which returns its input unchanged.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * @description 通用类型字段值处理器
 */
public class CommonValueProcessor implements FieldValueProcessor {
    @Override
    public Object getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        return resultSet.getObject(position);
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        preparedStatement.setObject(position, value);
    }
}
