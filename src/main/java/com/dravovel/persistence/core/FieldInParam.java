/*
 * Binds one input parameter of a prepared statement by passing the value to the processor of the
 * field's type. Any exception from that processor, checked or not, is logged with the field name
 * and rethrown wrapped in ExecutorException, so callers deal with one exception type.
 */
package com.dravovel.persistence.core;

import com.dravovel.exception.ExecutorException;
import com.dravovel.metadata.manage.field.Field;

import java.sql.PreparedStatement;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@AllArgsConstructor
public class FieldInParam implements InParamItem {
    private final static Logger LOG = LoggerFactory.getLogger(FieldInParam.class);
    /**
     * The field's type supplies the processor used for every bind.
     */
    private Field field;

    /**
     * Binds through the field type's processor, so an ID binds as its long value.
     */
    @Override
    public void setParam(PreparedStatement preparedStatement, Object val, int parameterIndex) {
        try {
            field.getFieldType().getProcessor().setValue(preparedStatement, parameterIndex, val);
        } catch (Exception e) {
            LOG.error("Setting input parameters error, field: {}", field.getName(), e);
            throw new ExecutorException(e);
        }
    }
}
