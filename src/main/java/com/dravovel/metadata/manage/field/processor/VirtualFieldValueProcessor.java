/*
 * Contract for field processors whose values are filled into a Record from a rule value, not bound
 * as SQL parameters.
 */
package com.dravovel.metadata.manage.field.processor;

import com.dravovel.persistence.manage.Record;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface VirtualFieldValueProcessor extends FieldValueProcessor {
    void setVirtualValue(Record record, String ruleValue);

    /**
     * By default, binding throws UnsupportedOperationException, which keeps such fields out of
     * statement parameters.
     */
    @Override
    default void setValue(PreparedStatement preparedStatement, int position, Object value) throws SQLException {
        throw new UnsupportedOperationException("citeList type does not support placeholder settings");
    }
}
