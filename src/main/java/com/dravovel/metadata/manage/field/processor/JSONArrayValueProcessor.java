/*
 * Stores JSON array fields as text. Reads parse the column into a JSONArray, and writes serialise
 * a JSONArray, a List or a String array into JSON text. Conversion is the interface default, so
 * values reach setValue unchanged.
 */
package com.dravovel.metadata.manage.field.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @description JSON数组字段值处理器
 */
public class JSONArrayValueProcessor implements FieldValueProcessor {
    @Override
    public JSONArray getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        Object value = resultSet.getObject(position);
        if (value == null) {
            // A NULL column reads as an empty array, so callers always get a JSONArray.
            return JSON.parseArray("[]");
        }
        // The column's text form is parsed, so it must hold a JSON array.
        return JSON.parseArray(String.valueOf(value));
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if (value == null) {
            preparedStatement.setNull(position, Types.VARCHAR);
            return;
        }
        if (value instanceof JSONArray) {
            preparedStatement.setString(position, String.valueOf(value));
        } else if (value instanceof List) {
            JSONArray newValue = new JSONArray();
            // The list elements are copied into a new JSONArray so that its string form is JSON
            // text.
            newValue.addAll((List) value);
            preparedStatement.setString(position, String.valueOf(newValue));
        } else if (value instanceof String[]) {
            JSONArray newValue = new JSONArray();
            // A String array becomes a JSON array of strings, for example ["a","b"].
            Collections.addAll(newValue, (String[]) value);
            preparedStatement.setString(position, String.valueOf(newValue));
        }else {
            throw new RecordFieldValueTypeException(Arrays.asList(JSONArray.class,List.class),value);
        }
    }
}
