/*
 * Converts a single reference field between a BIGINT column and an ID. Reads wrap the column's
 * Long in an ID. Writes accept an ID, a Long, a numeric String or a JSON object whose "value"
 * holds the id. toRecordValue accepts similar shapes and unwraps a JSON object by recursing on its
 * "value".
 */
package com.dravovel.metadata.manage.field.processor;

import com.alibaba.fastjson.JSONObject;
import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;

/**
 * @description 引用字段处理器
 */
public class CiteValueProcessor implements FieldValueProcessor {

    @Override
    public ID getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        Object v = resultSet.getObject(position);
        if (v != null) {
            // The cast expects the driver to return the column as a Long; any other numeric class
            // raises ClassCastException.
            return ID.id((Long) v);
        }
        return null;
    }

    /**
     * 支持插入JSON嵌套的以下形式：
     * {"value":"xxxId","text":"xxxx"}
     * {value:"xxxId",text:"xxxx"}
     * xxxId
     * 长整型id
     *
     * 注：查询数据时只返回数据的ID
     *
     * @param preparedStatement
     * @param position
     * @param value
     * @throws SQLException
     */
    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if (value == null) {
            preparedStatement.setNull(position, Types.BIGINT);
            return;
        }
        if (value instanceof ID) {
            preparedStatement.setLong(position, ((ID) (value)).getValue());
        } else if (value instanceof Long) {
            preparedStatement.setLong(position, (Long) value);
        } else if (value instanceof String) {
            // The string must be a plain decimal long: "42" works, and "abc" raises
            // NumberFormatException.
            preparedStatement.setLong(position, Long.parseLong(value + ""));
        } else if (value instanceof JSONObject) {
            // Only the "value" entry is stored; any "text" entry in the object is dropped.
            preparedStatement.setLong(position, Long.parseLong(((JSONObject) (value)).getString("value")));
        } else {
            throw new RecordFieldValueTypeException(Arrays.asList(ID.class, Long.class, String.class, JSONObject.class), value);
        }
    }

    @Override
    public ID toRecordValue(Object modelValue) {
        if (modelValue == null) {
            return null;
        }
        if (modelValue instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) modelValue;
            Object value = jsonObject.get("value");
            // Recursion unwraps the inner value, so {"value":"42"} goes through the String branch
            // and yields the ID for 42. An object without "value" falls through to the type checks
            // below.
            if (value != null) {
                return toRecordValue(value);
            }
        }
        if (modelValue instanceof Long) {
            return ID.id((Long) modelValue);
        } else if (modelValue instanceof String) {
            return ID.id(Long.valueOf(modelValue.toString()));
        } else if (modelValue instanceof HashMap) {
            // The map's "value" entry must be a String holding a decimal number for Long.valueOf
            // to succeed.
            HashMap<String, String> map = (HashMap<String, String>) modelValue;
            return ID.id(Long.valueOf(map.get("value")));
        } else {
            throw new ToRecordValueException(
                    Arrays.asList(String.class,Long.class,JSONObject.class),modelValue.getClass());
        }
    }
}
