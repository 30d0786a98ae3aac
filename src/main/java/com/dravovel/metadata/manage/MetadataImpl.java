package com.dravovel.metadata.manage;

import com.dravovel.metadata.manage.entity.Entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Both maps index the same entities. Every add and remove must update both so they stay in step.
 */
public class MetadataImpl implements Metadata {
    private final Map<String, Entity> ENTITY_NAME_MAP = new HashMap<>();
    private final Map<Integer, Entity> ENTITY_CODE_MAP = new HashMap<>();

    @Override
    public Collection<Entity> getEntities() {
        // A live view of the code map, not a copy, so it reflects later adds and removals.
        return ENTITY_CODE_MAP.values();
    }

    @Override
    public void addEntity(Entity entity) {
        // An existing entry with the same name or code is replaced in that map only.
        ENTITY_NAME_MAP.put(entity.getName(), entity);
        ENTITY_CODE_MAP.put(entity.getEntityCode(), entity);
    }

    @Override
    public void removeEntity(Entity entity) {
        ENTITY_NAME_MAP.remove(entity.getName());
        ENTITY_CODE_MAP.remove(entity.getEntityCode());
    }

    @Override
    public void removeEntity(int entityCode) {
        if (ENTITY_CODE_MAP.containsKey(entityCode)) {
            // The name is taken from the stored entity, so both maps drop the same entry.
            Entity entity = ENTITY_CODE_MAP.get(entityCode);
            ENTITY_NAME_MAP.remove(entity.getName());
            ENTITY_CODE_MAP.remove(entityCode);
        }
    }

    @Override
    public boolean containEntity(String entityName) {
        return ENTITY_NAME_MAP.containsKey(entityName);
    }

    @Override
    public boolean containEntity(int entityCode) {
        return ENTITY_CODE_MAP.containsKey(entityCode);
    }

    @Override
    public Entity getEntity(String entityName) {
        return ENTITY_NAME_MAP.get(entityName);
    }

    @Override
    public Entity getEntity(int entityCode) {
        return ENTITY_CODE_MAP.get(entityCode);
    }

    @Override
    public Metadata merge(Metadata metadata) {
        // Incoming entities replace entries with the same name or code. This instance is changed
        // and returned.
        metadata.getEntities().forEach(this::addEntity);
        return this;
    }
}
