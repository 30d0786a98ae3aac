package com.dravovel.compile.core;

import com.dravovel.compile.core.clause.FullColumnNameClause;
import com.dravovel.compile.core.clause.GroupByClause;
import com.dravovel.compile.core.clause.HavingClause;
import com.dravovel.compile.core.clause.LimitClause;
import com.dravovel.compile.core.clause.OrderByClause;
import com.dravovel.compile.core.clause.WhereClause;
import com.dravovel.compile.core.element.ColumnElement;
import com.dravovel.compile.core.element.StandardColumnElement;
import com.dravovel.compile.helper.LabelColumnHelper;
import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.persistence.core.InParamItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * One select of the query language, as the visitor builds it. sql() renders MySQL SQL and fills
 * inParamItems with one binder per "?", in the order they stand in that SQL.
 */
@Data
public class SelectStatement {
    private Entity entity;
    /**
     * A live list: the readers walk it, and the paged count replaces it with count(id).
     */
    private final List<ColumnElement> queryColumns = new ArrayList<>();
    /**
     * "*": every field that is not virtual, in field order.
     */
    private boolean fullQuery;
    /**
     * "&*": as "*", with each cite field followed by its label column.
     */
    private boolean fullLabelQuery;
    /**
     * Adds the id field to the select list when it is not there, so every record has its id.
     */
    private boolean autoPrimary;
    private WhereClause whereClause;
    private GroupByClause groupByClause;
    private HavingClause havingClause;
    private OrderByClause orderByClause;
    private LimitClause limitClause;
    private final List<InParamItem> inParamItems = new ArrayList<>();

    public String sql() {
        inParamItems.clear();
        if (queryColumns.isEmpty() && (fullQuery || fullLabelQuery)) {
            for (Field field : entity.getFields()) {
                if (field.getFieldType().isVirtual()) {
                    continue;
                }
                queryColumns.add(new StandardColumnElement(new FullColumnNameClause(field.getName(), this)));
                if (fullLabelQuery && MetadataHelper.isLabelField(field)) {
                    ColumnElement labelColumn = new StandardColumnElement(new FullColumnNameClause("&" + field.getName(), this));
                    labelColumn.setAlias(LabelColumnHelper.label(field.getName()));
                    queryColumns.add(labelColumn);
                }
            }
        }
        String idFieldName = entity.getIdField().getName();
        if (autoPrimary && queryColumns.stream().noneMatch(column -> column instanceof StandardColumnElement
                && idFieldName.equals(((StandardColumnElement) column).getFullColumnNameClause().getFullColumnName()))) {
            queryColumns.add(new StandardColumnElement(new FullColumnNameClause(idFieldName, this)));
        }

        StringBuilder sql = new StringBuilder("select ");
        sql.append(queryColumns.stream()
                .map(column -> StringUtils.isEmpty(column.getAlias()) ? column.sql() : column.sql() + " as " + column.getAlias())
                .collect(Collectors.joining(", ")));
        sql.append(" from `").append(entity.getTable()).append("`");
        if (whereClause != null && whereClause.getLogicExpression() != null) {
            sql.append(" ").append(whereClause.sql());
        }
        if (groupByClause != null && groupByClause.getGroupByItems() != null) {
            sql.append(" ").append(groupByClause.sql());
        }
        if (havingClause != null) {
            sql.append(" ").append(havingClause.sql());
        }
        if (orderByClause != null) {
            sql.append(" ").append(orderByClause.sql());
        }
        if (limitClause != null) {
            sql.append(" ").append(limitClause.sql());
        }
        return sql.toString();
    }
}
