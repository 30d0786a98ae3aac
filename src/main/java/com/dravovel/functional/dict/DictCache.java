package com.dravovel.functional.dict;

import com.dravovel.core.LinkerApplication;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.persistence.util.DbUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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
     * CACHE is filled before getInstance() returns.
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

    private DictCache() {
        load();
    }

    /**
     * 获取字段对应的字典项
     *
     * @param entityCode
     * @param fieldName
     * @return
     */
    public List<DictOption> getOptions(int entityCode, String fieldName) {
        // A field with no options gets a new empty list that is not stored in CACHE, so adding to
        // it changes nothing.
        return CACHE.getOrDefault(key(entityCode, fieldName), new ArrayList<>());
    }

    public DictOption getOption(int entityCode, String fieldName, String label) {
        return getOptions(entityCode, fieldName).stream().filter(dictOption -> Objects.equals(dictOption.getLabel(), label)).findFirst().orElse(null);
    }

    public DictOption getOption(int entityCode, String fieldName, ID value) {
        // Matches on value.getValue(), so value must not be null; returns the first match or null.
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
        // The lock is keyed like the cache entry, so saves to different fields run in parallel and
        // saves to the same field wait for each other. Locks are never removed from LOCKS.
        ReentrantLock lock = LOCKS.computeIfAbsent(key(entityCode, fieldName), k -> new ReentrantLock());
        lock.lock();

        DataSource dataSource = getDataSource();
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            connection = DataSourceUtils.getConnection(dataSource);
            // 首先删除
            statement = connection.prepareStatement("DELETE from dict where ENTITY_CODE = ? and FIELD_NAME = ?");
            statement.setInt(1, entityCode);
            statement.setString(2, fieldName);
            statement.executeUpdate();

            for (DictOption option : options) {
                // 没有有效 ID 的字典项生成新 ID
                option.setValue(ID.isID(option.getValue()) ? option.getValue() : ID.generateId(1010).getValue());
            }

            // 新增
            String insertSql = "INSERT INTO `dict` (`DICT_ID`, `ENTITY_CODE`, `FIELD_NAME`, `LABEL`, `DICT_ORDER`, `DICT_COLOR`) VALUES (?, ?, ?, ?, ?, ?)";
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

            // The cache is updated only after the batch runs, and it stores the caller's list
            // itself.
            CACHE.put(key(entityCode, fieldName), options);
        } catch (Exception e) {
            // The exception is printed and not rethrown, so the caller gets no signal, and the
            // cache keeps its previous entry.
            e.printStackTrace();
        } finally {
            DbUtil.close(connection, dataSource);
            DbUtil.close(statement);
            lock.unlock();
        }
    }

    /**
     * 首次加载
     */
    private synchronized void load() {
        // A non-null CACHE means loading has already been attempted.
        if (CACHE != null) {
            return;
        }

        // CACHE is assigned before the query runs, so a failed query leaves it empty or partly
        // filled and load() will not run again.
        CACHE = new LinkedHashMap<>();

        DataSource dataSource = getDataSource();
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            connection = DataSourceUtils.getConnection(dataSource);
            // Rows come sorted by DICT_ORDER and are appended in that order, so each field's list
            // is ordered by DICT_ORDER.
            preparedStatement = connection.prepareStatement("select * from dict order by DICT_ORDER");
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                DictOption option = new DictOption();
                option.setDictOrder(resultSet.getInt("DICT_ORDER"));
                option.setDictColor(resultSet.getString("DICT_COLOR"));
                option.setLabel(resultSet.getString("LABEL"));
                option.setValue(resultSet.getLong("DICT_ID"));

                CACHE.computeIfAbsent(key(resultSet.getInt("ENTITY_CODE"), resultSet.getString("FIELD_NAME")), k -> new ArrayList<>())
                        .add(option);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            DbUtil.close(connection, dataSource);
            DbUtil.close(preparedStatement);
            DbUtil.close(resultSet);
        }
    }

    private DataSource getDataSource() {
        return LinkerApplication.getInstance().getDataSource();
    }

    private String key(int entityCode, String fieldName) {
        // Example: entity code 12 and field "status" give the key "12####status".
        return entityCode + "####" + fieldName;
    }

}
