/*
 * Holds a SQL string, its positional parameters and a timeout, and hands itself to an Executor
 * along with a ResultSetReader that turns each row into an Object array or a Record. The
 * permission and recycle-bin switches go straight to the executor rather than into this object, so
 * they must be set before a list, paged or records call. Paged variants wrap the same executor in
 * a PagedExecutorWrapper. records() compiles the statement first so it can turn on auto primary.
 */
package com.dravovel.persistence.manage.query;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.engine.LinkerQueryCompiler;
import com.dravovel.persistence.manage.Page;
import com.dravovel.persistence.manage.Record;
import com.dravovel.persistence.manage.executor.Executor;
import com.dravovel.persistence.manage.executor.PagedExecutorWrapper;
import com.dravovel.persistence.manage.reader.DataResultSetReader;
import com.dravovel.persistence.manage.reader.RecordReader;
import com.dravovel.persistence.manage.reader.ResultSetReader;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @see Query
 */
@EqualsAndHashCode
@ToString
public class BaseQuery implements Query {

    protected final Executor executor;
    private String sql;
    /**
     * Stays 0 until setTimeout is called.
     */
    private int timeout;
    private final Object[] params;

    public BaseQuery(Executor executor, String sql, Object... params) {
        this.executor = executor;
        this.sql = sql;
        // A null varargs array becomes an empty one, so getParams never returns null.
        this.params = params == null ? new Object[0] : params;
    }

    /***
     * @param enablePermission 是否启用权限
     * @return {@link BaseQuery}
     */
    public BaseQuery permission(boolean enablePermission){
        // Stored on the executor, not on this query, so it affects later calls made through that
        // executor.
        executor.permission(enablePermission);
        return this;
    }

    /**
     * 是否检查回收站
     */
    public BaseQuery checkRecycleBin(boolean checkRecycleBin){
        executor.setCheckRecycleBin(checkRecycleBin);
        return this;
    }

    /**
     * 自定义解析器
     */
    public <T> List<T> list(ResultSetReader<T> resultSetReader){
        // Runs this query with a caller-supplied row reader; arrays() delegates here with
        // DataResultSetReader.
        return executor.doQuery(this, resultSetReader);
    }

    public Page<Object[]> pagedArrays(int page, int pageSize) {
        return new PagedExecutorWrapper(page, pageSize, executor, false).paginate(this , new DataResultSetReader());
    }

    public Page<Record> pagedRecords(int page, int pageSize) {
        // Same wrapper as pagedArrays, except the flag is true and rows are read as Records.
        return new PagedExecutorWrapper(page, pageSize, executor, true).paginate(this, new RecordReader());
    }

    public List<Object[]> arrays() {
        return list(new DataResultSetReader());
    }

    public List<Record> records() {
        // Compiled here rather than inside the executor so autoPrimary can be set before the
        // statement runs.
        SelectStatement selectStatement = LinkerQueryCompiler.instance().generateSelectStatement(this);
        selectStatement.setAutoPrimary(true);
        return executor.doQuery(this, selectStatement, new RecordReader());
    }

    /**
     * 直接以 sql 的形式查询
     */
    public List<Object[]> nativeList() {
        return executor.doNativeQuery(this);
    }

    /**
     * sql语句
     */
    @Override
    public String getSql() {
        return this.sql;
    }

    /**
     * 超时时间
     */
    @Override
    public int getTimeout() {
        return this.timeout;
    }

    @Override
    public Object[] getParams() {
        // Returns the internal array itself, so changing its elements changes this query's
        // parameters.
        return this.params;
    }

    @Override
    public BaseQuery setSql(String sql) {
        this.sql = sql;
        return this;
    }

    @Override
    public BaseQuery setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }
}
