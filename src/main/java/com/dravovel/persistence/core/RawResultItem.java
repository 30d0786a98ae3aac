/*
 * Result reader that returns the column's raw JDBC object, with no field-type conversion;
 * rawColumnName is used only in log output.
 */
package com.dravovel.persistence.core;

import java.sql.ResultSet;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@AllArgsConstructor
public class RawResultItem implements OutResultItem{
    private final static Logger LOG = LoggerFactory.getLogger(RawResultItem.class);
    String rawColumnName;

    @Override
    public Object result(ResultSet rs, int sqlIndex) {
        Object value = null;
        try {
            value = rs.getObject(sqlIndex);
        } catch (Exception e) {
            LOG.error("Get value from result function item error, column: {}", rawColumnName, e);
        }
        return value;
    }
}
