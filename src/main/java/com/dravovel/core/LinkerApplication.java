/*
 * Keeps one process-wide LinkerApplication and hands out LinkerDB sessions that all share its
 * LinkerConfig. create must run before getInstance. The first create builds the config, logs every
 * entity sorted by entity code together with the entity count and the elapsed milliseconds, and
 * then stores the instance. Later create calls keep the first instance, with its config and
 * permission manager, and only swap in the new metadata factory.
 */
package com.dravovel.core;

import com.dravovel.exception.LinkerApplicationException;
import com.dravovel.metadata.factory.MetadataFactory;
import com.dravovel.metadata.manage.Metadata;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.field.FieldType;
import com.dravovel.metadata.manage.field.FieldTypeManage;
import com.dravovel.permission.NoPermissionManage;
import com.dravovel.permission.PermissionManage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LinkerApplication {
    private static final Logger LOG = LoggerFactory.getLogger(LinkerApplication.class);
    /**
     * Null until the first create; guarded by the class-level lock of the synchronized static
     * methods.
     */
    private static LinkerApplication linkerApplication = null;
    private final LinkerConfig linkerConfig;
    private MetadataFactory metadataFactory;

    private LinkerApplication(LinkerConfig linkerConfig) {
        this.linkerConfig = linkerConfig;
    }

    public synchronized static LinkerApplication create(DataSource dataSource, MetadataFactory metadataFactory) {
        return create(dataSource, metadataFactory, new NoPermissionManage());
    }

    public synchronized static LinkerApplication create(DataSource dataSource, MetadataFactory metadataFactory, PermissionManage permissionManage) {
        long start = System.currentTimeMillis();
        // The config is built before the null check, so metadata is loaded on every create call.
        // When an instance already exists, that config is discarded.
        LinkerConfig config = new LinkerConfig(dataSource, metadataFactory, permissionManage);

        if (linkerApplication == null) {
            StringBuilder log = new StringBuilder("\n");
            linkerApplication = new LinkerApplication(config);
            log.append("# LinkerDB engine started successfully").append("\n");

            // Sorting is done on a new list, so the metadata's own entity collection is not
            // reordered here.
            List<Entity> entities = new ArrayList<>(config.getMetaData().getEntities());
            entities.sort(Comparator.comparingInt(Entity::getEntityCode));

            entities.forEach(entity -> log.append("# ").append(entity.toString()).append("\n"));
            log.append("# Number of entities:").append(entities.size())
                    .append(", time consuming:").append(System.currentTimeMillis() - start).append("\n");

            LOG.info(log.toString());
        }

        // Runs on every create call, so reloadMetadata and reloadMetaEntity use the factory passed
        // most recently.
        linkerApplication.setMetadataFactory(metadataFactory);

        return linkerApplication;
    }

    /**
     * Throws LinkerApplicationException until create has succeeded once.
     */
    public synchronized static LinkerApplication getInstance() {
        if (linkerApplication == null) {
            throw new LinkerApplicationException("The linker application has not been initialized, please use create first to create it");
        }

        return linkerApplication;
    }

    public DataSource getDataSource() {
        return getLinkerConfig().getDataSource();
    }

    public void registerFieldType(FieldType fieldType) {
        FieldTypeManage.registerFieldType(fieldType);
    }

    /**
     * Each call returns a new LinkerDB bound to the single shared config.
     */
    public LinkerDB open() {
        return new LinkerDB(linkerConfig);
    }

    /**
     * Replaces the config's metadata with the system metadata merged with the current factory's
     * output.
     */
    public synchronized Metadata reloadMetadata() {
        return linkerConfig.reloadMetadata(metadataFactory);
    }

    /**
     * Passes the entity code and the config's current metadata to the factory's refreshEntity,
     * without rebuilding the whole metadata.
     */
    public synchronized void reloadMetaEntity(int entityCode) {
        metadataFactory.refreshEntity(entityCode, linkerConfig.getMetaData());
    }

    private void setMetadataFactory(MetadataFactory metadataFactory) {
        this.metadataFactory = metadataFactory;
    }


    public LinkerConfig getLinkerConfig() {
        return linkerConfig;
    }
}
