package com.dravovel.compile.core.clause;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.exception.UnSupportedOperationColumnException;
import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.HierarchicalField;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A column name as written ("name", "owner.dept.name", "&owner"), bound to its statement. The field
 * is resolved when it is asked for, since the select list is visited before the entity is known.
 */
@Data
public class FullColumnNameClause implements Clause {
    private static final String LABEL_MARK = "&";

    private final String fullColumnName;
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private final SelectStatement selectStatement;
    /**
     * "&owner": the name of the record that owner cites.
     */
    private boolean labelColumn;

    public FullColumnNameClause(String fullColumnName, SelectStatement selectStatement) {
        this.fullColumnName = fullColumnName;
        this.selectStatement = selectStatement;
        // Group by, order by and braces hand on the label text as written.
        this.labelColumn = fullColumnName.startsWith(LABEL_MARK);
    }

    /**
     * The field whose value the column holds; for a label column, the cited entity's name field.
     */
    public Field getOwnField() {
        Entity entity = selectStatement.getEntity();
        if (!labelColumn) {
            return MetadataHelper.checkAndGetField(entity, fullColumnName);
        }
        String citeName = fullColumnName.substring(LABEL_MARK.length());
        Field citeField = MetadataHelper.checkAndGetField(entity, citeName);
        if (!MetadataHelper.isLabelField(citeField)) {
            throw new UnSupportedOperationColumnException(fullColumnName);
        }
        Entity cited = MetadataHelper.checkAndGetEntity(citeField.getCited());
        return MetadataHelper.checkAndGetField(entity, citeName + "." + cited.getNameField().getName());
    }

    /**
     * The column qualified by the statement's table; each further step of a cite path is a scalar
     * subquery on the cited table, with its own alias.
     */
    @Override
    public String sql() {
        Field field = getOwnField();
        List<Field> members = field instanceof HierarchicalField ? ((HierarchicalField) field).getMembers() : Collections.singletonList(field);
        String sql = quote(selectStatement.getEntity().getTable()) + "." + quote(members.get(0).getColumn());
        for (int i = 1; i < members.size(); i++) {
            Entity cited = MetadataHelper.checkAndGetEntity(members.get(i - 1).getCited());
            String alias = quote("_cite" + i);
            sql = "(select " + alias + "." + quote(members.get(i).getColumn())
                    + " from " + quote(cited.getTable()) + " " + alias
                    + " where " + alias + "." + quote(cited.getIdField().getColumn()) + " = " + sql + ")";
        }
        return sql;
    }

    private static String quote(String identifier) {
        return "`" + identifier + "`";
    }
}
