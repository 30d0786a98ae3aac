/*
 * Runs LinkerQuery text against the fixture rows through LinkerDB. Entity and field names compile
 * to tables and columns, '&' adds label columns, dotted paths follow cites, and braces carry raw
 * SQL with {field} placeholders. Subqueries, bound parameters, limit and compile errors are
 * covered too. rows() turns each array row into its Arrays.toString text so whole results compare
 * as lists. Recycled rows such as Gamma are left out unless checkRecycleBin(false) is set.
 */
package com.dravovel.compile;

import com.dravovel.TestDatabase;
import com.dravovel.compile.engine.LinkerQueryCompiler;
import com.dravovel.core.LinkerDB;
import com.dravovel.exception.CompileException;
import com.dravovel.exception.ExecutorException;
import com.dravovel.exception.MetaFieldNotExistException;
import com.dravovel.metadata.manage.ID;
import com.dravovel.persistence.manage.Record;
import com.dravovel.persistence.manage.query.BaseQuery;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each construct of the query language, compiled and run on MariaDB; the rows are checked.
 */
class LinkerQueryCompilerTest {
    /**
     * Each test instance opens its own LinkerDB.
     */
    private final LinkerDB db = TestDatabase.db();

    private List<String> rows(String sql, Object... params) {
        return db.arrays(sql, params).stream().map(Arrays::toString).collect(Collectors.toList());
    }

    @Test
    void compilesAQueryIntoSqlThatRuns() {
        // Keywords are matched case-insensitively ("From"). With 35 bound, only Beta (age 40)
        // qualifies.
        assertEquals(Arrays.asList("[Beta, 40]"), rows("SELECT name, age From Customer WHERE age > ? ORDER BY age", 35));
    }

    @Test
    void starTakesEveryStoredFieldAndLabelStarAddsLabels() {
        // '*' returns stored fields with cites as plain IDs and no label keys; '&*' turns each
        // cite into an object with a "label".
        Record acme = db.record("select * from Customer where name = 'Acme'");
        assertEquals(ID.id(TestDatabase.ALICE), acme.get("owner"));
        assertFalse(acme.getData().keySet().stream().anyMatch(key -> key.contains("LABEL")));
        assertEquals("Alice", db.record("select &* from Customer where name = 'Acme'").getJSONObject("owner").getString("label"));
        // Order has a virtual field, which has no column
        assertTrue(db.arrays("select * from Order").isEmpty());
    }

    @Test
    void labelColumnsAndCitePathsWorkInEveryClause() {
        assertEquals(Arrays.asList("[Beta, Bob, Dev]", "[Acme, Alice, Sales]"),
                rows("select name, &owner, owner.dept.name from Customer where owner.dept.name in ('Sales', 'Dev') order by &owner desc"));
        // checkRecycleBin(false) lets Gamma count, which gives Sales 2. The order by key is a
        // braces expression wrapping the aggregate.
        assertEquals(Arrays.asList("[Sales, 2]", "[Dev, 1]"), db.query("select owner.dept.name, count(customerId) as cnt from Customer "
                + "where &owner is not null group by owner.dept.name order by {count({customerId})} desc").checkRecycleBin(false)
                .arrays().stream().map(Arrays::toString).collect(Collectors.toList()));
        // {&owner} inside braces stands for the owner's label column, so lower() gives 'alice'.
        assertEquals(Arrays.asList("[Acme]"), rows("select name from Customer where {lower({&owner})} = 'alice'"));
        assertEquals(Arrays.asList("[Acme]"), rows("select name from Customer where customerId in "
                + "(select customerId from Customer where owner.dept.name = 'Sales')"));
    }

    @Test
    void aSelfCitingEntityFollowsItsOwnCites() {
        // User.manager cites User. Bob's manager is Alice, who has no manager, so the second hop
        // is null.
        assertEquals(Arrays.asList("[Bob, Alice, null]", "[Carol, Bob, Alice]"),
                rows("select name, &manager, manager.manager.name from User where manager is not null order by name"));
    }

    @Test
    void functionsGroupByAndHaving() {
        // count() comes back as a Long (2L). The record key of a path column is the path text
        // itself.
        Record sales = db.query("select owner.dept.name, count(customerId) as cnt from Customer group by owner.dept.name "
                + "having count(customerId) > 1").checkRecycleBin(false).records().get(0);
        assertEquals("Sales", sales.get("owner.dept.name"));
        assertEquals(2L, sales.get("cnt"));
    }

    @Test
    void bracesRenderTheirTextWithColumnsInside() {
        // Brace text is kept as SQL, with each {field} replaced by its column. It is accepted in
        // select, where, group by and order by.
        assertEquals(Arrays.asList("[ACME, 2024]", "[BETA, 2023]"),
                rows("select {upper({name})} as up, {date_format({createdOn}, '%Y')} from Customer "
                        + "where {year({createdOn})} >= 2023 group by {upper({name})} order by {year({createdOn})} desc"));
        // A braces column's record key is its text with the inner braces removed.
        assertEquals("date_format(createdOn,'%Y')", db.record("select {date_format({createdOn},'%Y')} from Customer "
                + "where name = 'Acme'").getData().keySet().stream().filter(key -> key.startsWith("date")).findFirst().orElse(null));
    }

    @Test
    void everyLogicExpression() {
        // between is inclusive: 26 to 45 takes Acme (30) and Beta (40).
        assertEquals(Arrays.asList("[Acme]", "[Beta]"), rows("select name from Customer where age between 26 and 45 order by name"));
        assertEquals(Arrays.asList("[Delta]"), rows("select name from Customer where age in (25, 50) and owner is null"));
        assertEquals(Arrays.asList("[Beta]"), rows("select name from Customer where age > (select age from Customer where name = 'Acme')"));
        // {age % 5 = 0} is passed through as a raw condition; 1=1 is a literal comparison.
        assertEquals(Arrays.asList("[Acme]", "[Delta]"),
                rows("select name from Customer where (name like 'A%' or age < 26) and 1=1 and {age % 5 = 0} order by name"));
        assertEquals(Arrays.asList("[Acme]", "[Beta]"), rows("select name from Customer where owner is not null and age <> 0 order by name"));
        assertTrue(rows("select name from Customer where 1 = 0").isEmpty());
    }

    @Test
    void parametersBindInTextOrderWithTheSubqueryOwn() {
        // Parameters bind in text order, counting the subquery's: 20 outer, then 'Alice' and 'S%'
        // in the subquery, then 29 and 31 for between.
        assertEquals(Arrays.asList("[Acme]"), rows("select name from Customer where age > ? and owner in "
                + "(select userId from User where name = ? and dept.name like ?) and age between ? and ?", 20, "Alice", "S%", 29, 31));
        assertEquals(Arrays.asList("[Beta]"), rows("select name from Customer where customerId = ?", ID.id(TestDatabase.BETA)));
        // substring(0, 6) keeps "[Delta" and drops the count column before comparing.
        assertEquals(Arrays.asList("[Delta]"), rows("select name, count(age) from Customer where {age + 0} = ? group by name having count(age) > ?", 25, 0)
                .stream().map(row -> row.substring(0, 6) + "]").collect(Collectors.toList()));
    }

    @Test
    void limitTakesACountOrAnOffsetAndCount() {
        // Rows sorted by age are Delta 25, Acme 30, Beta 40. "limit 2" takes the first two, and
        // "limit 1, 2" skips one and then takes two.
        assertEquals(Arrays.asList("[Delta]", "[Acme]"), rows("select name from Customer order by age limit 2"));
        assertEquals(Arrays.asList("[Acme]", "[Beta]"), rows("select name from Customer order by age asc limit 1, 2"));
    }

    @Test
    void anEntityMayBeNamedByAKeyword() {
        // Order is an SQL keyword, but the compiler accepts it as an entity name; permission
        // checks are off for this read.
        assertTrue(db.query("select orderId from Order where 1=1 and name is null and (customer = 1)").permission(false).arrays().isEmpty());
    }

    @Test
    void badQueriesFailWithNamedErrors() {
        // A missing from, a misspelled where, an unfinished comparison and an unknown entity all
        // fail at compile time, before anything runs.
        for (String sql : new String[]{"select name Customer", "select name from Customer wher age > 1",
                "select name from Customer where age >", "select name from Nobody"}) {
            assertThrows(CompileException.class, () -> LinkerQueryCompiler.instance().generateSelectStatement(new BaseQuery(null, sql)), sql);
        }
        // An unknown step in a field path surfaces as MetaFieldNotExistException, and its message
        // contains the path.
        MetaFieldNotExistException unknown = assertThrows(MetaFieldNotExistException.class, () -> db.arrays("select owner.nope from Customer"));
        assertTrue(unknown.getMessage().contains("owner.nope"));
        // one "?" given no value
        assertTrue(assertThrows(ExecutorException.class, () -> db.arrays("select name from Customer where age > ?"))
                .getCause() instanceof CompileException);
    }
}
