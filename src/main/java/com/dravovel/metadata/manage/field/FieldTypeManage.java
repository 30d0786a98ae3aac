/*
 * Static registry of field types keyed by type name. Each built-in type is a constant pairing a
 * type name, a display label and a value processor, and the static block registers every one of
 * them when the class loads. Callers resolve a stored type name to its FieldType through
 * getFieldType, add or replace types with registerFieldType, and list the selectable types through
 * getAllTypes.
 */
package com.dravovel.metadata.manage.field;

import com.dravovel.exception.MetadataException;
import com.dravovel.metadata.manage.field.processor.BoolValueProcessor;
import com.dravovel.metadata.manage.field.processor.CiteListValueProcessor;
import com.dravovel.metadata.manage.field.processor.CiteValueProcessor;
import com.dravovel.metadata.manage.field.processor.DateValueProcessor;
import com.dravovel.metadata.manage.field.processor.DatetimeValueProcessor;
import com.dravovel.metadata.manage.field.processor.DecimalValueProcessor;
import com.dravovel.metadata.manage.field.processor.IdValueProcessor;
import com.dravovel.metadata.manage.field.processor.IntValueProcessor;
import com.dravovel.metadata.manage.field.processor.JSONArrayValueProcessor;
import com.dravovel.metadata.manage.field.processor.TextValueProcessor;
import com.dravovel.metadata.manage.field.processor.TimeValueProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FieldTypeManage {

	/**
	 * Throws so the class cannot be instantiated, even through reflection; all members are static.
	 */
	private FieldTypeManage() {
		throw new IllegalStateException("Manage Class");
	}

	/**
	 * Must stay declared above the constants and the static block: static initializers run in text
	 * order, so moving it below them would leave it null when registerFieldType runs.
	 */
	private static final Map<String, FieldType> ALL_FIELD_TYPES = new HashMap<>();

	public static final FieldType ID = new FieldType(TypeName.ID, "主键", new IdValueProcessor());

	public static final FieldType TEXT = new FieldType(TypeName.TEXT, "文本", new TextValueProcessor());

	/**
	 * Types may share a processor class: text, textarea, email, phone, password, serial number and
	 * location all use TextValueProcessor, each constant with its own instance.
	 */
	public static final FieldType TEXTAREA = new FieldType(TypeName.TEXTAREA, "文本域", new TextValueProcessor());

	public static final FieldType CITE = new FieldType(TypeName.CITE, "引用", new CiteValueProcessor());

	public static final FieldType DATE = new FieldType(TypeName.DATE, "日期", new DateValueProcessor());

	public static final FieldType TIME = new FieldType(TypeName.TIME, "时间", new TimeValueProcessor());

	public static final FieldType DATETIME = new FieldType(TypeName.DATETIME, "日期时间", new DatetimeValueProcessor());

	public static final FieldType INT = new FieldType(TypeName.INT, "整数", new IntValueProcessor());

	public static final FieldType DECIMAL = new FieldType(TypeName.DECIMAL, "小数", new DecimalValueProcessor());

	/**
	 * Radio values are processed like a single reference, with the same processor class as CITE.
	 */
	public static final FieldType RADIO = new FieldType(TypeName.RADIO, "单选", new CiteValueProcessor());

	public static final FieldType EMAIL = new FieldType(TypeName.EMAIL, "邮箱", new TextValueProcessor());

	public static final FieldType PHONE = new FieldType(TypeName.PHONE, "电话", new TextValueProcessor());

	public static final FieldType PASSWORD = new FieldType(TypeName.PASSWORD, "密码", new TextValueProcessor());

	public static final FieldType BOOL = new FieldType(TypeName.BOOL, "是否", new BoolValueProcessor());

	/**
	 * Checkbox, file and image values are all handled by the JSON array processor.
	 */
	public static final FieldType CHECKBOX = new FieldType(TypeName.CHECKBOX, "多选", new JSONArrayValueProcessor());

	public static final FieldType FILE = new FieldType(TypeName.FILE, "文件", new JSONArrayValueProcessor());

	public static final FieldType IMAGE = new FieldType(TypeName.IMAGE, "图片", new JSONArrayValueProcessor());

	public static final FieldType CITE_LIST = new FieldType(TypeName.CITE_LIST, "引用集合", new CiteListValueProcessor());

	public static final FieldType SERIALNUMBER = new FieldType(TypeName.SERIALNUMBER, "序列号", new TextValueProcessor());

	public static final FieldType LOCATION = new FieldType(TypeName.LOCATION, "地址定位", new TextValueProcessor());

	static {
		registerFieldType(ID);
		registerFieldType(TEXT);
		registerFieldType(TEXTAREA);
		registerFieldType(CITE);
		registerFieldType(DATE);
		registerFieldType(TIME);
		registerFieldType(DATETIME);
		registerFieldType(INT);
		registerFieldType(DECIMAL);
		registerFieldType(RADIO);
		registerFieldType(EMAIL);
		registerFieldType(PHONE);
		registerFieldType(PASSWORD);
		registerFieldType(BOOL);
		registerFieldType(CHECKBOX);
		registerFieldType(FILE);
		registerFieldType(IMAGE);
		registerFieldType(CITE_LIST);
		registerFieldType(SERIALNUMBER);
		registerFieldType(LOCATION);
	}


	/**
	 * 注册字段类型
	 *
	 * @param fieldType 字段类型
	 */
	public static synchronized void registerFieldType(FieldType fieldType) {
		// A second registration under the same name replaces the earlier entry, so a built-in type
		// can be overridden by registering another type with its name.
		ALL_FIELD_TYPES.put(fieldType.getName(), fieldType);
	}

	/**
	 * 通过类型名获取注册的字段类型
	 *
	 * @param typeName 类型名
	 * @return 字段类型
	 */
	public static FieldType getFieldType(String typeName) {
		// Any name not registered, including null, raises MetadataException instead of returning
		// null.
		if (ALL_FIELD_TYPES.containsKey(typeName)) {
			return ALL_FIELD_TYPES.get(typeName);
		}
		throw new MetadataException(typeName + " is not a standard field type");
	}

	public static Collection<FieldType> getAllTypes() {
		// Copies the values, so changing the returned list does not touch the registry; its order
		// follows HashMap iteration, not registration order.
		ArrayList<FieldType> fieldTypes = new ArrayList<>(ALL_FIELD_TYPES.values());
		// The id type is dropped, so the result holds every registered type except the primary
		// key.
		fieldTypes.removeIf(fieldType -> fieldType.getName().equals(TypeName.ID));
		return fieldTypes;
	}

}
