/*
 * Holds one entity's field values in a map keyed by field name and tracks which fields changed.
 * Values enter through set, either directly or via fromJson, which converts JSON through each
 * field type's processor. Once the record has an ID, set loads the stored record a single time.
 * Each new value is then compared with the stored one by type-aware rules to build the
 * modified-field set. Typed getters cast the stored value, while getDisplayValue and getName
 * render references, dictionary options and dates as text, looking up labels when needed.
 */
package com.dravovel.persistence.manage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravovel.core.LinkerApplication;
import com.dravovel.exception.MetaFieldNotExistException;
import com.dravovel.functional.dict.DictCache;
import com.dravovel.functional.dict.DictOption;
import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.FieldType;
import com.dravovel.metadata.manage.field.FieldTypeManage;

import java.math.BigDecimal;
import java.sql.Time;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.util.Assert;

/**
 * Record for stored data
 *
 */
public class Record {
    /**
     * Key in incoming JSON that names the entity; the JSON constructor reads its "name" entry and
     * removes the key before fields are parsed.
     */
    private static final String META_ENTITY_MARK = "@metaentity";
    /**
     * Stored copy of this record, fetched lazily by set once an ID is known. It stays null for a
     * new record, and then no change comparison happens.
     */
    private Record originalRecord = null;
    private final Map<String, Object> data = new HashMap<>();

    /**
     * Fields found to differ from originalRecord, or set with forceModified; no method here
     * removes entries, and setAll leaves the set as it is.
     */
    private final Set<String> modifiedFields = new HashSet<>();

    /**
     * The Entity
     */
    final Entity entity;

    public Record(String entity) {
        this(MetadataHelper.checkAndGetEntity(entity));
    }

    public Record(Entity entity) {
        this.entity = entity;
    }

    public Record(JSONObject data) {
        Assert.isTrue(data != null, "Data param is null");
        Assert.isTrue(data.containsKey(META_ENTITY_MARK), "The data needs to include @metaentity");
        JSONObject meta = data.getJSONObject(META_ENTITY_MARK);
        Assert.isTrue(meta != null, "Metaentity key is null");
        Assert.isTrue(meta.containsKey("name"), "The @metaentity needs to include name");
        this.entity = MetadataHelper.checkAndGetEntity(meta.getString("name"));
        // Mutates the caller's object so that fromJson sees only field keys.
        data.remove(META_ENTITY_MARK);
        this.fromJson(data);
    }

    public void fromJson(JSONObject data) {
        String idField = this.entity.getIdField().getName();
        // The id key is removed from the caller's object so the loop below does not run it through
        // a field processor. It is set first so that later set calls see a non-null id() and can
        // load the stored record.
        Object idValue = data.remove(idField);
        if (idValue != null) {
            // Accepts "42" (parsed as long), 42L, or an object whose "value" string is used; any
            // other type throws IllegalArgumentException.
            if (idValue instanceof String) {
                this.set(idField, ID.id(Long.parseLong((String) idValue)));
            } else if (idValue instanceof Long) {
                this.set(idField, ID.id((Long) idValue));
            } else if (idValue instanceof JSONObject) {
                this.set(idField, ID.id(((JSONObject) idValue).getString("value")));
            } else {
                throw new IllegalArgumentException("The id value type is not supported");
            }
        }
        // Keys that are not fields of the entity are skipped silently; each value is converted by
        // its field type's processor before set.
        data.forEach((key, value) -> {
            if (this.entity.containField(key)) {
                final Field field = this.entity.getField(key);
                this.set(key, field.getFieldType().getProcessor().toRecordValue(value));
            }
        });

    }

    public Map<String, Object> getData() {
        return data;
    }

    // -- Common methods

    public ID id() {
        return this.getId(this.idField());
    }

    public Object name() {
        return this.get(this.entity.getNameField().getName());
    }

    /**
     * Reference values may be stored as JSON with a numeric "value", e.g. {"value":42} gives ID
     * 42. Anything else is cast, so null passes through and other types throw ClassCastException.
     */
    public ID getId(String fieldName) {
        Object value = this.get(fieldName);
        if (value instanceof JSONObject) {
            return ID.id(((JSONObject) value).getLong("value"));
        }
        return (ID) value;
    }

    /**
     * Never returns null: a missing or non-object value yields a fresh empty object, which is not
     * stored back.
     */
    public JSONObject getJSONObject(String fieldName) {
        Object value = this.get(fieldName);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return new JSONObject();
    }

    public void setId(String fieldName, ID value) {
        this.set(fieldName, value);
    }

    public void set(String fieldName, Object value) {
        this.set(fieldName, value, false);
    }

    /**
     * Unknown field names throw MetaFieldNotExistException before anything is stored. With
     * forceModified, the field is marked changed without comparison and no stored record is
     * loaded.
     */
    public void set(String fieldName, Object value, boolean forceModified) {
        if (entity.incorrectField(fieldName)) {
            throw new MetaFieldNotExistException(entity.getName(), fieldName);
        }
        this.data.put(fieldName, value);
        if (forceModified) {
            this.modifiedFields.add(fieldName);
        } else {
            // id() reads the map just updated, so a newly set id is visible at once; setting the
            // id field itself never triggers the load.
            ID id = this.id();
            // Load the stored record once, to compare changes against it
            if (id != null && this.originalRecord == null && !fieldName.equals(this.entity.getIdField().getName())) {
                this.originalRecord = LinkerApplication.getInstance().open().find(id, false);
            }
            // Without a loaded original (no id yet), nothing is recorded as modified.
            this.checkModifiedFields(new String[]{fieldName});
        }
    }

    public void setString(String fieldName, String value) {
        this.set(fieldName, value);
    }

    public String getString(String fieldName) {
        return (String) this.get(fieldName);
    }

    public void setDate(String fieldName, Date date) {
        this.set(fieldName, date);
    }

    public Date getDate(String fieldName) {
        return (Date) this.get(fieldName);
    }

    public void setTime(String fieldName, Time time) {
        this.set(fieldName, time);
    }

    public Time getTime(String fieldName) {
        return (Time) this.get(fieldName);
    }

    public void setDatetime(String fieldName, Date datetime) {
        this.set(fieldName, datetime);
    }

    public void setInt(String fieldName, int val) {
        this.set(fieldName, val);
    }

    public Integer getInt(String fieldName) {
        return (Integer) this.get(fieldName);
    }

    public void setArray(String fieldName, JSONArray val) {
        this.set(fieldName, val);
    }

    public JSONArray getArray(String fieldName) {
        // Always returns a newly parsed array: null becomes [], and a stored value is turned into
        // a string and re-parsed, so edits to the result are not written back.
        Object val = this.get(fieldName);
        return val == null ? JSON.parseArray("[]") : JSON.parseArray(val + "");
    }

    /**
     * Returns null for a missing value. A JSONArray must hold objects with a numeric "value", e.g.
     * [{"value":1},{"value":2}] gives two IDs; other values are cast to ID[].
     */
    public ID[] getIDArray(String fieldName) {
        Object val = this.get(fieldName);
        if (val == null) {
            return null;
        }
        if (val instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) val;
            ID[] ids = new ID[jsonArray.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = ID.id(((JSONObject) jsonArray.get(i)).getLong("value"));
            }
            return ids;
        }
        return (ID[]) val;
    }

    public Date getDatetime(String fieldName) {
        return (Date) this.get(fieldName);
    }

    public void setDecimal(String fieldName, BigDecimal decimal) {
        this.set(fieldName, decimal);
    }

    public BigDecimal getDecimal(String fieldName) {
        return (BigDecimal) this.get(fieldName);
    }

    public void setBool(String fieldName, boolean bool) {
        this.set(fieldName, bool);
    }

    /**
     * A missing value counts as false; a non-Boolean value throws ClassCastException on unboxing.
     */
    public Boolean isBool(String fieldName) {
        return this.get(fieldName) != null && (boolean) this.get(fieldName);
    }

    public Object get(String fieldName) {
        return this.data.get(fieldName);
    }

    /**
     * Replaces every value without checking field names, and leaves modifiedFields and
     * originalRecord untouched. It returns this for chaining.
     */
    public Record setAll(Map<String, Object> data) {
        this.data.clear();
        this.data.putAll(data);
        return this;
    }

    /**
     * For UPDATE record, get original data
     */
    public Record getOriginalRecord() {
        return originalRecord;
    }
    /**
     * Check if some fields has been modified
     */
    private void checkModifiedFields(String[] checkFields) {
        if (this.originalRecord == null) {
            return;
        }
        for (String field : checkFields) {
            boolean modified = false;

            Field fieldObj = this.entity.getField(field);
            FieldType fieldType = fieldObj.getFieldType();
            Object value = this.get(field);
            Object originalValue = this.originalRecord.get(field);

            // NULL
            if (value == null || originalValue == null) {
                // A change exactly when one side is null: null against null stays unmodified.
                modified = value == null && originalValue != null;
                modified = modified || value != null;

            } else if (value instanceof ID && originalValue instanceof ID) {
                modified = !value.equals(originalValue);

            } else if (value instanceof Number && originalValue instanceof Number) {
                // Numbers compare by decimal value whatever their class or scale: Integer 5 and
                // BigDecimal 5.00 give compareTo 0, so no change is recorded.
                BigDecimal bd1 = new BigDecimal(value.toString());
                BigDecimal bd2 = new BigDecimal(originalValue.toString());
                modified = bd1.compareTo(bd2) != 0;
            } else if (fieldType == FieldTypeManage.CITE || fieldType == FieldTypeManage.RADIO) {
                // References and dictionary options compare only their "value" key after a JSON
                // round trip, so a differing label alone is not a change.
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(value));
                JSONObject jsonObject2 = JSON.parseObject(JSON.toJSONString(originalValue));
                modified = !jsonObject.getString("value").equals(jsonObject2.getString("value"));
            } else if (fieldType == FieldTypeManage.CITE_LIST) {
                JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(value));
                JSONArray jsonArray2 = JSON.parseArray(JSON.toJSONString(originalValue));
                // Lists compare position by position on "value", so a different length, or the
                // same ids in another order, counts as modified.
                if (jsonArray2.size() == jsonArray.size()) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
                        if (!jsonObject.getString("value").equals(jsonObject2.getString("value"))) {
                            modified = true;
                            break;
                        }
                    }
                } else {
                    modified = true;
                }
            } else {
                modified = ObjectUtils.notEqual(value, originalValue);
            }

            if (modified) {
                this.modifiedFields.add(field);
            }
        }
    }

    /**
     * Is field modified
     */
    public boolean isModified(String fieldName) {
        return this.modifiedFields.contains(fieldName);
    }

    /**
     * Is record modified
     */
    public boolean isModified() {
        return this.modifiedFields.size() > 0;
    }

    /**
     * 值是否为 NULL
     */
    public boolean isNull(String field) {
        // True both for an explicit null and for a field never set.
        return this.data.get(field) == null;
    }

    /**
     * Field is RADIO/Record, get display value
     */
    public String getDisplayValue(Field field) {
        // Includes the dictionary value before the option label.
        return getDisplayValue(field, true);
    }

    /**
     * Field is RADIO/Record, get display value
     */
    public String getDisplayValue(Field field, boolean containRadioId) {
        // Returns null for a missing value. The type checks run in this order, so a String held by
        // a DATE field is returned as is before any date formatting.
        String fieldName = field.getName();
        FieldType fieldType = field.getFieldType();
        Object value = this.get(fieldName);
        if (value == null) {
            return null;
        }
        if (fieldType == FieldTypeManage.CITE) {
            JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(value));
            return label(jsonObject);
        } else if (fieldType == FieldTypeManage.RADIO) {
            JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(value));
            String valueStr = jsonObject.getString("value");
            // The option is looked up in the dictionary cache by the stored value, and a missing
            // option shows a fixed placeholder. For value "7" with label "Open", containRadioId
            // gives "7(Open)".
            DictOption option = DictCache.getInstance().getOption(field, ID.id(valueStr));
            if (containRadioId) {
                return valueStr + "(" + (option == null ? "[已删除]" : option.getLabel()) + ")";
            }
            return option == null ? "[已删除]" : option.getLabel();
        } else if (fieldType == FieldTypeManage.CITE_LIST) {
            List<String> labels = new LinkedList<>();
            // Each referenced item is labelled on its own and the labels are joined with commas,
            // e.g. "A,B".
            JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(value));
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                labels.add(label(jsonObject));
            }
            return String.join(",", labels);
        } else if (value instanceof String) {
            return (String) value;
        } else if (fieldType == FieldTypeManage.DATE) {
            // DATE, DATETIME and TIME fields must hold a java.util.Date (java.sql.Time qualifies),
            // or the cast throws ClassCastException.
            return DateFormatUtils.format((Date) value, "yyyy-MM-dd");
        } else if (fieldType == FieldTypeManage.DATETIME) {
            return DateFormatUtils.format((Date) value, "yyyy-MM-dd HH:mm:ss");
        } else if (fieldType == FieldTypeManage.TIME) {
            return DateFormatUtils.format((Date) value, "HH:mm:ss");
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Falls back to the record id when the name field is empty. Reference and dictionary name
     * fields are rendered as text, and other types return the raw value.
     */
    public Object getName() {
        Field nameField = this.getEntity().getNameField();
        FieldType fieldType = nameField.getFieldType();
        Object nameFieldValue = get(nameField.getName());
        if (nameFieldValue == null) {
            return id();
        }
        return (fieldType == FieldTypeManage.RADIO || fieldType == FieldTypeManage.CITE) ? getDisplayName() : nameFieldValue;
    }

    public String getDisplayName() {
        return getDisplayValue(entity.getNameField());
    }

    public Set<String> getModifiedFields() {
        return modifiedFields;
    }

    // ---

    private String idField() {
        return this.entity.getIdField().getName();
    }

    private String label(JSONObject jsonObject) {
        // A non-empty stored label wins. Otherwise the code of the id selects the entity, and the
        // referenced record is fetched with that entity's name field passed to find. Its display
        // name is returned, or a fixed placeholder when no record is found.
        String valueStr = jsonObject.getString("value");
        String label = jsonObject.getString("label");
        if (StringUtils.isNotEmpty(label)) return label;
        ID id = ID.id(valueStr);
        Record r = LinkerApplication.getInstance().open().find(id, false, MetadataHelper.checkAndGetEntity(id.getCode()).getNameField().getName());
        return r == null ? "[已删除]" : r.getDisplayName();
    }

    public Entity getEntity() {
        return entity;
    }
}
