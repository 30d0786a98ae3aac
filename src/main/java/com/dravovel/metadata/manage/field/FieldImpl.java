/*
 * Plain holder for field metadata whose getters, setters, equals and hashCode are generated by
 * Lombok from the fields below; the formula is the only value derived rather than stored.
 */
package com.dravovel.metadata.manage.field;

import com.dravovel.metadata.manage.field.extra.CiteExtra;
import com.dravovel.metadata.manage.field.extra.DecimalExtra;
import com.dravovel.metadata.manage.field.extra.IntExtra;
import com.dravovel.metadata.manage.field.extra.SerialNumberExtra;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字段的默认实现
 */
@Data
@EqualsAndHashCode
public class FieldImpl implements Field {

    String name;

    String column;

    String cited;

    String[] cites;

    String label;

    int entityCode;

    FieldType fieldType;

    boolean system;

    boolean creatable;

    boolean modifiable;

    String defaultValue;

    DecimalExtra decimalExtra;

    IntExtra intExtra;

    SerialNumberExtra serialNumberExtra;

    CiteExtra citeExtra;

    boolean ghost;

    @Override
    public String getFormula() {
        // The decimal extra takes precedence, so if both extras are set the int extra's formula is
        // ignored; with neither set the result is null.
        if (decimalExtra != null) {
            return decimalExtra.getFormula();
        } else if (intExtra != null) {
            return intExtra.getFormula();
        }
        return null;
    }

}
