/*
 * Tests the metadata layer: entities and fields built from a JSON resource and from the
 * meta_entity and meta_field tables, reloads after those rows change, and lookups by name, by code
 * and by dotted cite path. All tests share the database and the started application from
 * TestDatabase. Tests that add entities use codes 1006 to 1008. The after-each hook deletes those
 * rows and reloads the global metadata, so later tests see the fixture set again. The sql helper
 * runs its statements in order on one connection.
 */
package com.dravovel;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import com.dravovel.core.LinkerApplication;
import com.dravovel.exception.MetaEntityNotExistException;
import com.dravovel.exception.MetaFieldNotExistException;
import com.dravovel.metadata.factory.DefaultDataBaseMetaFactory;
import com.dravovel.metadata.factory.DefaultResourceMetadataFactory;
import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.Metadata;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.FieldTypeManage;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MetadataTest {
    /**
     * Reading TestDatabase here runs its static start: schema, data and the LinkerApplication
     * instance. That start has to happen before getInstance on the next line is called.
     */
    private static final DataSource DS = TestDatabase.DATA_SOURCE;
    private static final LinkerApplication APP = LinkerApplication.getInstance();

    @AfterEach
    void removeOwnEntities() throws SQLException {
        // Both tables are cleared for codes 1006 to 1008, since between is inclusive, and then the
        // whole cache is reloaded. This drops entities a test added, even when that test failed
        // halfway.
        sql("delete from meta_entity where ENTITY_CODE between 1006 and 1008", "delete from meta_field where ENTITY_CODE between 1006 and 1008");
        MetadataHelper.reload();
    }

    @Test
    void resourceFactoryReadsEntitiesFieldsAndDefaults() throws Exception {
        // The factory reads the given stream; HbItem has code 1005 in that resource.
        Metadata metadata = new DefaultResourceMetadataFactory().create(getClass().getResourceAsStream("/metadata-test.json"));
        Entity item = metadata.getEntity("HbItem");
        // The lookup by name and the lookup by code return the same Entity instance, not equal
        // copies.
        assertSame(item, metadata.getEntity(1005));
        assertTrue(item.isEnablePermissions());
        assertEquals("hbitem", item.getTable());
        assertSame(FieldTypeManage.ID, item.getIdField().getFieldType());
        assertEquals("标题", item.getNameField().getLabel());
        assertEquals("title", item.getField("title").getColumn());
        // The id field counts as a system field, while a plain field such as title does not.
        assertFalse(item.getField("title").isSystem());
        assertTrue(item.getIdField().isSystem());
        Field owners = item.getField("owners");
        assertEquals("owner_ids", owners.getColumn());
        // A field carries the code of the entity that owns it.
        assertEquals(1005, owners.getEntityCode());
        assertArrayEquals(new String[]{"User", "Dept"}, owners.getCites());

        // With no argument, create() reads the built-in /metadata.json, and its top-level array
        // length equals the entity count, so each array element yields one entity.
        String builtIn = IOUtils.toString(getClass().getResourceAsStream("/metadata.json"), StandardCharsets.UTF_8);
        assertEquals(JSON.parseArray(builtIn).size(), new DefaultResourceMetadataFactory().create().getEntities().size());
        // A null stream yields empty metadata instead of an exception.
        assertTrue(new DefaultResourceMetadataFactory().create(null).getEntities().isEmpty());
    }

    @Test
    void databaseFactoryBuildsEntitiesFieldsExtrasAndDetailLinks() {
        // Built from the tables that test-data.sql filled; Order has code 1004.
        Metadata metadata = new DefaultDataBaseMetaFactory(DS).create();
        Entity customer = metadata.getEntity("Customer");
        Entity order = metadata.getEntity(1004);
        assertEquals("customer", customer.getTable());
        assertTrue(customer.isEnablePermissions());
        assertEquals("customer_id", customer.getIdField().getColumn());
        assertEquals("名称", customer.getNameField().getLabel());
        // status is a radio field; owner cites one entity (getCited), while tags cites a list
        // (getCites).
        assertSame(FieldTypeManage.RADIO, customer.getField("status").getFieldType());
        assertEquals("User", customer.getField("owner").getCited());
        assertArrayEquals(new String[]{"User"}, customer.getField("tags").getCites());
        assertEquals(2, customer.getField("price").getDecimalExtra().getDigit());
        // The detail link holds both ways: Order names Customer as its main entity, and Customer
        // lists Order among its details.
        assertSame(customer, order.getMainEntity());
        assertTrue(customer.getDetailEntities().contains(order));
    }

    @Test
    void reloadSeesChangedLabelNewFieldAndDeletedEntity() throws SQLException {
        // HbReload gets code 1007 and no main entity.
        addEntity(1007, "HbReload", "旧", null);
        APP.reloadMetaEntity(1007);
        assertEquals("旧", MetadataHelper.getEntityLabel(1007));

        // The rows change in the tables only; cached metadata shows the new label and field after
        // the per-entity reload that follows.
        sql("update meta_entity set LABEL = '新' where ENTITY_CODE = 1007",
                "insert into meta_field (ENTITY_CODE, NAME, PHYSICAL_NAME, LABEL, FIELD_TYPE) values (1007, 'extra', 'extra', '附加', 'int')");
        APP.reloadMetaEntity(1007);
        assertEquals("新", MetadataHelper.getEntityLabel("HbReload"));
        assertSame(FieldTypeManage.INT, MetadataHelper.checkAndGetField("HbReload", "extra").getFieldType());

        sql("update meta_entity set LABEL = '再' where ENTITY_CODE = 1007");
        // A full reload picks up row changes just as the per-entity reload does.
        MetadataHelper.reload();
        assertEquals("再", MetadataHelper.getEntityLabel(1007));

        // HbReloadLine (1008) names HbReload as its main entity, so it becomes its detail.
        addEntity(1008, "HbReloadLine", "行", "HbReload");
        sql("insert into meta_field (ENTITY_CODE, NAME, PHYSICAL_NAME, LABEL, FIELD_TYPE) values (1008, 'watchers', 'watchers', '关注人', 'cite_list')");
        MetadataHelper.reload();
        Entity line = MetadataHelper.getEntity("HbReloadLine");
        // The detail list is exactly this one entity.
        assertEquals(Arrays.asList(line), MetadataHelper.getEntity("HbReload").getDetailEntities());
        assertTrue(line.containField("name"));
        // The cite_list row inserted above is not part of the loaded entity, while the name field
        // from addEntity is.
        assertFalse(line.containField("watchers"));

        sql("delete from meta_entity where ENTITY_CODE = 1008");
        APP.reloadMetaEntity(1008);
        // Once the only detail is deleted and reloaded by code, the main entity's detail list is
        // null, not an empty list.
        assertNull(MetadataHelper.getEntity("HbReload").getDetailEntities());

        sql("delete from meta_entity where ENTITY_CODE = 1007");
        APP.reloadMetaEntity(1007);
        // After the row is gone and reloaded, the code is unknown, and the label lookup builds
        // "1007实体已删除" from the code instead of throwing.
        assertFalse(MetadataHelper.containEntity(1007));
        assertEquals("1007实体已删除", MetadataHelper.getEntityLabel(1007));
    }

    @Test
    void lookupsResolveCitePathsListTopLevelAndRejectUnknownNames() {
        // Each step must cite the next entity. The label joins every step's label with dots, while
        // the entity code and the column are those of the last field (name in entity 1001).
        Field deptName = MetadataHelper.checkAndGetField("Customer", "owner.dept.name");
        assertEquals("负责人.部门.名称", deptName.getLabel());
        assertEquals(1001, deptName.getEntityCode());
        assertEquals("name", deptName.getColumn());
        // Only top-level entities are listed: Order, a detail of Customer, is missing.
        List<String> names = MetadataHelper.getEntities().stream().map(Entity::getName).collect(Collectors.toList());
        assertTrue(names.contains("Customer"));
        assertFalse(names.contains("Order"));

        assertThrows(MetaEntityNotExistException.class, () -> MetadataHelper.checkAndGetEntity("Nope"));
        assertThrows(MetaEntityNotExistException.class, () -> MetadataHelper.checkAndGetEntity(999));
        // The paths cover an unknown first step, an unknown last step, an unknown middle step, and
        // a path that goes on past a non-cite field.
        for (String path : new String[]{"nope", "owner.dept.nope", "owner.nope.name", "name.dept"}) {
            assertThrows(MetaFieldNotExistException.class, () -> MetadataHelper.checkAndGetField("Customer", path), path);
        }
        // Unknown codes and unknown names both give a label built from the key itself.
        assertEquals("999实体已删除", MetadataHelper.getEntityLabel(999));
        assertEquals("Nope实体已删除", MetadataHelper.getEntityLabel("Nope"));
    }

    /**
     * Inserts an entity row with the lowercased name as its physical name, 'id' as its id field
     * and 'name' as its name field, plus those two field rows. No data table is created. A null
     * mainEntity becomes SQL null.
     */
    private static void addEntity(int code, String name, String label, String mainEntity) throws SQLException {
        sql("insert into meta_entity (ENTITY_CODE, NAME, PHYSICAL_NAME, LABEL, ID_FIELD, NAME_FIELD, MAIN_ENTITY) values ("
                        + code + ", '" + name + "', '" + name.toLowerCase() + "', '" + label + "', 'id', 'name', "
                        + (mainEntity == null ? "null" : "'" + mainEntity + "'") + ")",
                "insert into meta_field (ENTITY_CODE, NAME, PHYSICAL_NAME, LABEL, FIELD_TYPE) values ("
                        + code + ", 'id', 'id', 'ID', 'id'), (" + code + ", 'name', 'name', '名称', 'text')");
    }

    /**
     * The statements share one Statement and run in order. The first failure throws and skips the
     * rest, and try-with-resources closes both objects.
     */
    private static void sql(String... statements) throws SQLException {
        try (Connection connection = DS.getConnection(); Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
    }
}
