/*
 * Runs reads and writes for metadata-described entities over JDBC. Insert, update and delete are
 * checked with the permission manager only when both this executor's flag and the entity's own
 * flag are on. Every operation builds SQL text and passes it to the private execute helper. That
 * helper obtains a connection through Spring's DataSourceUtils, prepares the statement, applies an
 * optional timeout, runs a callback that binds parameters and executes, and finally closes the
 * result set, statement and connection. Before compiled selects run, recycle-bin and permission
 * filters are ANDed onto their WHERE clause. The mutable enablePermission and checkRecycleBin
 * flags are read on each call, so changing them affects every later call on this instance.
 */
package com.dravovel.persistence.manage.executor;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.WhereClause;
import com.dravovel.compile.core.expression.BracketLogicExpression;
import com.dravovel.compile.core.expression.CompositeLogicExpression;
import com.dravovel.compile.core.expression.LogicExpression;
import com.dravovel.compile.engine.LinkerQueryCompiler;
import com.dravovel.core.LinkerApplication;
import com.dravovel.core.LinkerConfig;
import com.dravovel.exception.CompileException;
import com.dravovel.exception.ExecutorException;
import com.dravovel.exception.PermissionException;
import com.dravovel.exception.RecordException;
import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.processor.VirtualFieldValueProcessor;
import com.dravovel.persistence.core.InParamItem;
import com.dravovel.persistence.manage.Record;
import com.dravovel.persistence.manage.query.BaseQuery;
import com.dravovel.persistence.manage.query.Query;
import com.dravovel.persistence.manage.reader.ResultSetReader;
import com.dravovel.persistence.util.DbUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DataSourceUtils;

public class DefaultExecutor implements Executor {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultExecutor.class);

    private final LinkerConfig config;

    /**
     * Set by the constructor, permission() and setEnablePermission(); it only has effect together
     * with the entity's own isEnablePermissions flag.
     */
    private boolean enablePermission;

    /**
     * 是否检查回收站
     */
    private boolean checkRecycleBin;

    /**
     * checkRecycleBin always starts true; only setCheckRecycleBin changes it afterwards.
     */
    public DefaultExecutor(LinkerConfig config, boolean enablePermission) {
        this.config = config;
        this.enablePermission = enablePermission;
        this.checkRecycleBin = true;
    }

    /**
     * Select Statement 执行查询
     */
    @Override
    public List<Object[]> doNativeQuery(Query query) {
        // Bypasses the compiler and permission filters: the query's raw SQL runs as given,
        // parameter i is bound to placeholder i+1, and every column of every row is read with
        // getObject, so no field processor converts values.
        List<Object[]> data = new ArrayList<>();
        return execute(query.getSql(), query.getTimeout(), dbResource -> {
            try {
                PreparedStatement preparedStatement = dbResource.statement;

                for (int i = 0; i < query.getParams().length; i++) {
                    preparedStatement.setObject(i + 1, query.getParams()[i]);
                }

                // Storing the result set on dbResource lets close() release it once the callback
                // ends, whether it returned or threw.
                final ResultSet resultSet = dbResource.resultSet = preparedStatement.executeQuery();
                int columnCount = resultSet.getMetaData().getColumnCount();

                while (resultSet.next()) {
                    Object[] row = new Object[columnCount];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = resultSet.getObject(i + 1);
                    }
                    data.add(row);
                }

                return data;
            } catch (SQLException e) {
                throw new ExecutorException(e);
            }
        });
    }

    /**
     * 通过Select Statement进行查询
     */
    @Override
    public <T> List<T> doQuery(Query query, ResultSetReader<T> resultSetReader) {
        // Compiles the Query into a fresh SelectStatement with the shared compiler, then
        // delegates, so filters are added to a statement nobody else holds.
        SelectStatement selectStatement = LinkerQueryCompiler.instance().generateSelectStatement(query);
        return doQuery(query, selectStatement, resultSetReader);
    }

    @Override
    public <T> List<T> doQuery(Query query, SelectStatement selectStatement, ResultSetReader<T> resultSetReader) {
        // Must run before sql() is called so the generated text includes the filters; the given
        // statement is modified in place and keeps them afterwards.
        generatePermissionConditions(selectStatement, enablePermission, checkRecycleBin);

        List<T> data = new ArrayList<>();
        return execute(selectStatement.sql(), query.getTimeout(), dbResource -> {
            try {
                PreparedStatement preparedStatement = dbResource.statement;

                // Parameters are bound through the statement's InParamItems, and a count mismatch
                // raises CompileException before anything executes.
                settingInParams(query, selectStatement, preparedStatement);
                final ResultSet resultSet = dbResource.resultSet = preparedStatement.executeQuery();

                while (resultSet.next()) {
                    // The reader gets the statement along with each row so it can map result
                    // columns back to the compiled query columns.
                    data.add(resultSetReader.readerRow(resultSet, selectStatement));
                }

                return data;
            } catch (SQLException e) {
                throw new ExecutorException(e);
            }
        });
    }

    @Override
    public void doInsert(Record record) {
        // The permission check happens before any id is generated, so a refused insert leaves the
        // record unchanged.
        Entity entity = record.getEntity();
        if (enablePermission && entity.isEnablePermissions()) {
            if (!config.getPermissionManage().canInsert(record)) {
                throw new PermissionException("INSERT-" + entity.getLabel());
            }
        }

        // 自动增加id
        if (record.id() == null) {
            // An id is generated from the entity code only when the record has none, and it is
            // stored under the id field's name.
            record.setId(entity.getIdField().getName(), ID.generateId(entity.getEntityCode()));
        }

        // Every field of the entity is written, not only modified ones; non-virtual fields become
        // columns, and virtual fields are handed to their processors after the row exists.
        List<Field> commonModifiedFields = new ArrayList<>();
        List<Field> virtualModifiedFields = new ArrayList<>();
        for (Field field : entity.getFields()) {
            if (!field.getFieldType().isVirtual()) {
                commonModifiedFields.add(field);
            } else {
                virtualModifiedFields.add(field);
            }
        }

        // For example, table t with non-virtual columns a and b gives "insert into t (`a`, `b`)
        // values (?, ?)"; each column is wrapped in backquotes.
        String sql = String.format(
                "insert into %s (%s) values (%s)",
                entity.getTable(),
                commonModifiedFields
                        .stream()
                        .map(Field::getColumn)
                        .map(column -> "`" + column + "`")
                        .collect(Collectors.joining(", ")),
                commonModifiedFields
                        .stream()
                        .map(field -> "?")
                        .collect(Collectors.joining(", "))
        );

        // Timeout 0 means no query timeout is set for writes.
        this.execute(sql, 0, dbResource -> {
            try {
                PreparedStatement preparedStatement = dbResource.statement;
                int i = 1;
                for (Field field : commonModifiedFields) {
                    // Placeholders are numbered from 1 in the same order as the column list, and
                    // each field's processor converts and binds its record value.
                    field.getFieldType().getProcessor().setValue(preparedStatement, i++, record.get(field.getName()));
                }
                preparedStatement.execute();

                // 虚拟字段
                virtualModifiedFields.forEach(field -> {
                    VirtualFieldValueProcessor processor = (VirtualFieldValueProcessor) field.getFieldType().getProcessor();
                    processor.setVirtualValue(record, field.getName());
                });

                return null;
            } catch (Exception e) {
                throw new ExecutorException(e);
            }
        });
    }

    @Override
    public void doUpdate(Record record) {
        // The id check comes before the permission check, because canUpdate is asked about this
        // id.
        if (record.id() == null) {
            throw new RecordException("Record ID is empty and cannot be updated");
        }

        Entity entity = record.getEntity();
        if (enablePermission && entity.isEnablePermissions()) {
            if (!config.getPermissionManage().canUpdate(record.id())) {
                throw new PermissionException("UPDATE-" + record.id());
            }
        }

        // Only fields marked modified are written; an empty set logs a warning and returns without
        // touching the database.
        Set<String> modifiedFields = record.getModifiedFields();
        if (modifiedFields.isEmpty()) {
            LOG.warn("No fields need to be updated");
            return;
        }

        List<Field> commonModifiedFields = new ArrayList<>();
        List<Field> virtualModifiedFields = new ArrayList<>();
        for (String modifiedField : modifiedFields) {
            Field field = entity.getField(modifiedField);
            if (field.getFieldType().isVirtual()) {
                virtualModifiedFields.add(field);
            } else {
                commonModifiedFields.add(field);
            }
        }

        // With only virtual fields modified there is no column to set, so only their processors run.
        if (commonModifiedFields.isEmpty()) {
            virtualModifiedFields.forEach(field -> ((VirtualFieldValueProcessor) field.getFieldType().getProcessor())
                    .setVirtualValue(record, field.getName()));
            return;
        }

        // For example, modified fields a and b on table t with id column id give "update t set `a`
        // = ?, `b` = ? where id = ?"; the id column is not backquoted.
        String sql = String.format(
                "update %s set %s where %s = ?",
                entity.getTable(),
                commonModifiedFields
                        .stream()
                        .map(field -> "`" + field.getColumn() + "` = ?")
                        .collect(Collectors.joining(", ")),
                entity.getIdField().getColumn()
        );

        this.execute(sql, 0, dbResource -> {
            try {
                PreparedStatement preparedStatement = dbResource.statement;
                int i = 1;
                for (Field field : commonModifiedFields) {
                    field.getFieldType().getProcessor().setValue(preparedStatement, i++, record.get(field.getName()));
                }

                // ID设置到最后
                entity.getIdField().getFieldType().getProcessor().setValue(preparedStatement, i, record.id());
                // After the loop i equals the number of set columns plus one, which is the index
                // of the trailing id placeholder; the affected-row count is discarded, so an id
                // matching no row finishes without error.
                preparedStatement.executeUpdate();

                // 虚拟字段
                virtualModifiedFields.forEach(field -> {
                    VirtualFieldValueProcessor processor = (VirtualFieldValueProcessor) field.getFieldType().getProcessor();
                    processor.setVirtualValue(record, field.getName());
                });

                return null;
            } catch (Exception e) {
                throw new ExecutorException(e);
            }
        });
    }

    /**
     * 通过ID进行删除
     *
     * @param id 删除记录的主键
     * @return 影响删除的记录条目数
     */
    @Override
    public int doDelete(ID id) {
        // The entity is resolved from the id's code, since a delete receives only an ID and no
        // record.
        Entity entity = MetadataHelper.checkAndGetEntity(id.getCode());
        if (enablePermission && entity.isEnablePermissions()) {
            if (!config.getPermissionManage().canDelete(id)) {
                throw new PermissionException("DELETE-" + id);
            }
        }

        // For example, table t with id column id gives "delete from t where id = ?"; no
        // recycle-bin marking is done here, and the row is deleted.
        String sql = String.format("delete from %s where %s = ?", entity.getTable(), entity.getIdField().getColumn());
        Integer count = execute(sql, 0, (dbResource) -> {
            PreparedStatement preparedStatement = dbResource.statement;
            try {
                // The id is bound with setLong directly rather than through the id field's
                // processor as in doUpdate.
                preparedStatement.setLong(1, id.getValue());
                return preparedStatement.executeUpdate();
            } catch (SQLException e) {
                throw new ExecutorException(e);
            }
        });

        return count == null ? 0 : count;
    }

    /**
     * Update Statement 执行更新
     */
    @Override
    public int doExecuteUpdate(String sql, Object... params) {
        // Raw SQL with no permission check or recycle-bin filter; null or empty params bind
        // nothing, and param i goes to placeholder i+1.
        Integer count = execute(sql, 0, dbResource -> {
            PreparedStatement preparedStatement = dbResource.statement;
            try {
                if (params != null && params.length > 0) {
                    for (int i = 0; i < params.length; i++) {
                        preparedStatement.setObject(i + 1, params[i]);
                    }
                }
                return preparedStatement.executeUpdate();
            } catch (SQLException e) {
                throw new ExecutorException(e);
            }
        });

        return count == null ? 0 : count;
    }

    @Override
    public void permission(boolean enablePermission) {
        // Same effect as setEnablePermission; it changes behavior for all later operations on this
        // instance.
        this.enablePermission = enablePermission;
    }

    /**
     * 底层JDBC执行SQL
     *
     * @param sql         待执行的SQL
     * @param timeout     查询超时时间(秒), 大于0时生效
     * @param executorFun 执行函数, 可以通过lambda的方式来书写
     * @param <T>         返回的指定类型
     * @return 返回指定类型
     */
    private <T> T execute(String sql, int timeout, Function<DbResource, T> executorFun) {
        // Each resource is recorded on dbResource as soon as it is created, so close() receives
        // whatever was opened before a failure.
        final DbResource dbResource = new DbResource();
        try {
            // DataSourceUtils returns the connection bound to the current Spring-managed
            // transaction when there is one, otherwise it obtains one from the data source.
            Connection connection = dbResource.connection = DataSourceUtils.getConnection(config.getDataSource());
            PreparedStatement preparedStatement = dbResource.statement = connection.prepareStatement(sql);
            // Timeout is in seconds and applied only when positive; writes pass 0.
            if (timeout > 0) {
                preparedStatement.setQueryTimeout(timeout);
            }
            return executorFun.apply(dbResource);
        } catch (Exception e) {
            // Only the SQL text is logged, not the parameter values.
            LOG.error("Execute SQL error: {}", sql);
            throw new ExecutorException(e);
        } finally {
            // Runs on success and failure alike, so each statement gets its own connection
            // acquisition and release.
            close(dbResource);
        }
    }

    /**
     * 生成权限条件
     *
     * @param selectStatement 待查询的语句
     * @param enablePermission 是否启用权限
     */
    private void generatePermissionConditions(SelectStatement selectStatement, boolean enablePermission,
                                              boolean checkRecycleBin) {
        // 先备份最终的条件
        WhereClause rawWhereClause = selectStatement.getWhereClause();
        // The filter is written as query text using the entity name and id field name rather than
        // table and column names. It is then compiled like any other query, and only its WHERE
        // clause is kept.
        Entity entity = selectStatement.getEntity();

        // 构造回收站和权限的过滤条件
        String newSql = "select " + entity.getIdField().getName() + " from " + entity.getName() + " where 1=1";
        // Recycle-bin rows are hidden only when the entity has both deletedBy and deletedTime and
        // the flag is on. For example, entity Account with id field id and a permission filter
        // "owner = 1" gives "select id from Account where 1=1 and deletedBy is null and
        // deletedTime is null and (owner = 1)".
        if (entity.containField("deletedBy") && entity.containField("deletedTime") && checkRecycleBin) {
            newSql += " and deletedBy is null and deletedTime is null";
        }
        if (enablePermission && entity.isEnablePermissions()) {
            String queryFilter = config.getPermissionManage().queryFilter(entity);
            // A null or empty filter from the permission manager adds nothing, and the filter is
            // bracketed so an OR inside it stays grouped.
            if (StringUtils.isNotEmpty(queryFilter)) {
                newSql = newSql + " and (" + queryFilter + ")";
            }
        }

        // 再生成statement
        final SelectStatement filterSelectStatement = LinkerQueryCompiler.instance().generateSelectStatement(new BaseQuery(this, newSql));
        // The leading "1=1" gives the filter query a WHERE condition even when neither filter
        // applies, so there is always an expression to merge.
        WhereClause whereClause = filterSelectStatement.getWhereClause();

        // 合并原始的最终条件
        if (rawWhereClause == null || rawWhereClause.getLogicExpression() == null) {
            // Without an original condition, the filter's whole WHERE clause replaces the
            // statement's.
            selectStatement.setWhereClause(whereClause);
        } else {
            // The original condition is bracketed so an OR inside it cannot bind to the added
            // terms: "a = 1 or b = 2" becomes "(a = 1 or b = 2) and 1=1 and ...".
            LogicExpression finalLogicExpression =
                    new CompositeLogicExpression(new BracketLogicExpression(rawWhereClause.getLogicExpression()),
                            " and ", whereClause.getLogicExpression());
            // The statement's own clause object is updated in place, so no setWhereClause call is
            // needed on this branch.
            rawWhereClause.setLogicExpression(finalLogicExpression);
        }
    }

    /**
     * 设置input参数
     *
     * @param preparedStatement PrepareStatement
     */
    private void settingInParams(Query query, SelectStatement selectStatement, PreparedStatement preparedStatement) {
        // For example, two InParamItems with three given params raise "expected 2, given 3";
        // otherwise param i is bound to placeholder i+1 by its item.
        Object[] params = query.getParams();
        List<InParamItem> inParamItems = selectStatement.getInParamItems();
        if (inParamItems.size() != query.getParams().length) {
            throw new CompileException("The required input parameters do not match the given input parameters, " +
                    "expected " + inParamItems.size() + ", given " + params.length);
        }

        for (int i = 0; i < inParamItems.size(); i++) {
            inParamItems.get(i).setParam(preparedStatement, params[i], i + 1);
        }
    }

    /**
     * 关闭连接、statement和resultSet，释放资源回收连接
     */
    private void close(DbResource dbResource) {
        // Closed in reverse order of creation: result set, then statement, then the connection,
        // which is released through LinkerApplication's data source.
        DbUtil.close(dbResource.resultSet);
        DbUtil.close(dbResource.statement);
        DbUtil.close(dbResource.connection, LinkerApplication.getInstance().getDataSource());
    }

    public LinkerConfig getConfig() {
        return this.config;
    }

    public boolean isEnablePermission() {
        return this.enablePermission;
    }

    public boolean isCheckRecycleBin() {
        return this.checkRecycleBin;
    }

    public void setEnablePermission(boolean enablePermission) {
        this.enablePermission = enablePermission;
    }

    /**
     * Equality uses both flags and the config; canEqual lets a subclass refuse equality so the
     * comparison stays symmetric.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DefaultExecutor)) return false;
        final DefaultExecutor other = (DefaultExecutor) o;
        if (!other.canEqual(this)) return false;
        if (this.isEnablePermission() != other.isEnablePermission()) return false;
        if (this.isCheckRecycleBin() != other.isCheckRecycleBin()) return false;
        final Object thisConfig = this.getConfig();
        final Object otherConfig = other.getConfig();
        if (thisConfig == null ? otherConfig != null : !thisConfig.equals(otherConfig)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DefaultExecutor;
    }

    /**
     * Hashes the same three values equals compares, using 79 or 97 for each boolean and 43 for a
     * null config, so equal executors hash alike.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isEnablePermission() ? 79 : 97);
        result = result * PRIME + (this.isCheckRecycleBin() ? 79 : 97);
        final Object config = this.getConfig();
        result = result * PRIME + (config == null ? 43 : config.hashCode());
        return result;
    }

    public String toString() {
        return "DefaultExecutor(config=" + this.getConfig() + ", enablePermission=" + this.isEnablePermission() + ", checkRecycleBin=" + this.isCheckRecycleBin() + ")";
    }

    /**
     * Turning this off lets compiled queries return rows whose deletedBy or deletedTime is set.
     */
    public void setCheckRecycleBin(boolean checkRecycleBin) {
        this.checkRecycleBin = checkRecycleBin;
    }
}
