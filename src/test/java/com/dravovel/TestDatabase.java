/*
 * Class initialization starts everything once per JVM. It builds a pool on MariaDB, runs
 * schema.sql and then test-data.sql, registers the note_copy field type, and creates the
 * LinkerApplication with metadata read from the tables. Any test that reads a constant or calls
 * db() triggers it. A script failure becomes an IllegalStateException, which fails class
 * initialization. The string constants are ids of fixture rows that the tests compare against.
 */
package com.dravovel;

import com.dravovel.core.LinkerApplication;
import com.dravovel.core.LinkerDB;
import com.dravovel.metadata.factory.DefaultDataBaseMetaFactory;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.FieldType;
import com.dravovel.metadata.manage.field.FieldTypeManage;
import com.dravovel.metadata.manage.field.processor.VirtualFieldValueProcessor;
import com.dravovel.persistence.manage.Record;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.sql.DataSource;

import org.mariadb.jdbc.MariaDbPoolDataSource;

/**
 * The one start that the tests share: the library's tables from schema.sql, the test entities'
 * metadata rows and data from test-data.sql, and the engine started on them.
 */
public final class TestDatabase {
    public static final String DEPT_SALES = "10010000000000001";
    public static final String ALICE = "10020000000000001", BOB = "10020000000000002", CAROL = "10020000000000003";
    public static final String ACME = "10030000000000001", BETA = "10030000000000002", GAMMA = "10030000000000003", DELTA = "10030000000000004";

    /**
     * Calls of the test's virtual field type, as "fieldName=stored note".
     */
    public static final List<String> VIRTUAL_CALLS = new ArrayList<>();

    /**
     * A caller's virtual type: after the row is written, it reads the stored note back.
     */
    public static final FieldType NOTE_COPY = new FieldType("note_copy", "备注副本", new VirtualFieldValueProcessor() {
        // Reads the note just stored for this record's id, with permission checks off, and logs
        // ruleValue=note. It relies on the row existing (rows.get(0)).
        @Override
        public void setVirtualValue(Record record, String ruleValue) {
            List<Object[]> rows = LinkerApplication.getInstance().open()
                    .query("select note from Order where orderId = ?", record.id()).permission(false).arrays();
            VIRTUAL_CALLS.add(ruleValue + "=" + rows.get(0)[0]);
        }

        // Returns null, so reading this field from a result set yields no value.
        @Override
        public Object getValue(ResultSet resultSet, int position, Field field) {
            return null;
        }
    });

    public static final DataSource DATA_SOURCE;

    static {
        try {
            // Each setting comes from the system property first, then the environment variable,
            // then the default. The pool holds at most 4 connections.
            DATA_SOURCE = new MariaDbPoolDataSource(setting("linker.jdbc.url", "LINKER_JDBC_URL", "jdbc:mariadb://localhost:3306/linker_test")
                    + "?user=" + setting("linker.jdbc.user", "LINKER_JDBC_USER", "linker")
                    + "&password=" + setting("linker.jdbc.password", "LINKER_JDBC_PASSWORD", "linker") + "&maxPoolSize=4");
            runScript("/schema.sql");
            runScript("/test-data.sql");
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        // Metadata names the type, so it is registered before the start loads it.
        FieldTypeManage.registerFieldType(NOTE_COPY);
        // create makes the instance that getInstance and db() return afterwards.
        LinkerApplication.create(DATA_SOURCE, new DefaultDataBaseMetaFactory(DATA_SOURCE));
    }

    private TestDatabase() {
    }

    public static LinkerDB db() {
        return LinkerApplication.getInstance().open();
    }

    public static void runScript(String resource) throws SQLException {
        InputStream in = TestDatabase.class.getResourceAsStream(resource);
        // The "\A" delimiter makes the whole resource a single token.
        String script = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        try (Connection connection = DATA_SOURCE.getConnection(); Statement statement = connection.createStatement()) {
            // Statements split on a semicolon followed by optional spaces and a newline, so a
            // semicolon elsewhere on a line stays in its statement. Blank pieces, such as any text
            // after the last semicolon, are skipped.
            for (String sql : script.split(";\\s*\n")) {
                if (!sql.trim().isEmpty()) {
                    statement.execute(sql);
                }
            }
        }
    }

    private static String setting(String property, String env, String defaultValue) {
        // getenv returns null when unset, so an unset property and variable fall through to the
        // default.
        String value = System.getProperty(property, System.getenv(env));
        return value == null ? defaultValue : value;
    }
}
