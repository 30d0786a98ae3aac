/*
 * Contract for the entity registry: entities are added, removed and looked up by name or by
 * numeric code. merge folds another registry's entities into this one.
 */
package com.dravovel.metadata.manage;

import com.dravovel.metadata.manage.entity.Entity;

import java.util.Collection;

public interface Metadata {
    Collection<Entity> getEntities();

    void addEntity(Entity entity);

    void removeEntity(Entity entity);

    void removeEntity(int entityCode);

    boolean containEntity(String entityName);

    boolean containEntity(int entityCode);

    Entity getEntity(String entityName);

    Entity getEntity(int entityCode);

    Metadata merge(Metadata metadata);
}
