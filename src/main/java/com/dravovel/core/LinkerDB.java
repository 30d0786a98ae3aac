/*
 * Session facade that turns record and SQL operations into calls on executors, creating a fresh
 * executor from the shared LinkerConfig for each operation. Reads return BaseQuery results.
 * insert, update, delete and find default to permission checks on. save and both native methods
 * always turn permission checks off.
 */
package com.dravovel.core;

import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.persistence.manage.Record;
import com.dravovel.persistence.manage.query.BaseQuery;

import java.util.List;

import lombok.NonNull;

public class LinkerDB {
    private final LinkerConfig linkerConfig;

    LinkerDB(LinkerConfig linkerConfig) {
        this.linkerConfig = linkerConfig;
    }

    public BaseQuery query(String sql, Object... params) {
        return new BaseQuery(linkerConfig.createExecutor(true), sql, params);
    }

    /**
     * Same as query, except the executor is created with permission checks disabled.
     */
    public BaseQuery queryNoPermission(String sql, Object... params) {
        return new BaseQuery(linkerConfig.createExecutor(false), sql, params);
    }

    public List<Object[]> arrays(String sql, Object... params) {
        return query(sql, params).arrays();
    }

    public List<Record> records(String sql, Object... params) {
        return query(sql, params).records();
    }

    /**
     * Runs the full query and keeps only the first record, returning null when there are none. No
     * limit is added to the SQL.
     */
    public Record record(String sql, Object... params) {
        List<Record> records = query(sql, params).records();
        if (records.isEmpty()) {
            return null;
        }

        return records.get(0);
    }

    /**
     * A null id marks the record as new, so it is inserted; otherwise it is updated. Both paths
     * turn permission checks off.
     */
    public void save(Record record) {
        if (record.id() == null) {
            insert(record, false);
        } else {
            update(record, false);
        }
    }

    public void insert(Record record) {
        insert(record, true);
    }

    public void insert(Record record, boolean enablePermission) {
        linkerConfig.createExecutor(enablePermission).doInsert(record);
    }

    /**
     * Selects only the id column, whose name comes from the entity looked up by the id's code.
     */
    public Record findForUpdate(@NonNull ID id) {
        return find(id, true, MetadataHelper.checkAndGetEntity(id.getCode()).getIdField().getName());
    }

    public Record find(@NonNull ID id, String... fields) {
        return find(id, true, fields);
    }

    public Record find(@NonNull ID id, boolean enablePermission, String... fields) {

        Entity entity = MetadataHelper.checkAndGetEntity(id.getCode());

        // With no fields given, the select list is &*. Otherwise the names are joined with commas,
        // e.g. name and age become name,age.
        String queryFields = "&*";
        if (fields != null && fields.length > 0) {
            queryFields = String.join(",", fields);
        }

        // The entity and id column names are formatted into the SQL text; only the id value is
        // bound as a parameter.
        String sql = String.format("select %s from %s where %s = ? limit 1", queryFields, entity.getName(), entity.getIdField().getName());

        // query builds its executor with permissions on, then the caller's flag is passed to
        // permission before the records are read.
        List<Record> records = query(sql, id).permission(enablePermission).records();
        if (records.isEmpty()) {
            return null;
        }

        return records.get(0);
    }

    public int delete(@NonNull ID id, boolean enablePermission) {
        return linkerConfig.createExecutor(enablePermission).doDelete(id);
    }

    public int delete(@NonNull ID id) {
        return delete(id, true);
    }

    public void update(Record record) {
        update(record, true);
    }

    public void update(Record record, boolean enablePermission) {
        linkerConfig.createExecutor(enablePermission).doUpdate(record);
    }

    /**
     * Runs the SQL through doExecuteUpdate with permission checks off and returns its count.
     */
    public int nativeExecuteUpdate(String sql, Object... params) {
        return linkerConfig.createExecutor(false).doExecuteUpdate(sql, params);
    }

    /**
     * Makes the same call as nativeExecuteUpdate: doExecuteUpdate with permission checks off.
     */
    public int nativeExecute(String sql, Object... params) {
        return linkerConfig.createExecutor(false).doExecuteUpdate(sql, params);
    }
}
