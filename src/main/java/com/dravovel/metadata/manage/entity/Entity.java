/*
 * Read-only view of one entity's definition: its table, flags and fields (a field name may be a
 * dotted path), plus links to its main entity and detail entities.
 */
package com.dravovel.metadata.manage.entity;

import com.dravovel.metadata.manage.field.Field;

import java.util.Collection;
import java.util.List;

public interface Entity {
    boolean containField(String fieldName);

    boolean incorrectField(String fieldName);

    Field getField(String fieldName);

    Collection<Field> getFields();

    String getName();

    String getTable();

    String getLabel();

    boolean isSystem();

    String getIcon();

    Field getIdField();

    Field getNameField();

    int getEntityCode();

    boolean isCustomizable();

    String getDesc();

    String getPhysicalName();

    boolean isEnablePermissions();

    boolean isEnableRecycleBin();

    boolean isEnableApproval();

    Entity getMainEntity();

    List<Entity> getDetailEntities();
}
