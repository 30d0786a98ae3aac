/*
 * Handles decimal fields as BigDecimal. Reads round to the field's configured digit count, writes
 * accept a BigDecimal or anything whose text is a number, and toRecordValue turns Strings and
 * Numbers into BigDecimal.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.extra.DecimalExtra;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

/**
 * @description 数值类型字段值处理器
 */
public class DecimalValueProcessor implements FieldValueProcessor {
    @Override
    public BigDecimal getValue(ResultSet resultSet, int position, Field field) throws SQLException {
        BigDecimal result = resultSet.getBigDecimal(position);
        DecimalExtra decimalExtra = field.getDecimalExtra();
        if (decimalExtra != null && result != null) {
            // Rounds half up to the configured scale: with digit 2, 1.005 becomes 1.01 and 2.3
            // becomes 2.30. Without a DecimalExtra, the scale from the database is kept.
            result = result.setScale(decimalExtra.getDigit(), RoundingMode.HALF_UP);
        }
        return result;
    }

    @Override
    public void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        if(value == null){
            preparedStatement.setNull(position,Types.DECIMAL);
            return;
        }
        if (value instanceof BigDecimal) {
            preparedStatement.setBigDecimal(position, (BigDecimal) value);
        } else {
            // Other values go through their string form, so Double 0.1 becomes exactly 0.1, and a
            // non-numeric String raises NumberFormatException.
            preparedStatement.setBigDecimal(position, new BigDecimal(value + ""));
        }
    }

    @Override
    public BigDecimal toRecordValue(Object modelValue) {
        if (modelValue == null) {
            return null;
        }
        if (modelValue instanceof BigDecimal) {
            return (BigDecimal) modelValue;
        }
        if (modelValue instanceof String || modelValue instanceof Number) {
            // toString keeps the decimal text, so Integer 5 gives 5 and Double 1.5 gives 1.5; a
            // non-numeric String raises NumberFormatException.
            return new BigDecimal(modelValue.toString());
        }
        throw new ToRecordValueException(Arrays.asList(String.class,Number.class),modelValue.getClass());
    }
}
