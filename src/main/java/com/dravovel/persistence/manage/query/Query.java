/*
 * Contract for a query's SQL text, positional parameters and timeout, with chainable setters.
 */
package com.dravovel.persistence.manage.query;

public interface Query {

    Query setSql(String sql);

    /**
     * sql语句
     */
    String getSql();

    /**
     * 参数
     */
    Object[] getParams();

    /**
     * 超时时间
     */
    Query setTimeout(int timeout);

    int getTimeout();
}
