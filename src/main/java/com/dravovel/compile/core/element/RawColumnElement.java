/*
 * A column written in braces: its SQL comes from TextInBracesExpression, and its value is read raw
 * under the brace-free text. Lombok's getter for the statement field implements the abstract
 * getSelectStatement.
 */
package com.dravovel.compile.core.element;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.expression.TextInBracesExpression;
import com.dravovel.persistence.core.OutResultItem;
import com.dravovel.persistence.core.RawResultItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A braced text column, rendered through TextInBracesExpression and read raw.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class RawColumnElement extends ColumnElement {
    /**
     * Excluded because the statement's own generated equals and toString walk its columns, which
     * would lead back to the statement.
     */
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private final SelectStatement selectStatement;
    private final TextInBracesExpression textInBracesExpression;

    @Override
    public OutResultItem getOutResultItem() {
        // The raw item reads the value under the brace-free text, so a column with no alias is
        // keyed like "year(createdOn)".
        return new RawResultItem(getRawColumnName());
    }

    /**
     * The braced text as written, without its braces: "{year({createdOn})}" gives "year(createdOn)".
     */
    @Override
    public String getRawColumnName() {
        return textInBracesExpression.getTextInBracesContext().getText().replaceAll("[{}]", "");
    }

    @Override
    public String sql() {
        return textInBracesExpression.sql();
    }
}
