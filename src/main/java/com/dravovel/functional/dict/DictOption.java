package com.dravovel.functional.dict;

import lombok.Data;

/**
 * 字段字典项
 */
@Data
public class DictOption {
    /**
     * 显示名
     */
    private String label;

    /**
     * 字典项 ID，同时是保存的值
     */
    private Long value;

    /**
     * 排序
     */
    private int dictOrder;

    /**
     * 颜色
     */
    private String dictColor;
}
