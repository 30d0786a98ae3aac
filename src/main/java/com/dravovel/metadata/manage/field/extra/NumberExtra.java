package com.dravovel.metadata.manage.field.extra;

import lombok.Data;

/**
 * 数值类型额外参数的公共部分
 */
@Data
public class NumberExtra {
    /**
     * 计算公式
     */
    private String formula;
}
