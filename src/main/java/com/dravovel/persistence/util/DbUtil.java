package com.dravovel.persistence.util;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DataSourceUtils;

/**
 * Quiet release of JDBC resources: null is ignored, and a failure to close is only logged.
 */
public class DbUtil {

    private static final Logger LOG = LoggerFactory.getLogger(DbUtil.class);

    private DbUtil() {
    }

    /**
     * 释放连接，连接属于当前 Spring 事务时不会真正关闭
     */
    public static void close(Connection connection, DataSource dataSource) {
        if (connection == null) {
            return;
        }
        // DataSourceUtils logs a failed close itself and does not rethrow it.
        DataSourceUtils.releaseConnection(connection, dataSource);
    }

    /**
     * Ends the transaction that turning auto-commit off opened: what was not committed is rolled
     * back, and auto-commit is turned on again.
     */
    public static void rollbackAndRestoreAutoCommit(Connection connection) {
        if (connection == null) {
            return;
        }
        try {
            connection.rollback();
            connection.setAutoCommit(true);
        } catch (SQLException e) {
            LOG.debug("Rollback {} failed", connection, e);
        }
    }

    /**
     * 关闭 statement 或 resultSet
     */
    public static void close(AutoCloseable resource) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Exception e) {
            LOG.debug("Close {} failed", resource, e);
        }
    }
}
