/*
 * Static facade over the application's one Metadata instance, read from LinkerApplication when the
 * class loads and replaced only by reload. Every lookup delegates to that cached reference. The
 * check-and-get methods throw MetaEntityNotExistException or MetaFieldNotExistException when
 * something is missing, while the label methods return fallback text instead. getEntities and
 * getFields filter the raw collections before returning them.
 */
package com.dravovel.metadata.helper;

import com.dravovel.core.LinkerApplication;
import com.dravovel.exception.MetaEntityNotExistException;
import com.dravovel.exception.MetaFieldNotExistException;
import com.dravovel.metadata.manage.Metadata;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.field.Field;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MetadataHelper {
    /**
     * Captured once at class initialization, so later metadata changes are seen only after
     * reload() swaps this reference.
     */
    private static Metadata metadata = LinkerApplication.getInstance().getLinkerConfig().getMetaData();

    private MetadataHelper() {
        throw new IllegalStateException("Utility class");
    }

    public static void reload() {
        metadata = LinkerApplication.getInstance().reloadMetadata();
    }

    public static Collection<Entity> getEntities() {
        // Keeps only top-level entities, leaving out any entity that has a main entity. The result
        // is a new list, so later registry changes don't show in it.
        return Collections.unmodifiableCollection(metadata.getEntities().stream().filter(entity -> entity.getMainEntity() == null).collect(Collectors.toList()));
    }

    public static boolean containEntity(String entityName) {
        return metadata.containEntity(entityName);
    }

    public static boolean containEntity(int entityCode) {
        return metadata.containEntity(entityCode);
    }

    public static Entity getEntity(String entityName) {
        return metadata.getEntity(entityName);
    }

    public static Entity getEntity(int entityTypeCode) {
        return metadata.getEntity(entityTypeCode);
    }

    public static Entity checkAndGetEntity(String entityName) {
        if (!containEntity(entityName)) {
            throw new MetaEntityNotExistException(entityName);
        }
        return metadata.getEntity(entityName);
    }

    public static String getEntityLabel(int entityTypeCode) {
        if (!containEntity(entityTypeCode)) {
            // A missing entity gives text built from the code instead of an exception, so display
            // code can still show records whose entity is gone.
            return entityTypeCode + "实体已删除";
        }
        return getEntity(entityTypeCode).getLabel();
    }

    public static String getEntityLabel(String entityName) {
        if (!containEntity(entityName)) {
            return entityName + "实体已删除";
        }
        return getEntity(entityName).getLabel();
    }

    public static Entity checkAndGetEntity(int entityTypeCode) {
        if (!containEntity(entityTypeCode)) {
            throw new MetaEntityNotExistException(entityTypeCode);
        }
        return metadata.getEntity(entityTypeCode);
    }

    public static Field checkAndGetField(String entityName, String fieldName) {
        Entity entity = checkAndGetEntity(entityName);
        return checkAndGetField(entity, fieldName);
    }

    public static Field checkAndGetField(Entity entity, String fieldName) {
        // containField also resolves dotted names, so "a.b" is answered with a hierarchical field
        // built across entities.
        if (entity.containField(fieldName)) {
            return entity.getField(fieldName);
        }
        throw new MetaFieldNotExistException(entity.getName(), fieldName);
    }

    public static boolean isLabelField(Field field) {
        return field.getFieldType().getName().equals("cite");
    }

    public static List<Field> getFields(String entityName) {
        return getFields(entityName, null);
    }

    public static List<Field> getFields(String entityName, Predicate<Field> fieldPredicate) {
        // Fields whose type is named "id" are always dropped. A null caller predicate leaves this
        // as the only filter; otherwise both must pass.
        Predicate<Field> predicate = field -> !field.getFieldType().getName().equals("id");
        if (fieldPredicate != null) {
            predicate = predicate.and(fieldPredicate);
        }
        Entity entity = checkAndGetEntity(entityName);
        return entity.getFields().stream().filter(predicate).collect(Collectors.toList());
    }
}
