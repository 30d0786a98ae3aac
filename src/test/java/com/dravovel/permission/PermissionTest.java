/*
 * Tests how a PermissionManage installed on the shared LinkerConfig governs database access. The
 * test class is itself the manager: it refuses every write and supplies a row filter per entity.
 * One test checks that writes throw and that reads through the normal paths are filtered, while
 * explicit no-permission paths are not. The other expects Dept and User to be unaffected. Each
 * test installs the manager and restore puts back a NoPermissionManage.
 */
package com.dravovel.permission;

import com.dravovel.TestDatabase;
import com.dravovel.core.LinkerApplication;
import com.dravovel.core.LinkerConfig;
import com.dravovel.core.LinkerDB;
import com.dravovel.exception.PermissionException;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.persistence.manage.Record;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A caller's PermissionManage: sees only customers of the Sales department or of a top manager, elsewhere
 * only rows named Alice, and may change nothing.
 */
class PermissionTest extends NoPermissionManage {
    private final LinkerDB db = TestDatabase.db();
    /**
     * The config comes from the application singleton, so setting a manager here changes it for
     * every later database call.
     */
    private final LinkerConfig config = LinkerApplication.getInstance().getLinkerConfig();

    @Override
    public boolean canInsert(Record r) {
        return false;
    }

    @Override
    public boolean canDelete(ID recordId) {
        return false;
    }

    @Override
    public boolean canUpdate(ID recordId) {
        return false;
    }

    @Override
    public String queryFilter(Entity entity) {
        // The Alice fallback covers every non-Customer entity, yet the second test expects Dept
        // and User operations to pass untouched.
        return entity.getName().equals("Customer") ? "owner.dept.name = 'Sales' or &owner in (select name from User where manager is null)" : "name = 'Alice'";
    }

    private List<Object> names(List<Object[]> rows) {
        // Keeps only the first column of each row, the selected name.
        return rows.stream().map(row -> row[0]).collect(Collectors.toList());
    }

    @AfterEach
    void restore() {
        // Without this reset, later tests would inherit the refusing manager through the shared
        // config.
        config.setPermissionManage(new NoPermissionManage());
    }

    @Test
    void theCallersManagerRefusesAndFilters() {
        config.setPermissionManage(this);
        Record order = new Record("Order");
        order.set("name", "refused");
        assertThrows(PermissionException.class, () -> db.insert(order));
        assertThrows(PermissionException.class, () -> db.delete(ID.id(TestDatabase.ACME)));
        // Acme passes the Customer filter, so find returns it and the update can be attempted.
        Record acme = db.find(ID.id(TestDatabase.ACME));
        acme.set("age", 31);
        assertThrows(PermissionException.class, () -> db.update(acme));

        // The filter is combined with the caller's own where clause, leaving only Acme.
        assertEquals(Arrays.asList("Acme"), names(db.arrays("select name from Customer where age > ? order by name", 0)));
        assertEquals(1L, db.query("select name from Customer").pagedRecords(1, 10).getTotalCount());
        // A record hidden by the filter is not found (null) rather than raising
        // PermissionException.
        assertNull(db.find(ID.id(TestDatabase.BETA)));
        assertEquals(Arrays.asList("Acme", "Beta", "Delta"), names(db.queryNoPermission("select name from Customer order by name").arrays()));
        assertEquals(3, db.query("select name from Customer").permission(false).arrays().size());
    }

    @Test
    void entitiesWithPermissionsOffAreNotChecked() {
        config.setPermissionManage(this);
        Record dept = new Record("Dept");
        dept.set("name", "Allowed");
        db.insert(dept);
        assertEquals(1, db.delete(dept.id()));
        assertEquals(3, db.arrays("select name from User").size());
    }
}
