/*
 * Prefixes the condition with "having". Rendering the condition adds its "?" binders to the
 * statement after those of the where clause.
 */
package com.dravovel.compile.core.clause;

import com.dravovel.compile.core.expression.LogicExpression;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class HavingClause implements Clause {
    private LogicExpression logicExpression;

    @Override
    public String sql() {
        return "having " + logicExpression.sql();
    }
}
