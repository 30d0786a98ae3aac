/*
 * Tests DictCache against the test database. It reads the seeded options of entity 1003's status
 * field. It saves options under entity code 1008 and checks them both through the cache and
 * directly in the dict table. It also checks that a failed save or a failed load leaves nothing
 * half done. After each test, cleanUp empties code 1008 through the cache and deletes its rows
 * from the table, so the tests do not depend on their order.
 */
package com.dravovel;

import static org.junit.jupiter.api.Assertions.*;

import com.dravovel.exception.ExecutorException;
import com.dravovel.functional.dict.DictCache;
import com.dravovel.functional.dict.DictOption;
import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.ID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class DictCacheTest {
    static {
        // Static initialisation runs before the instance field below, so the database and engine
        // exist before DictCache.getInstance is called.
        TestDatabase.db();
    }

    /**
     * Entity code that only these tests write options under; cleanUp removes them.
     */
    private static final int CODE = 1008;
    private final DictCache dict = DictCache.getInstance();

    private static DictOption option(Long value, String label, int order) {
        DictOption option = new DictOption();
        option.setValue(value);
        option.setLabel(label);
        option.setDictOrder(order);
        return option;
    }

    /**
     * Reads the table directly, without the cache, as "id=label" in DICT_ORDER order, so comparing
     * it with cached() checks the ids, the labels and their order.
     */
    private static List<String> rows() throws SQLException {
        List<String> rows = new ArrayList<>();
        try (Connection c = TestDatabase.DATA_SOURCE.getConnection(); ResultSet rs = c.createStatement()
                .executeQuery("select DICT_ID, LABEL from dict where ENTITY_CODE = " + CODE + " order by DICT_ORDER")) {
            while (rs.next()) {
                rows.add(rs.getLong(1) + "=" + rs.getString(2));
            }
        }
        return rows;
    }

    /**
     * Same "id=label" format as rows(), but taken from the cache.
     */
    private List<String> cached() {
        return dict.getOptions(CODE, "level").stream().map(o -> o.getValue() + "=" + o.getLabel()).collect(Collectors.toList());
    }

    @AfterEach
    public void cleanUp() throws SQLException {
        // Saving an empty list clears the cached options first; the delete then removes any rows
        // still left in the table.
        dict.saveOptions(CODE, "level", new ArrayList<>());
        try (Connection c = TestDatabase.DATA_SOURCE.getConnection()) {
            c.createStatement().executeUpdate("delete from dict where ENTITY_CODE = " + CODE);
        }
    }

    @Test
    public void optionsLoadInOrderAndAreFound() {
        // Options come back in their stored order, not in the order of their labels or ids.
        assertEquals(Arrays.asList("Lost", "New", "Won"),
                dict.getOptions(1003, "status").stream().map(DictOption::getLabel).collect(Collectors.toList()));
        ID won = ID.id("10100000000000002");
        assertEquals(won.getValue(), dict.getOption(1003, "status", "Won").getValue());
        assertEquals("New", dict.getOption(1003, "status", ID.id("10100000000000001")).getLabel());
        assertEquals("Won", dict.getOption(MetadataHelper.getEntity("Customer").getField("status"), won).getLabel());
        // An unknown label or ID gives null rather than an exception, and an entity code with no
        // options gives an empty list.
        assertNull(dict.getOption(1003, "status", "Nope"));
        assertNull(dict.getOption(1003, "status", ID.id("10100000000000009")));
        assertTrue(dict.getOptions(CODE, "status").isEmpty());
    }

    @Test
    public void savedOptionsGetIdsAndReplaceOldOnes() throws SQLException {
        // The first option has no value and the second has 5, which is not an ID; the checks below
        // show that both end up with new, distinct IDs.
        dict.saveOptions(CODE, "level", new ArrayList<>(Arrays.asList(option(null, "A", 1), option(5L, "B", 2))));
        List<DictOption> saved = dict.getOptions(CODE, "level");
        assertEquals(2, saved.size());
        assertTrue(saved.stream().allMatch(o -> ID.isID(o.getValue())));
        assertNotEquals(saved.get(0).getValue(), saved.get(1).getValue());
        assertEquals(cached(), rows());
        assertEquals("B", dict.getOption(CODE, "level", ID.id(saved.get(1).getValue())).getLabel());
        // A second save replaces the earlier options instead of adding to them.
        dict.saveOptions(CODE, "level", new ArrayList<>(Arrays.asList(option(null, "C", 1))));
        assertEquals(Arrays.asList("C"), dict.getOptions(CODE, "level").stream().map(DictOption::getLabel).collect(Collectors.toList()));
        assertEquals(cached(), rows());
    }

    @Test
    public void aFailedSaveKeepsTheStoredAndCachedOptions() throws SQLException {
        dict.saveOptions(CODE, "level", new ArrayList<>(Arrays.asList(option(null, "A", 1))));
        List<String> before = rows();
        // A real generated ID, used twice below, so the save fails on the duplicate rather than on
        // a bad value.
        long sameId = ID.generateId(1010).getValue();
        assertThrows(ExecutorException.class, () -> dict.saveOptions(CODE, "level",
                new ArrayList<>(Arrays.asList(option(sameId, "B", 1), option(sameId, "C", 2)))));
        // After the failure, the table and the cache both still hold only "A".
        assertEquals(before, rows());
        assertEquals(before, cached());
    }

    @Test
    public void aFailedLoadIsReportedAndTriedAgain() throws SQLException {
        // Clearing the static cache forces the next read to load from the table, which is renamed
        // away so that load fails.
        DictCache.CACHE = null;
        try (Connection c = TestDatabase.DATA_SOURCE.getConnection()) {
            c.createStatement().execute("rename table dict to dict_away");
            try {
                assertThrows(ExecutorException.class, () -> dict.getOptions(1003, "status"));
            } finally {
                c.createStatement().execute("rename table dict_away to dict");
            }
        }
        // With the table back, the next read loads it again and finds the three seeded options, so
        // the failed load was not kept as an empty result.
        assertEquals(3, dict.getOptions(1003, "status").size());
    }

}
