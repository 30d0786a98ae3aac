/*
 * Names the day, month and year periods after which serial numbers restart.
 */
package com.dravovel.metadata.manage.field.extra;

public enum ResetCycleEnum {
    /**
     * 日
     */
    DAY,
    /**
     * 月
     */
    MONTH,
    /**
     * 年
     */
    YEAR
}
