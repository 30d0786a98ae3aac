/*
 * Builds a Metadata with create(); refreshEntity updates one entity in an existing Metadata.
 */
package com.dravovel.metadata.factory;

import com.dravovel.metadata.manage.Metadata;

public interface MetadataFactory {

    Metadata create();

    /**
     * 刷新实体定义、字段定义、及实体主从关系
     * @param entityCode
     * @param metadata
     */
    void refreshEntity(int entityCode, Metadata metadata);

}
