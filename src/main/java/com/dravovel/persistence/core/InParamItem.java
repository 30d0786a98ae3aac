/*
 * Binds one value into a prepared statement at a given parameter index.
 */
package com.dravovel.persistence.core;

import java.sql.PreparedStatement;

public interface InParamItem {
    void setParam(PreparedStatement preparedStatement, Object val, int parameterIndex);
}
