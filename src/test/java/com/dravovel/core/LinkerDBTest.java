/*
 * Exercises LinkerDB reads and writes on the fixture rows. Reads cover typed getters, labelled
 * cites, radios and cite lists, row readers, paging and find. Writes cover insert, update, save,
 * delete and native statements, along with recycle-bin filtering. Write tests build Order rows
 * with newOrder and delete them at the end. VIRTUAL_CALLS records when the NOTE_COPY virtual field
 * runs. stored() returns the first column of the first native row, or null when there is none.
 */
package com.dravovel.core;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravovel.TestDatabase;
import com.dravovel.exception.RecordException;
import com.dravovel.metadata.manage.ID;
import com.dravovel.persistence.manage.Page;
import com.dravovel.persistence.manage.Record;

import java.math.BigDecimal;
import java.sql.Time;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Reading and writing records through LinkerDB, as a caller does.
 */
class LinkerDBTest {
    /**
     * Each test instance opens its own LinkerDB.
     */
    private final LinkerDB db = TestDatabase.db();

    /**
     * The order is built but not saved. Its note "n-" + name lets a virtual call be checked as
     * "noteCopy=n-<name>".
     */
    private Record newOrder(String name) {
        Record order = new Record("Order");
        order.set("name", name);
        order.set("customer", ID.id(TestDatabase.ACME));
        order.set("note", "n-" + name);
        return order;
    }

    private Object stored(String sql, Object... params) {
        // nativeList runs the text as plain SQL, so callers use table and column names such as
        // orders and order_id.
        List<Object[]> rows = db.query(sql, params).nativeList();
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    @Test
    void readsTypedRecordsWithTheirIds() {
        Record acme = db.record("select * from Customer where name = ?", "Acme");
        assertEquals(30, acme.getInt("age"));
        // The decimal keeps its scale of 2, giving "10.50" rather than 10.5.
        assertEquals(new BigDecimal("10.50"), acme.getDecimal("price"));
        assertEquals("1990-01-02", acme.getDisplayValue(acme.getEntity().getField("birthday")));
        assertTrue(acme.getDatetime("createdOn") instanceof Date);
        assertEquals(Time.valueOf("08:30:00"), acme.getTime("wakeTime"));
        assertTrue(acme.isBool("vip"));
        List<Record> records = db.query("select name from Customer where age > ? order by age", 26).records();
        // Records carry their id even though only name was selected.
        assertEquals(Arrays.asList(ID.id(TestDatabase.ACME), ID.id(TestDatabase.BETA)), records.stream().map(Record::id).collect(Collectors.toList()));
        assertNull(db.record("select name from Customer where age > 100"));
        // The row is deleted before the assertion, so a failing check still leaves no row behind;
        // an unset int reads back as null.
        Record noAge = new Record("Customer");
        noAge.set("name", "No age");
        db.insert(noAge);
        Integer age = db.find(noAge.id()).getInt("age");
        db.delete(noAge.id());
        assertNull(age);
    }

    @Test
    void recordsCarryLabelsForCitesRadiosAndCiteLists() {
        Record beta = db.record("select &* from Customer where name = 'Beta'");
        assertEquals("Bob", beta.getJSONObject("owner").getString("label"));
        JSONObject status = beta.getJSONObject("status");
        assertEquals(Arrays.asList("Won", "green"), Arrays.asList(status.getString("label"), status.getString("color")));
        // Beta's first tag cites a missing user, so its label is the placeholder.
        assertEquals("[已删除]", ((JSONArray) beta.get("tags")).getJSONObject(0).getString("label"));
        Record acme = db.record("select tags from Customer where name = 'Acme'");
        // Even without '&', a cite list comes back as objects that carry labels.
        assertEquals("Alice,Bob", ((JSONArray) acme.get("tags")).stream().map(tag -> ((JSONObject) tag).getString("label")).collect(Collectors.joining(",")));
        // Gamma is recycled and its status value is missing, so the label is the placeholder.
        Record gamma = db.query("select status from Customer where name = 'Gamma'").checkRecycleBin(false).records().get(0);
        assertEquals("[已删除]", gamma.getJSONObject("status").getString("label"));
        Record carol = db.record("select dept, &manager from User where name = 'Carol'");
        // dept selected without '&' stays a plain ID.
        assertEquals(ID.id(TestDatabase.DEPT_SALES), carol.get("dept"));
    }

    @Test
    void readsArraysThroughReadersAndPlainSql() {
        assertEquals(Arrays.asList("[Acme, 30]", "[Beta, 40]"),
                db.arrays("select name, age from Customer where age > ? order by age", 26).stream().map(Arrays::toString).collect(Collectors.toList()));
        // The reader gets the result set for each row; its checked exception is wrapped because
        // the lambda cannot throw it.
        assertEquals(Arrays.asList("Delta"), db.query("select name from Customer where owner is null").list((resultSet, statement) -> {
            try {
                return resultSet.getString(1);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        assertEquals("Gamma", stored("select name from customer where age = ?", 50));
    }

    @Test
    void readsAPageUnderTheSameFilters() {
        // Ages above 20 match Delta 25, Acme 30 and Beta 40 (Gamma is recycled), giving 3 rows and
        // 2 pages of 2. Page 2 holds Beta alone.
        Page<Record> page = db.query("select name from Customer where age > ? order by age", 20).pagedRecords(2, 2);
        assertEquals(Arrays.asList(3L, 2L, 1), Arrays.asList(page.getTotalCount(), page.getTotalPage(), page.getDataList().size()));
        assertEquals(ID.id(TestDatabase.BETA), page.getDataList().get(0).id());
        Page<Object[]> arrays = db.query("select name from Customer order by age").pagedArrays(1, 2);
        assertEquals(Arrays.asList("[Delta]", "[Acme]"), arrays.getDataList().stream().map(Arrays::toString).collect(Collectors.toList()));
    }

    @Test
    void findsOneRecordById() {
        ID acmeId = ID.id(TestDatabase.ACME);
        // find with no field list loads cites with their labels.
        assertEquals("Alice", db.find(acmeId).getJSONObject("owner").getString("label"));
        Record nameOnly = db.find(acmeId, "name");
        // Asking for name also returns the id field.
        assertEquals(new java.util.HashSet<>(Arrays.asList("name", "customerId")), nameOnly.getData().keySet());
        // findForUpdate with no field list returns only the id.
        assertEquals(Collections.singleton("customerId"), db.findForUpdate(acmeId).getData().keySet());
        // An id with no row gives null, and recycled Gamma is found only with
        // checkRecycleBin(false).
        assertNull(db.find(ID.id("10030000000000099")));
        assertEquals("Gamma", db.query("select name from Customer where customerId = ?", ID.id(TestDatabase.GAMMA))
                .checkRecycleBin(false).records().get(0).get("name"));
    }

    @Test
    void insertsEveryStoredFieldAndThenTheVirtualOnes() {
        Record order = newOrder("insert");
        db.insert(order);
        // The new id carries Order's entity code, 1004.
        assertEquals(1004, order.id().getCode());
        assertEquals(Arrays.asList("insert", TestDatabase.ACME, "n-insert"), Arrays.stream(db.query(
                "select name, customer, note from orders where order_id = ?", order.id().getValue()).nativeList().get(0))
                .map(String::valueOf).collect(Collectors.toList()));
        // The virtual field runs after the insert, so it reads the note that was just stored.
        assertTrue(TestDatabase.VIRTUAL_CALLS.contains("noteCopy=n-insert"));
        db.delete(order.id());
    }

    @Test
    void updatesOnlyTheFieldsThatDiffer() {
        Record order = newOrder("update");
        db.insert(order);
        Record change = new Record("Order");
        change.setId("orderId", order.id());
        change.set("name", "updated");
        change.set("note", "n-update");
        // note equals the stored value and only name differs, so only name counts as modified.
        assertEquals(Collections.singleton("name"), change.getModifiedFields());
        // The note changes outside the record; the update writes only name, so that change
        // survives.
        db.nativeExecuteUpdate("update orders set note = ? where order_id = ?", "changed elsewhere", order.id().getValue());
        db.update(change);
        assertArrayEquals(new Object[]{"updated", "changed elsewhere"},
                db.query("select name, note from orders where order_id = ?", order.id().getValue()).nativeList().get(0));

        Record same = db.find(order.id());
        same.set("name", "updated");
        // Setting the same value leaves the record unmodified, and updating it does not throw.
        assertFalse(same.isModified());
        db.update(same);
        // An update without an id fails.
        assertThrows(RecordException.class, () -> db.update(newOrder("no id")));

        // Only the virtual field is set, yet update still runs its processor, which reads the note
        // stored earlier. The list is cleared first so that this call is the only entry.
        Record virtualOnly = new Record("Order");
        virtualOnly.setId("orderId", order.id());
        virtualOnly.set("noteCopy", "again");
        TestDatabase.VIRTUAL_CALLS.clear();
        db.update(virtualOnly);
        assertEquals(Collections.singletonList("noteCopy=changed elsewhere"), TestDatabase.VIRTUAL_CALLS);
        db.delete(order.id());
    }

    @Test
    void savesInsertsOrUpdatesAndDeleteCountsRows() {
        Record order = newOrder("save");
        // The first save inserts and sets the id, and the second save updates that row.
        db.save(order);
        order.set("name", "saved again");
        db.save(order);
        assertEquals("saved again", stored("select name from orders where order_id = ?", order.id().getValue()));
        // The row counts show the first delete removed the row and the second found nothing.
        assertEquals(1, db.delete(order.id(), false));
        assertEquals(0, db.delete(order.id()));
    }

    @Test
    void runsPlainStatementsWithParameters() {
        // Both calls return the affected row count, and the row inserted here is removed again.
        assertEquals(1, db.nativeExecute("insert into dept values (?, ?)", 10010000000000099L, "Plain"));
        assertEquals(1, db.nativeExecuteUpdate("delete from dept where name = ?", "Plain"));
    }

    @Test
    void leavesRecycledRowsOutUnlessAsked() {
        // Gamma is hidden by default and appears only with checkRecycleBin(false).
        assertFalse(db.arrays("select name from Customer").stream().anyMatch(row -> "Gamma".equals(row[0])));
        assertTrue(db.query("select name from Customer").checkRecycleBin(false).arrays().stream().anyMatch(row -> "Gamma".equals(row[0])));
        assertEquals(3, db.arrays("select name from User").size());
    }
}
