package com.dravovel.metadata.manage.field;

import com.dravovel.metadata.manage.field.processor.FieldValueProcessor;
import com.dravovel.metadata.manage.field.processor.VirtualFieldValueProcessor;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 字段类型，由类型名、显示名和值处理器组成
 */
@Getter
@AllArgsConstructor
public class FieldType {

    /**
     * 类型名，注册时作为键
     */
    private final String name;

    /**
     * 显示名
     */
    private final String label;

    /**
     * 值处理器
     */
    private final FieldValueProcessor processor;

    /**
     * A virtual type is never written as a column; its processor fills the record instead.
     */
    public boolean isVirtual() {
        return processor instanceof VirtualFieldValueProcessor;
    }
}
