package com.dravovel.compile.core.element;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.Clause;
import com.dravovel.persistence.core.InParamItem;
import com.dravovel.persistence.core.ObjectInParam;
import com.dravovel.persistence.core.OutResultItem;

import lombok.Data;

/**
 * A column of a select list, group by, order by or condition. sql() renders the column alone; the
 * select list adds "as alias".
 */
@Data
public abstract class ColumnElement implements Clause {
    private String alias;

    /**
     * Reads this column's value from a row.
     */
    public abstract OutResultItem getOutResultItem();

    /**
     * The key a reader uses for this column when it has no alias.
     */
    public abstract String getRawColumnName();

    /**
     * The statement the column belongs to, which takes the binders of the "?" compared with it.
     */
    public abstract SelectStatement getSelectStatement();

    /**
     * Binds a "?" compared with this column.
     */
    public InParamItem getInParamItem() {
        return new ObjectInParam(null);
    }
}
