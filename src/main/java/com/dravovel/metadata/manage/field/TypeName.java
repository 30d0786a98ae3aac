/*
 * Lowercase string names of the supported field types. FieldTypeManage builds its FieldType
 * constants from them and getFieldType matches names exactly, so a lookup must use these strings
 * as written, such as "cite_list".
 */
package com.dravovel.metadata.manage.field;

/**
 * 受支持的字段类型名
 */
public class TypeName {
    /**
     * Holds only constants, so the constructor is private.
     */
    private TypeName() {}

    /**
     * FieldTypeManage.getAllTypes filters the type with this name out of its result.
     */
    public static final String ID = "id";
    public static final String TEXT = "text";
    public static final String TEXTAREA = "textarea";
    public static final String CITE = "cite";
    public static final String CITE_LIST = "cite_list";
    public static final String DATE = "date";
    public static final String TIME = "time";
    public static final String DATETIME = "datetime";

    public static final String INT = "int";
    public static final String DECIMAL = "decimal";

    public static final String RADIO = "radio";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";
    public static final String BOOL = "bool";
    public static final String CHECKBOX = "checkbox";
    public static final String FILE = "file";
    public static final String IMAGE = "image";
    public static final String SERIALNUMBER = "serialnumber";
    public static final String LOCATION = "location";
}
