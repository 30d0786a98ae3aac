/*
 * Tests Record: raw JSON values converted to the field types, the display text of each type, the
 * fallbacks when a cited row or radio value is missing, and fromJson checks. The static block
 * touches db() so TestDatabase starts the engine and loads metadata before any Record is built.
 */
package com.dravovel;

import static com.dravovel.TestDatabase.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravovel.exception.MetaFieldNotExistException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.manage.ID;
import com.dravovel.persistence.manage.Record;

import org.junit.jupiter.api.Test;

public class RecordTest {
    static {
        db();
    }

    /**
     * WON is a status value that shows as "Won" in these tests, and GONE_USER an id that resolves
     * to no user.
     */
    private static final String WON = "10100000000000002", GONE_USER = "10020000000000009";

    /**
     * Display text of one field in its default form.
     */
    private static String show(Record record, String field) {
        return record.getDisplayValue(record.getEntity().getField(field));
    }

    @Test
    public void jsonRecordIsConvertedAndShownAsText() {
        // The '@metaentity' key picks the entity. String values are converted to the field's type
        // ('31' to 31, id strings to ID), and the 'unknown' key is passed over here without an
        // error.
        Record r = new Record(JSON.parseObject("{'@metaentity': {'name': 'Customer'}, 'name': 'Zed', 'age': '31',"
                + "'birthday': '2020-02-03', 'owner': '" + BOB + "', 'tags': ['" + ALICE + "', " + CAROL + "], 'status': '" + WON
                + "', 'createdOn': '2021-01-02 03:04:05', 'wakeTime': '07:08:09', 'unknown': 1}"));
        assertEquals(Integer.valueOf(31), r.getInt("age"));
        assertEquals(ID.id(BOB), r.getId("owner"));
        assertArrayEquals(new ID[]{ID.id(ALICE), ID.id(CAROL)}, r.getIDArray("tags"));
        assertEquals("2020-02-03", show(r, "birthday"));
        assertEquals("2021-01-02 03:04:05", show(r, "createdOn"));
        assertEquals("07:08:09", show(r, "wakeTime"));
        assertEquals("Bob", show(r, "owner"));
        assertEquals("Alice,Carol", show(r, "tags"));
        // A radio value displays by default as "value(label)"; with false it displays the label
        // alone.
        assertEquals(WON + "(Won)", show(r, "status"));
        assertEquals("Won", r.getDisplayValue(r.getEntity().getField("status"), false));
        assertEquals("Zed", r.getName());
        assertEquals("Zed", r.getDisplayName());
    }

    @Test
    public void citeRadioAndNameFallbacks() {
        // Cite display order: a given label is used as is, even for a missing user. A value
        // without a label is looked up (Carol). A bare ID with no row shows "[已删除]".
        Record r = new Record("Customer");
        JSONObject labelled = new JSONObject();
        labelled.put("value", GONE_USER);
        labelled.put("label", "Kept");
        r.set("owner", labelled);
        assertEquals("Kept", show(r, "owner"));
        r.set("owner", JSON.parseObject("{'value': " + CAROL + "}"));
        assertEquals("Carol", show(r, "owner"));
        r.set("owner", ID.id(GONE_USER));
        assertEquals("[已删除]", show(r, "owner"));
        r.set("tags", new ID[]{ID.id(BOB), ID.id(GONE_USER)});
        assertEquals("Bob,[已删除]", show(r, "tags"));
        // A missing radio value puts the same placeholder inside the parentheses.
        r.set("status", ID.id("10100000000000009"));
        assertEquals("10100000000000009([已删除])", show(r, "status"));
        assertEquals("[已删除]", r.getDisplayValue(r.getEntity().getField("status"), false));
        // Without a name value, getName returns null; once the id field is set, it returns that ID
        // instead.
        assertNull(r.getName());
        r.set("customerId", ID.id(DELTA));
        assertEquals(ID.id(DELTA), r.getName());
    }

    @Test
    public void fromJsonSetsIdFirstAndRejectsBadInput() {
        Record r = new Record("Customer");
        // customerId comes last in the JSON but is applied first. Other keys are then compared
        // with the stored row: name 'Delta' matches and is not marked modified, while age 26
        // against the stored 25 is.
        r.fromJson(JSON.parseObject("{'name': 'Delta', 'age': 26, 'customerId': {'value': '" + DELTA + "'}}"));
        assertEquals(ID.id(DELTA), r.id());
        assertTrue(r.isModified("age"));
        assertFalse(r.isModified("name"));
        // set rejects a name that is not a field, and fromJson rejects a date not in the
        // yyyy-MM-dd form.
        assertThrows(MetaFieldNotExistException.class, () -> r.set("unknown", 1));
        assertThrows(ToRecordValueException.class, () -> r.fromJson(JSON.parseObject("{'birthday': '03/02/2020'}")));
        // A JSON object without '@metaentity' cannot make a Record.
        assertThrows(IllegalArgumentException.class, () -> new Record(JSON.parseObject("{'name': 'x'}")));
    }
}
