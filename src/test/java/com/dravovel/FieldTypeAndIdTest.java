/*
 * Covers three areas: registering a custom field type, converting values with the built-in
 * processors, and generating and parsing IDs. A registered type can be found by name, is used when
 * metadata is parsed from JSON, and converts values as they go into a record. The built-in
 * processors turn strings, numbers and JSON objects into record values, and the converted values
 * bind as query parameters. Generated IDs keep their code and survive a round trip through their
 * string form. Malformed input throws IDException or ToRecordValueException.
 */
package com.dravovel;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSONObject;
import com.dravovel.core.LinkerApplication;
import com.dravovel.exception.IDException;
import com.dravovel.exception.MetadataException;
import com.dravovel.exception.ToRecordValueException;
import com.dravovel.metadata.factory.DefaultResourceMetadataFactory;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.field.FieldType;
import com.dravovel.metadata.manage.field.FieldTypeManage;
import com.dravovel.metadata.manage.field.processor.FieldValueProcessor;
import com.dravovel.metadata.manage.field.processor.TextValueProcessor;
import com.dravovel.persistence.manage.Record;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class FieldTypeAndIdTest {
    @Test
    void registeredTypeIsUsedByMetadataAndRecords() {
        // Anonymous TextValueProcessor whose only change is to upper-case each value.
        FieldType upper = new FieldType("hb_upper", "大写", new TextValueProcessor() {
            @Override
            public String toRecordValue(Object value) {
                return value.toString().toUpperCase();
            }
        });
        // A name that was never registered throws MetadataException rather than returning null.
        assertThrows(MetadataException.class, () -> FieldTypeManage.getFieldType("hb_unknown"));
        TestDatabase.db();
        // Registration goes through the running application, so TestDatabase.db() has to start it
        // first.
        LinkerApplication.getInstance().registerFieldType(upper);
        assertSame(upper, FieldTypeManage.getFieldType("hb_upper"));
        assertTrue(FieldTypeManage.getAllTypes().contains(upper));
        // The ID type can be found under "id" but is left out of getAllTypes.
        assertFalse(FieldTypeManage.getAllTypes().contains(FieldTypeManage.ID));
        assertSame(FieldTypeManage.ID, FieldTypeManage.getFieldType("id"));

        // An entity definition whose code field uses the newly registered type name; the factory
        // resolves that name while parsing the stream.
        String json = "[{\"entityCode\": 1005, \"name\": \"HbTyped\", \"system\": false, \"customizable\": false, \"enablePermissions\": false,"
                + " \"idField\": \"typedId\", \"fields\": [{\"name\": \"typedId\", \"fieldType\": \"id\"}, {\"name\": \"code\", \"fieldType\": \"hb_upper\"}]}]";
        Record record = new Record(new DefaultResourceMetadataFactory()
                .create(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))).getEntity("HbTyped"));
        // fromJson passes each field's value through its type's processor, so "ab" is stored as
        // "AB"; the "other" key matches no field and causes no error.
        record.fromJson(JSONObject.parseObject("{\"code\": \"ab\", \"other\": 1}"));
        assertEquals("AB", record.get("code"));
    }

    @Test
    void processorsConvertInputAndColumnValues() throws Exception {
        FieldValueProcessor date = FieldTypeManage.DATE.getProcessor();
        // A yyyy-MM-dd string becomes a Date at midnight in the default time zone, which matches
        // what SimpleDateFormat parses below.
        Date birthday = (Date) date.toRecordValue("1990-01-02");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1990-01-02"), birthday);
        // The converted Date binds as the query parameter, and the row's values come back typed.
        Record acme = TestDatabase.db().queryNoPermission("select name, price, owner from Customer where birthday = ?", birthday).records().get(0);
        assertEquals("Acme", acme.getString("name"));
        // BigDecimal.equals compares scale, so the price is read back with two decimals, as 10.50.
        assertEquals(new BigDecimal("10.50"), acme.getDecimal("price"));
        assertEquals(ID.id(TestDatabase.ALICE), acme.getId("owner"));

        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-05-06 07:08:09"), FieldTypeManage.DATETIME.getProcessor().toRecordValue("2024-05-06 07:08:09"));
        assertEquals(42, FieldTypeManage.INT.getProcessor().toRecordValue("42"));
        // An int becomes a BigDecimal with scale 0, so 2 is equal to new BigDecimal("2") but not
        // to "2.0".
        assertEquals(new BigDecimal("2"), FieldTypeManage.DECIMAL.getProcessor().toRecordValue(2));
        FieldValueProcessor cite = FieldTypeManage.CITE.getProcessor();
        assertEquals(ID.id(TestDatabase.BOB), cite.toRecordValue(TestDatabase.BOB));
        // A cite value can be the ID string itself or a JSON object with the ID under "value".
        assertEquals(ID.id(TestDatabase.BOB), cite.toRecordValue(JSONObject.parseObject("{\"value\": \"" + TestDatabase.BOB + "\"}")));

        assertThrows(ToRecordValueException.class, () -> date.toRecordValue("02/01/1990"));
        // A date given as a number, or in another pattern, is rejected rather than interpreted.
        assertThrows(ToRecordValueException.class, () -> date.toRecordValue(19900102));
        assertThrows(ToRecordValueException.class, () -> FieldTypeManage.DATETIME.getProcessor().toRecordValue("2024-05-06"));
        // A malformed cite value fails with IDException, not ToRecordValueException.
        assertThrows(IDException.class, () -> cite.toRecordValue("123"));
    }

    @Test
    void generatedIdsAreDistinctIncreasingAndCarryTheCode() {
        ID previous = ID.generateId(1005);
        // Over 1000 generations for one code, every value is strictly greater than the one before.
        for (int i = 0; i < 1000; i++) {
            ID next = ID.generateId(1005);
            assertTrue(next.getValue() > previous.getValue());
            previous = next;
        }
        assertEquals(1005, previous.getCode());
        assertEquals(previous, ID.id(previous.getValue().toString()));
        assertTrue(ID.isID(previous.getValue()));
        assertFalse(ID.isID(1005L));

        // Null, an empty string, letters, a 16-digit and an 18-digit string, and 16 digits
        // followed by a letter are all rejected, while the 17-digit strings used elsewhere are
        // accepted.
        for (String bad : new String[]{null, "", "abc", "1002000000000000", "100200000000000001", "1002000000000000x"}) {
            assertThrows(IDException.class, () -> ID.id(bad), bad);
        }
        assertThrows(IDException.class, () -> ID.id((Long) null));
        // Generating an ID for code 10000 throws.
        assertThrows(IDException.class, () -> ID.generateId(10000));
    }
}
