package com.dravovel.metadata.manage.field.extra;

/**
 * 引用类型额外参数
 */
public class CiteExtra {
}
