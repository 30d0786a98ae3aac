/*
 * Carries the data source, the merged metadata and the permission manager that executors are
 * given. Metadata is always the built-in resource metadata merged with the given factory's output.
 * It is loaded in the constructor and again on each reloadMetadata call.
 */
package com.dravovel.core;

import com.dravovel.metadata.factory.DefaultResourceMetadataFactory;
import com.dravovel.metadata.factory.MetadataFactory;
import com.dravovel.metadata.manage.Metadata;
import com.dravovel.permission.PermissionManage;
import com.dravovel.persistence.manage.executor.DefaultExecutor;
import com.dravovel.persistence.manage.executor.Executor;

import javax.sql.DataSource;

public class LinkerConfig {
    private final DataSource dataSource;
    private Metadata metaData;
    private PermissionManage permissionManage;

    LinkerConfig(DataSource dataSource, MetadataFactory metadataFactory, PermissionManage permissionManage) {
        this.dataSource = dataSource;
        this.permissionManage = permissionManage;
        reloadMetadata(metadataFactory);
    }

    Metadata reloadMetadata(MetadataFactory metadataFactory) {
        // The built-in metadata is recreated on every reload, so each merge starts from the system
        // entities rather than from the previous result.
        Metadata systemMetadata = new DefaultResourceMetadataFactory().create();
        this.metaData = systemMetadata.merge(metadataFactory.create());
        return this.metaData;
    }

    /**
     * Each call returns a new DefaultExecutor holding this config and the permission flag.
     */
    Executor createExecutor(boolean enablePermission) {
        return new DefaultExecutor(this, enablePermission);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public Metadata getMetaData() {
        return metaData;
    }

    public void setMetaData(Metadata metaData) {
        this.metaData = metaData;
    }

    public void setPermissionManage(PermissionManage permissionManage) {
        this.permissionManage = permissionManage;
    }

    public PermissionManage getPermissionManage() {
        return permissionManage;
    }
}
