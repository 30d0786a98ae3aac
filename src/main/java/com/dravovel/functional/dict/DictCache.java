/*
 * Caches every field's dictionary options from the dict table in one static map, keyed by entity
 * code and field name, and loads it once on first need. getOptions and saveOptions both call
 * load() first, so CACHE is non-null whenever they use it. A save rewrites one field's rows under
 * that field's lock, then swaps in its cached list; load() and saves to different fields share the
 * same map.
 */
package com.dravovel.functional.dict;

import com.dravovel.core.LinkerApplication;
import com.dravovel.exception.ExecutorException;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.persistence.util.DbUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DataSourceUtils;

/**
 * 字段字典加载缓存
 *
 */
public class DictCache {

    private static final Logger log = LoggerFactory.getLogger(DictCache.class);

    /**
     * 字段字典缓存
     */
    public static Map<String, List<DictOption>> CACHE = null;

    /**
     * The instance is built when the class is first loaded, and its constructor calls load(), so
     * CACHE is filled before getInstance() returns unless the query fails; every later use then
     * loads again.
     */
    private static final DictCache INSTANCE;
    static {
        INSTANCE = new DictCache();
    }

    // 每个字段一把锁，保存字典项时互斥
    private static final Map<String, ReentrantLock> LOCKS = new ConcurrentHashMap<>();

    public static DictCache getInstance() {
        return INSTANCE;
    }

    /**
     * Runs during class initialisation; catching ExecutorException lets a failed first query leave
     * CACHE null without breaking the class.
     */
    private DictCache() {
        try {
            load();
        } catch (ExecutorException e) {
            log.error("Load dictionary failed, it is loaded again on next use", e);
        }
    }

    /**
     * 获取字段对应的字典项
     *
     * @param entityCode
     * @param fieldName
     * @return
     */
    public List<DictOption> getOptions(int entityCode, String fieldName) {
        // Returns at once when CACHE is set; a failed load reaches the caller as
        // ExecutorException.
        load();
        // Hands back the list object held in CACHE; a field without options gets a new empty list
        // that is not stored.
        return CACHE.getOrDefault(key(entityCode, fieldName), new ArrayList<>());
    }

    public DictOption getOption(int entityCode, String fieldName, String label) {
        // Scans in list order; the first option with an equal label wins, a null label matches a
        // null label, and no match gives null.
        return getOptions(entityCode, fieldName).stream().filter(dictOption -> Objects.equals(dictOption.getLabel(), label)).findFirst().orElse(null);
    }

    public DictOption getOption(int entityCode, String fieldName, ID value) {
        // value must not be null when the field has options, since value.getValue() is called for
        // each option checked.
        return getOptions(entityCode, fieldName).stream().filter(dictOption -> Objects.equals(dictOption.getValue(), value.getValue())).findFirst().orElse(null);
    }

    public DictOption getOption(Field field, ID value) {
        return getOption(field.getEntityCode(), field.getName(), value);
    }

    /**
     * 保存字段字典项
     * @param entityCode
     * @param fieldName
     * @param options
     */
    public void saveOptions(int entityCode, String fieldName, List<DictOption> options) {
        // Loads first so the put at the end of the method never meets a null CACHE.
        load();
        // Saves to one field wait on a shared lock while other fields proceed; it is taken before
        // the try so the finally always releases it.
        ReentrantLock lock = LOCKS.computeIfAbsent(key(entityCode, fieldName), k -> new ReentrantLock());
        lock.lock();

        DataSource dataSource = getDataSource();
        Connection connection = null;
        PreparedStatement statement = null;
        boolean autoCommit = true;
        try {
            connection = DataSourceUtils.getConnection(dataSource);
            // The delete and the inserts commit together; inside a caller's transaction they are
            // part of it.
            autoCommit = connection.getAutoCommit();
            connection.setAutoCommit(false);
            // 首先删除
            statement = connection.prepareStatement("DELETE from dict where ENTITY_CODE = ? and FIELD_NAME = ?");
            statement.setInt(1, entityCode);
            statement.setString(2, fieldName);
            statement.executeUpdate();
            DbUtil.close(statement);

            // Changes the caller's option objects in place, so they carry their stored IDs
            // afterwards, even when the insert below then fails.
            for (DictOption option : options) {
                // 没有有效 ID 的字典项生成新 ID
                option.setValue(ID.isID(option.getValue()) ? option.getValue() : ID.generateId(1010).getValue());
            }

            // 新增
            String insertSql = "INSERT INTO `dict` (`DICT_ID`, `ENTITY_CODE`, `FIELD_NAME`, `LABEL`, `DICT_ORDER`, `DICT_COLOR`) VALUES (?, ?, ?, ?, ?, ?)";
            // The batch writes the list in the caller's order and the cache keeps that order,
            // while a later reload would sort it by DICT_ORDER.
            statement = connection.prepareStatement(insertSql);
            for (DictOption option : options) {
                statement.setLong(1, option.getValue());
                statement.setInt(2, entityCode);
                statement.setString(3, fieldName);
                statement.setString(4, option.getLabel());
                statement.setInt(5, option.getDictOrder());
                statement.setString(6, option.getDictColor());
                statement.addBatch();
            }
            statement.executeBatch();
            // Commits only when this method switched auto-commit off; a connection already inside
            // a transaction is committed by its owner.
            if (autoCommit) {
                connection.commit();
            }

            // The caller's list itself becomes the cached list, and only after the batch
            // succeeded.
            CACHE.put(key(entityCode, fieldName), options);
        } catch (Exception e) {
            // Nothing was committed, so the table and the cache keep their previous options.
            throw new ExecutorException(e);
        } finally {
            DbUtil.close(statement);
            if (autoCommit) {
                DbUtil.rollbackAndRestoreAutoCommit(connection);
            }
            DbUtil.close(connection, dataSource);
            lock.unlock();
        }
    }

    /**
     * 首次加载
     */
    private synchronized void load() {
        // A non-null CACHE means the dictionary has been loaded.
        if (CACHE != null) {
            return;
        }

        // CACHE is assigned only after every row is read, so a failed query leaves it null and
        // the next use loads again. Saves to different fields write it at the same time.
        Map<String, List<DictOption>> cache = new ConcurrentHashMap<>();

        DataSource dataSource = getDataSource();
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            connection = DataSourceUtils.getConnection(dataSource);
            // Rows come sorted by DICT_ORDER and are appended per key, so rows for entity 12 field
            // status with orders 2 and 1 become one list under "12####status", order 1 first.
            preparedStatement = connection.prepareStatement("select * from dict order by DICT_ORDER");
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                DictOption option = new DictOption();
                option.setDictOrder(resultSet.getInt("DICT_ORDER"));
                option.setDictColor(resultSet.getString("DICT_COLOR"));
                option.setLabel(resultSet.getString("LABEL"));
                option.setValue(resultSet.getLong("DICT_ID"));

                cache.computeIfAbsent(key(resultSet.getInt("ENTITY_CODE"), resultSet.getString("FIELD_NAME")), k -> new ArrayList<>())
                        .add(option);
            }
            CACHE = cache;
        } catch (Exception e) {
            // load() declares no throws clause, so ExecutorException reaches callers of getOptions
            // and saveOptions unchecked.
            throw new ExecutorException(e);
        } finally {
            DbUtil.close(resultSet);
            DbUtil.close(preparedStatement);
            DbUtil.close(connection, dataSource);
        }
    }

    private DataSource getDataSource() {
        return LinkerApplication.getInstance().getDataSource();
    }

    private String key(int entityCode, String fieldName) {
        // Shared by cache and locks; entity 12 and field status give "12####status".
        return entityCode + "####" + fieldName;
    }

}
