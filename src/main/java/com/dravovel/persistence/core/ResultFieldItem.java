/*
 * Result reader for a column tied to a metadata field. It resolves the field from its full column
 * name clause and converts the JDBC value through that field type's processor.
 */
package com.dravovel.persistence.core;

import com.dravovel.compile.core.clause.FullColumnNameClause;
import com.dravovel.exception.ExecutorException;
import com.dravovel.metadata.manage.field.Field;

import java.sql.ResultSet;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@AllArgsConstructor
public class ResultFieldItem implements OutResultItem {
    private final static Logger LOG = LoggerFactory.getLogger(ResultFieldItem.class);
    FullColumnNameClause fullColumnNameClause;

    @Override
    public Object result(ResultSet rs, int sqlIndex) {
        Field field = fullColumnNameClause.getOwnField();
        try {
            // The returned Java type depends on the field's type processor, e.g. a processor that
            // uses getTime yields java.sql.Time.
            return field.getFieldType().getProcessor().getValue(rs, sqlIndex, field);
        } catch (Exception e) {
            LOG.error("Get `{}` value from result field item error", fullColumnNameClause.getFullColumnName(), e);
            throw new ExecutorException(e);
        }
    }
}
