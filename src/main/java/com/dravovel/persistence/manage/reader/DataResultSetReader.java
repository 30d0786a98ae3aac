/*
 * Reads one result row into an Object array ordered like the statement's query columns, letting
 * each column's OutResultItem convert its own value.
 */
package com.dravovel.persistence.manage.reader;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.element.ColumnElement;
import com.dravovel.persistence.core.OutResultItem;

import java.sql.ResultSet;
import java.util.List;

/**
 * <p> 获取实际数据格式</p>
 */
public class DataResultSetReader implements ResultSetReader<Object[]>{

    @Override
    public Object[] readerRow(ResultSet resultSet, SelectStatement selectStatement) {
        List<ColumnElement> queryColumns = selectStatement.getQueryColumns();
        Object[] row = new Object[queryColumns.size()];
        for(int i=0; i< queryColumns.size(); i++){
            OutResultItem outResultItem = queryColumns.get(i).getOutResultItem();
            // JDBC column indexes start at 1, so array slot i reads column i+1.
            row[i] = outResultItem.result(resultSet, i+1);
        }
        return row;
    }
}
