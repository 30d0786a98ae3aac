/*
 * Declares the database operations the persistence layer relies on: native and compiled selects, a
 * select over a caller-prepared statement, record insert, update and delete by id, raw write
 * statements, and switches for permission checks and recycle-bin filtering.
 */
package com.dravovel.persistence.manage.executor;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.metadata.manage.ID;
import com.dravovel.persistence.manage.Record;
import com.dravovel.persistence.manage.query.Query;
import com.dravovel.persistence.manage.reader.ResultSetReader;

import java.util.List;

/**
 * DefaultExecutor implements this interface; PagedExecutorWrapper uses the three-argument doQuery
 * to run its count and limited statements.
 */
public interface Executor {

    /**
     * 直接执行Query进行查询
     *
     */
    List<Object[]> doNativeQuery(Query query);

    /**
     * 按照ORM对象进行查询
     *
     */
    <T> List<T> doQuery(Query query, ResultSetReader<T> resultSetReader);

    /**
     * 直接执行Statement进行查询, 给执行器进行分页
     *
     */
    <T> List<T> doQuery(Query query, SelectStatement selectStatement, ResultSetReader<T> resultSetReader);

    /**
     * 新增记录
     *
     */
    void doInsert(Record record);

    /**
     * 根据ID进行更新操作
     *
     */
    void doUpdate(Record record);

    /**
     * 根据ID进行删除
     *
     */
    int doDelete(ID id);

    /**
     * 提供insert、update、delete类型的语句直接执行
     *
     */
    int doExecuteUpdate(String sql, Object... params);

    /**
     * 开启权限
     *
     */
    void permission(boolean enablePermission);

    /**
     * 是否检查回收站
     *
     */
    void setCheckRecycleBin(boolean checkRecycleBin);
}
