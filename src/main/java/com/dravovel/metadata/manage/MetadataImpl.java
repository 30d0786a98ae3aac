/*
 * HashMap-backed registry that indexes each entity twice, by name and by code. Each add and remove
 * updates both maps so that lookups by either key agree.
 */
package com.dravovel.metadata.manage;

import com.dravovel.metadata.manage.entity.Entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MetadataImpl implements Metadata {
    private final Map<String, Entity> entityNameMap = new HashMap<>();
    private final Map<Integer, Entity> entityCodeMap = new HashMap<>();

    @Override
    public Collection<Entity> getEntities() {
        // Returns the live values view of the code map, not a copy.
        return entityCodeMap.values();
    }

    @Override
    public void addEntity(Entity entity) {
        // A later entity with the same name or code replaces the earlier one in that map.
        entityNameMap.put(entity.getName(), entity);
        entityCodeMap.put(entity.getEntityCode(), entity);
    }

    @Override
    public void removeEntity(Entity entity) {
        entityNameMap.remove(entity.getName());
        entityCodeMap.remove(entity.getEntityCode());
    }

    @Override
    public void removeEntity(int entityCode) {
        // An unknown code is ignored. The entity is fetched first because its name is needed to
        // clear the name map.
        if (entityCodeMap.containsKey(entityCode)) {
            Entity entity = entityCodeMap.get(entityCode);
            entityNameMap.remove(entity.getName());
            entityCodeMap.remove(entityCode);
        }
    }

    @Override
    public boolean containEntity(String entityName) {
        return entityNameMap.containsKey(entityName);
    }

    @Override
    public boolean containEntity(int entityCode) {
        return entityCodeMap.containsKey(entityCode);
    }

    @Override
    public Entity getEntity(String entityName) {
        return entityNameMap.get(entityName);
    }

    @Override
    public Entity getEntity(int entityCode) {
        return entityCodeMap.get(entityCode);
    }

    @Override
    public Metadata merge(Metadata metadata) {
        // Changes and returns this instance. Entities from the argument overwrite existing ones
        // that share a name or code.
        metadata.getEntities().forEach(this::addEntity);
        return this;
    }
}
