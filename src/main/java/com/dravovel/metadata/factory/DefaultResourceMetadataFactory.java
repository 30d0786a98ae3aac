/*
 * Builds the metadata model from a JSON array of entity definitions, by default the classpath
 * resource metadata.json. Each element becomes an entity whose fields sit in a LinkedHashMap in
 * JSON order, and its id and name fields are the field objects whose names match idField and
 * nameField. No main/detail links are built, and refreshEntity leaves metadata unchanged.
 */
package com.dravovel.metadata.factory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravovel.metadata.manage.Metadata;
import com.dravovel.metadata.manage.MetadataImpl;
import com.dravovel.metadata.manage.entity.EntityImpl;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.FieldImpl;
import com.dravovel.metadata.manage.field.FieldTypeManage;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 加载 resources 中的元数据定义
 *
 */
public class DefaultResourceMetadataFactory implements MetadataFactory {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultResourceMetadataFactory.class);

    /**
     * @param inputStream 元数据 JSON 输入流，读完后关闭，为 null 时返回空元数据
     * @return
     */
    public Metadata create(final InputStream inputStream) {
        Metadata metaData = new MetadataImpl();
        try {
            // requireNonNull sends a null stream into the catch; the whole stream is read as UTF-8
            // before parsing.
            String json = IOUtils.toString(Objects.requireNonNull(inputStream), StandardCharsets.UTF_8);
            JSONArray jsonArray = JSON.parseArray(json);
            // Entities are added one at a time, so an exception in a later element stops parsing
            // but keeps those already added.
            jsonArray.forEach(entityElement -> {
                JSONObject entityJSONObject = (JSONObject) entityElement;
                EntityImpl entity = new EntityImpl();

                entity.setEntityCode(entityJSONObject.getInteger("entityCode"));
                entity.setIcon(entityJSONObject.getString("icon"));
                entity.setTable(entityJSONObject.getString("table"));
                entity.setLabel(entityJSONObject.getString("label"));
                entity.setDesc(entityJSONObject.getString("desc"));
                entity.setName(entityJSONObject.getString("name"));
                entity.setSystem(entityJSONObject.getBoolean("system"));
                entity.setCustomizable(entityJSONObject.getBoolean("customizable"));
                entity.setEnablePermissions(entityJSONObject.getBoolean("enablePermissions"));

                // 无配置 table 时表名默认为实体名称
                if (StringUtils.isEmpty(entity.getTable())) {
                    // Name Account with no table gives table account; a missing name throws here.
                    entity.setTable(entity.getName().toLowerCase());
                }

                Map<String, Field> fields = new LinkedHashMap<>();
                // Each entity element needs a fields array, or the forEach below throws.
                JSONArray fieldsJSONArray = entityJSONObject.getJSONArray("fields");
                fieldsJSONArray.forEach(fieldElement -> {
                    JSONObject fieldJSONObject = (JSONObject) fieldElement;
                    FieldImpl field = new FieldImpl();
                    // Defaults to true when the key is absent; otherwise the given boolean is
                    // used.
                    field.setSystem(!fieldJSONObject.containsKey("system") || fieldJSONObject.getBoolean("system"));
                    field.setName(fieldJSONObject.getString("name"));
                    // Defaults to the field name when the key is absent.
                    field.setColumn(fieldJSONObject.containsKey("column") ? fieldJSONObject.getString("column") : field.getName());
                    String fieldType = fieldJSONObject.getString("fieldType");
                    field.setFieldType(FieldTypeManage.getFieldType(fieldType));
                    field.setLabel(fieldJSONObject.getString("label"));

                    field.setCited(fieldJSONObject.getString("cited"));
                    // A comma-separated list, so "A,B" gives two cited names.
                    if (fieldJSONObject.containsKey("cites")) {
                        field.setCites(fieldJSONObject.getString("cites").split(","));
                    }

                    field.setEntityCode(entity.getEntityCode());

                    // When no field name matches nameField or idField, that entity field stays
                    // unset.
                    if (field.getName().equals(entityJSONObject.getString("nameField"))) {
                        entity.setNameField(field);
                    }
                    if (field.getName().equals(entityJSONObject.getString("idField"))) {
                        entity.setIdField(field);
                    }

                    // A repeated field name replaces the earlier map entry but keeps its position.
                    fields.put(field.getName(), field);
                });
                entity.setFields(fields);

                metaData.addEntity(entity);
            });
        } catch (Exception e) {
            // Logged only; the entities parsed so far are returned.
            LOG.error("Parse metadata json failed", e);
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
        return metaData;
    }

    @Override
    public Metadata create() {
        // A missing metadata.json yields a null stream and therefore empty metadata.
        return create(DefaultResourceMetadataFactory.class.getClassLoader().getResourceAsStream("metadata.json"));
    }

    @Override
    public void refreshEntity(int entityCode, Metadata metadata) {
        // Definitions are read only by create().
        LOG.info("Refresh not supported, skipped");
    }

}
