package com.dravovel.metadata.manage.field.extra;

import lombok.Data;

/**
 * 数值类型额外参数
 */
@Data
public class DecimalExtra extends NumberExtra {
    /**
     * 小数位数
     */
    private int digit;
}
