/*
 * Renders a group by clause by joining each item's SQL with ", ". SelectStatement appends it only
 * when the item list is not null.
 */
package com.dravovel.compile.core.clause;

import com.dravovel.compile.core.element.ColumnElement;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

@Data
public class GroupByClause implements Clause {
    private List<ColumnElement> groupByItems;

    @Override
    public String sql() {
        return "group by " + groupByItems.stream().map(ColumnElement::sql).collect(Collectors.joining(", "));
    }
}
