/*
 * Entity definition whose getters, setters, equals and hashCode come from Lombok. A dotted field
 * name is resolved by walking cite fields from entity to entity through MetadataHelper, so it
 * needs every entity on the path to be in the global metadata.
 */
package com.dravovel.metadata.manage.entity;

import com.dravovel.exception.LinkerApplicationException;
import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.HierarchicalField;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@EqualsAndHashCode
public class EntityImpl implements Entity {
    private Map<String, Field> fields;
    String name;
    String table;
    String label;
    int entityCode;
    boolean system;
    boolean customizable;
    boolean enablePermissions;
    boolean enableRecycleBin;
    boolean enableApproval;
    String icon;
    Field nameField;
    Field idField;
    String desc;
    String physicalName;

    // 主实体
    Entity mainEntity;
    // 细节实体
    List<Entity> detailEntities;

    @Override
    public boolean containField(String fieldName) {
        try {
            // Any exception raised while resolving a dotted path is reported as an absent field.
            return this.getField(fieldName) != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean incorrectField(String fieldName) {
        // Unlike containField, errors from resolving a dotted path propagate from here.
        return this.getField(fieldName) == null;
    }

    @Override
    public Field getField(String fieldName) {
        if (fieldName.contains(".")) {
            // Each call builds a new HierarchicalField that holds the fields along the path in
            // order.
            HierarchicalField hierarchicalField = new HierarchicalField();
            hierarchicalField.setName(fieldName);
            this.fillInMembers(hierarchicalField, this.name, fieldName);
            return hierarchicalField;
        }
        return this.fields.get(fieldName);
    }

    @Override
    public Collection<Field> getFields() {
        // A read-only view over the map's values, so it reflects later changes to the map.
        return Collections.unmodifiableCollection(this.fields.values());
    }

    @Override
    public String toString() {
        return this.entityCode + "-" + this.name + "@" + this.label;
    }

    private void fillInMembers(HierarchicalField hierarchicalField, String entityName, String fieldName) {
        // Example: "owner.dept.name" on entity task adds task's owner field, then recurses into
        // the entity owner cites with "dept.name". That step adds dept, and the last call with
        // "name" adds the final member through checkAndGetField or throws.
        Entity entity = MetadataHelper.checkAndGetEntity(entityName);
        if (fieldName.contains(".")) {
            int idx = fieldName.indexOf(".");
            String citeFieldName = fieldName.substring(0, idx);
            Field citeField = entity.getField(citeFieldName);
            hierarchicalField.putMember(citeField);
            String cited = citeField.getCited();
            // A field with no cited entity stops the walk with an exception, since there is no
            // entity to continue in.
            if (StringUtils.isEmpty(cited)) {
                throw new LinkerApplicationException(citeFieldName + " is not a standard cite field in " + entityName);
            }
            fillInMembers(hierarchicalField, cited, fieldName.substring(idx + 1));
        } else {
            Field field = MetadataHelper.checkAndGetField(entity, fieldName);
            hierarchicalField.putMember(field);
        }
    }
}
