package com.dravovel.metadata.manage.field.extra;

/**
 * int型 额外参数
 */
public class IntExtra extends NumberExtra{
}
