/*
 * Stores a multi-valued reference field as JSON array text in one string column and turns it back
 * into an ID array. Reads and toRecordValue both hand each element to the private id helper, which
 * accepts a String, a Map with a "value" key or a Long. Writes accept an ID array, whose IDs are
 * written by their getValue result, or a JSON array of objects, whose "value" strings are written.
 * So the same column may hold numbers in one case and strings in the other.
 */
package com.dravovel.metadata.manage.field.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @description 引用字段多值时的处理器
 */
public class CiteListValueProcessor implements FieldValueProcessor {
    /**
     * 获取ID数组类型
     * @throws SQLException
     */
    @Override
    public ID[] getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        String value = resultSet.getString(position);
        // An empty or NULL column gives an empty array, never null, so callers can iterate without
        // a null check.
        if (StringUtils.isEmpty(value)) {
            return new ID[0];
        }
        // Elements may be plain ids or objects, because setValue writes ID values in one branch
        // and "value" strings in the other.
        JSONArray jsonArray = JSON.parseArray(value);
        ID[] ids = new ID[jsonArray.size()];
        for (int i = 0; i < jsonArray.size(); i++) {
            ids[i] = id(jsonArray.get(i));
        }
        return ids;
    }

    /**
     * 设值，可设置Java对象和JSON类型
     *
     * @throws SQLException
     */
    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if (value == null) {
            preparedStatement.setNull(position, Types.VARCHAR);
            return;
        }
        if (value instanceof ID[]) {
            JSONArray newValue = new JSONArray();
            for (ID id : (ID[]) value) {
                newValue.add(id.getValue());
            }
            preparedStatement.setString(position, String.valueOf(newValue));
        } else if (value instanceof JSONArray) {
            JSONArray newValue = new JSONArray();
            for (Object element : (JSONArray) value) {
                // Each element must be a JSON object, so a bare string or number in the array
                // fails this cast.
                JSONObject jsonObject = (JSONObject) element;
                newValue.add(jsonObject.getString("value"));
            }
            preparedStatement.setString(position, String.valueOf(newValue));
        } else {
            throw new RecordFieldValueTypeException(Arrays.asList(ID[].class, JSONArray.class), value);
        }
    }

    @Override
    public ID[] toRecordValue(Object modelValue) {
        // null and ID arrays pass through unchanged, and casting null to ID[] is allowed.
        if (modelValue == null || modelValue instanceof ID[]) {
            return (ID[]) modelValue;
        } else if (modelValue instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) modelValue;
            ID[] ids = new ID[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                ids[i] = id(jsonArray.get(i));
            }
            return ids;
        } else if (modelValue instanceof ArrayList) {
            ArrayList<?> list = (ArrayList<?>) modelValue;
            ID[] ids = new ID[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ids[i] = id(list.get(i));
            }
            return ids;
        } else {
            throw new ToRecordValueException(
                    Arrays.asList(JSONArray.class, ID[].class, ArrayList.class),modelValue.getClass());
        }
    }

    private ID id(Object value) {
        if (value instanceof String) {
            return ID.id(value.toString());
        } else if (value instanceof Map) {
            // The map's "value" is joined with an empty string, so a numeric entry reaches ID.id
            // in its text form.
            return ID.id(((Map) value).get("value") + "");
        } else if (value instanceof Long) {
            return ID.id((Long) value);
        }
        // Any other element type, such as Integer, ends the conversion with
        // ToRecordValueException.
        throw new ToRecordValueException(
                Arrays.asList(String.class,Long.class,Map.class),value.getClass());
    }
}
