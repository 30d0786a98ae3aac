package com.dravovel.compile.core.element;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.FullColumnNameClause;
import com.dravovel.persistence.core.InParamItem;
import com.dravovel.persistence.core.ObjectInParam;
import com.dravovel.persistence.core.OutResultItem;
import com.dravovel.persistence.core.RawResultItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A function over one column, such as count(id); its result is read raw.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SimpleFunctionColumnElement extends ColumnElement {
    private final FullColumnNameClause fullColumnNameClause;
    /**
     * Written as given, for example "count". It goes unchanged into both the SQL and the read key.
     */
    private final String functionName;

    @Override
    public OutResultItem getOutResultItem() {
        return new RawResultItem(getRawColumnName());
    }

    @Override
    public String getRawColumnName() {
        // Uses the column name as written, so count over id is read under "count(id)" and not
        // under the quoted SQL.
        return functionName + "(" + fullColumnNameClause.getFullColumnName() + ")";
    }

    @Override
    public SelectStatement getSelectStatement() {
        // The function column shares its argument's statement, so binders of any "?" compared with
        // it go there.
        return fullColumnNameClause.getSelectStatement();
    }

    @Override
    public InParamItem getInParamItem() {
        // A "?" compared with the function, as in count(id) > ?, gets an ObjectInParam built from
        // the function name in place of a field-typed binder.
        return new ObjectInParam(functionName);
    }

    @Override
    public String sql() {
        // The argument renders through its clause, so count over owner.name wraps the cite
        // subquery: count((select ...)).
        return functionName + "(" + fullColumnNameClause.sql() + ")";
    }
}
