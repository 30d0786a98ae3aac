/*
 * Checks how the engine starts and is reused. Before anything creates the engine, getInstance
 * throws. The first touch of the shared test database creates the engine while System.err is
 * captured, and the captured text must list the entities. A later create call hands back the same
 * instance. Each call to open gives a new LinkerDB that can run queries.
 */
package com.dravovel;

import static org.junit.jupiter.api.Assertions.*;

import com.dravovel.core.LinkerApplication;
import com.dravovel.core.LinkerDB;
import com.dravovel.exception.LinkerApplicationException;
import com.dravovel.metadata.factory.DefaultDataBaseMetaFactory;
import com.dravovel.metadata.manage.ID;
import com.dravovel.permission.NoPermissionManage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.sql.DataSource;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

/**
 * Runs first (see junit-platform.properties), so the engine is not yet created when it starts.
 */
@Order(1)
class ApplicationTest {

    @Test
    void startsEngineOnceLogsEntitiesAndOpensHandles() throws Exception {
        // This passes only because no other test has created the engine yet.
        assertThrows(LinkerApplicationException.class, LinkerApplication::getInstance);

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The entity listing is printed while the engine starts, so stderr is redirected before
        // TestDatabase is first touched.
        System.setErr(new PrintStream(log, true, "UTF-8"));
        DataSource dataSource;
        try {
            // The shared start calls LinkerApplication.create on the test database.
            dataSource = TestDatabase.DATA_SOURCE;
        } finally {
            // Restored in finally so a failed start does not leave the rest of the suite writing
            // into the buffer.
            System.setErr(err);
        }
        LinkerApplication app = LinkerApplication.getInstance();
        // Both entity lines must appear, in this order, as "# code-name@label"; log::toString puts
        // the captured text in the failure message.
        assertTrue(log.toString("UTF-8").contains("# 1003-Customer@客户\n# 1004-Order@订单\n"), log::toString);
        assertSame(dataSource, app.getDataSource());
        assertEquals("订单", app.getLinkerConfig().getMetaData().getEntity(1004).getLabel());

        // A second create with a fresh factory returns the running instance instead of building
        // another.
        assertSame(app, LinkerApplication.create(dataSource, new DefaultDataBaseMetaFactory(dataSource), new NoPermissionManage()));
        LinkerDB db = app.open();
        // Each open call returns a new handle.
        assertNotSame(db, app.open());
        assertEquals("Acme", db.record("select name from Customer where customerId = ?", ID.id(TestDatabase.ACME)).getString("name"));
    }
}
