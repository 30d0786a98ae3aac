/*
 * Handles integer fields. Reads keep a SQL NULL as null, writes narrow an Integer, BigDecimal or
 * Long to an int, and toRecordValue accepts an Integer, a numeric String or a Long.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.exception.RecordFieldValueTypeException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.field.Field;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

/**
 * @description int型字段值处理器
 */
public class IntValueProcessor implements FieldValueProcessor {

    @Override
    public Integer getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        int value = resultSet.getInt(position);
        // getInt reads NULL as 0, so wasNull tells the two apart.
        return resultSet.wasNull() ? null : value;
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if (value == null) {
            preparedStatement.setNull(position,Types.INTEGER);
            return;
        }
        if (value instanceof Integer) {
            preparedStatement.setInt(position, (Integer) value);
        } else if (value instanceof BigDecimal) {
            // intValue drops the fraction, so 3.9 is written as 3, and values beyond the int range
            // keep only their low 32 bits.
            preparedStatement.setInt(position, ((BigDecimal) value).intValue());
        } else if (value instanceof Long) {
            // Narrowing keeps the low 32 bits, so 4294967297L becomes 1.
            preparedStatement.setInt(position, ((Long) value).intValue());
        } else {
            throw new RecordFieldValueTypeException(Arrays.asList(Integer.class, BigDecimal.class, Long.class), value);
        }
    }

    @Override
    public Integer toRecordValue(Object modelValue) {
        if (modelValue == null) {
            return null;
        }
       if(modelValue instanceof Integer){
            return (Integer) modelValue;
        }
        if(modelValue instanceof String){
            // Integer.valueOf accepts only whole decimal text: "12" gives 12, while "1.5" or ""
            // raise NumberFormatException.
            return Integer.valueOf(modelValue.toString());
        }
        if(modelValue instanceof Long){
            // Same 32-bit narrowing as in setValue.
            return ((Long) modelValue).intValue();
        }
        throw new ToRecordValueException(Arrays.asList(String.class,Integer.class,Long.class),modelValue.getClass());
    }
}
