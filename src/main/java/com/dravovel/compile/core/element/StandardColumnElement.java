/*
 * A named column: its SQL, its read item and its "?" binder all come from the same
 * FullColumnNameClause. The field behind each is resolved only when asked for.
 */
package com.dravovel.compile.core.element;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.FullColumnNameClause;
import com.dravovel.persistence.core.FieldInParam;
import com.dravovel.persistence.core.InParamItem;
import com.dravovel.persistence.core.OutResultItem;
import com.dravovel.persistence.core.ResultFieldItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A field, a cite path or a label column, read and bound through its field's type.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class StandardColumnElement extends ColumnElement {
    private final FullColumnNameClause fullColumnNameClause;

    @Override
    public OutResultItem getOutResultItem() {
        // The reader gets the whole clause, so it can resolve the field and convert the value by
        // that field's type.
        return new ResultFieldItem(fullColumnNameClause);
    }

    @Override
    public String getRawColumnName() {
        // The name as written, such as "owner.dept.name" or "&owner", is the read key when there
        // is no alias.
        return fullColumnNameClause.getFullColumnName();
    }

    @Override
    public SelectStatement getSelectStatement() {
        // The clause holds the statement, which collects the binders of "?" compared with this
        // column.
        return fullColumnNameClause.getSelectStatement();
    }

    @Override
    public InParamItem getInParamItem() {
        // Binds by the resolved field. For "&owner" that is the cited entity's name field. A name
        // that does not resolve makes getOwnField throw.
        return new FieldInParam(fullColumnNameClause.getOwnField());
    }

    @Override
    public String sql() {
        return fullColumnNameClause.sql();
    }
}
