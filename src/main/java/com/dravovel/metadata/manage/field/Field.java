/*
 * Read-only view of a field's metadata: name, column, label, owning entity code, type, flags,
 * default value, references and type-specific extras; FieldImpl stores them directly, and
 * HierarchicalField answers most of them from the last field of a reference chain.
 */
package com.dravovel.metadata.manage.field;

import com.dravovel.metadata.manage.field.extra.CiteExtra;
import com.dravovel.metadata.manage.field.extra.DecimalExtra;
import com.dravovel.metadata.manage.field.extra.IntExtra;
import com.dravovel.metadata.manage.field.extra.SerialNumberExtra;

/**
 * 标识字段的接口，内部方法都由字段填充实现
 *
 */
public interface Field {
    String getName();

    String getColumn();

    String getCited();

    String[] getCites();

    String getLabel();

    int getEntityCode();

    FieldType getFieldType();

    boolean isSystem();

    boolean isCreatable();

    boolean isModifiable();

    String getDefaultValue();

    DecimalExtra getDecimalExtra();

    IntExtra getIntExtra();

    SerialNumberExtra getSerialNumberExtra();

    CiteExtra getCiteExtra();

    String getFormula();

    boolean isGhost();
}
