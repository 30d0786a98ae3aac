/*
 * Holds a serial number's formula, its increment step and its reset period as plain Lombok data.
 */
package com.dravovel.metadata.manage.field.extra;

import lombok.Data;

@Data
public class SerialNumberExtra {
    /**
     * 流水号公式
     */
    String formula;
    /**
     * 如果已存在流水号，需要增长的数
     */
    int step;
    /**
     * 重置周期
     */
    ResetCycleEnum resetCycle;
}
