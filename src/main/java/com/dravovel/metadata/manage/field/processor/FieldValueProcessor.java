/*
 * Defines the contract that each field type implements. getValue reads one result column, setValue
 * binds one statement parameter, and toRecordValue first normalises an incoming value before
 * storage.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * @description 字段值处理接口
 */
public interface FieldValueProcessor {
    /**
     * 获取字段数据
     *
     * @throws SQLException
     */
    Object getValue(ResultSet resultSet, int position, Field field) throws SQLException;

    /**
     * 给语句添加插入数据
     */
    void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException;

    /**
     * 将外部解析值转换为数据库匹配值，如：Date类型字段将接收String并转换
     * @param modelValue 解析值
     * @return 匹配值
     */
    default Object toRecordValue(Object modelValue){
        // Processors without their own conversion get the value back unchanged.
        return modelValue;
    }
}
