package com.dravovel.persistence.manage.reader;

import com.dravovel.compile.core.SelectStatement;

import java.sql.ResultSet;

/**
 * <p> 结果集转换</p>
 */
public interface ResultSetReader<R> {
    /**
     * 读取每一行的数据
     * @param resultSet jdbc结果集
     * @return 每一行的数据
     */
    R readerRow(ResultSet resultSet, SelectStatement selectStatement);
}
