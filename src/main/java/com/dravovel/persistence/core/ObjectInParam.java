/*
 * Parameter binder that passes any value to setObject, so the JDBC driver chooses the SQL type.
 * functionName is carried but not read here.
 */
package com.dravovel.persistence.core;

import com.dravovel.exception.ExecutorException;

import java.sql.PreparedStatement;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@AllArgsConstructor
public class ObjectInParam implements InParamItem {
    private final static Logger LOG = LoggerFactory.getLogger(ObjectInParam.class);
    private String functionName;

    @Override
    public void setParam(PreparedStatement preparedStatement, Object obj, int parameterIndex) {
        try {
            preparedStatement.setObject(parameterIndex, obj);
        } catch (Exception e) {
            LOG.error("Setting input parameters error", e);
            throw new ExecutorException(e);
        }
    }
}
