package com.dravovel.example;

import com.dravovel.core.LinkerApplication;
import com.dravovel.core.LinkerDB;
import com.dravovel.metadata.factory.DefaultDataBaseMetaFactory;
import com.dravovel.persistence.manage.Record;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Scanner;

import org.mariadb.jdbc.MariaDbDataSource;

/**
 * Starts the library on a local MariaDB with one entity, Book, then inserts and queries books.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        MariaDbDataSource dataSource = new MariaDbDataSource(
                setting("linker.jdbc.url", "LINKER_JDBC_URL", "jdbc:mariadb://localhost:3306/linker_example"));
        dataSource.setUser(setting("linker.jdbc.user", "LINKER_JDBC_USER", "linker"));
        dataSource.setPassword(setting("linker.jdbc.password", "LINKER_JDBC_PASSWORD", "linker"));

        // The library's metadata tables, then the Book entity, its fields and its data table.
        // Old rows and the old table are removed first, so the example can run again.
        String schema = new Scanner(Example.class.getResourceAsStream("/schema.sql"), StandardCharsets.UTF_8.name())
                .useDelimiter("\\A").next();
        execute(dataSource, schema.split(";\\s*\n"));
        execute(dataSource,
                "delete from meta_entity where ENTITY_CODE = 2001",
                "delete from meta_field where ENTITY_CODE = 2001",
                "insert into meta_entity (ENTITY_CODE, NAME, PHYSICAL_NAME, LABEL, ID_FIELD, NAME_FIELD)"
                        + " values (2001, 'Book', 'book', 'Book', 'bookId', 'title')",
                "insert into meta_field (ENTITY_CODE, NAME, PHYSICAL_NAME, LABEL, FIELD_TYPE) values"
                        + " (2001, 'bookId', 'book_id', 'ID', 'id'),"
                        + " (2001, 'title', 'title', 'Title', 'text'),"
                        + " (2001, 'pages', 'pages', 'Pages', 'int')",
                "drop table if exists book",
                "create table book (book_id bigint primary key, title varchar(200), pages int)");

        // Start the library: metadata is read from meta_entity and meta_field.
        LinkerApplication application = LinkerApplication.create(dataSource, new DefaultDataBaseMetaFactory(dataSource));
        LinkerDB db = application.open();

        // Insert a few books; the id is generated on insert.
        String[] titles = {"Short Stories", "The Long Novel", "A Field Guide", "Pocket Poems"};
        int[] pages = {90, 640, 320, 60};
        for (int i = 0; i < titles.length; i++) {
            Record book = new Record("Book");
            book.setString("title", titles[i]);
            book.setInt("pages", pages[i]);
            db.insert(book);
            System.out.println("Inserted " + book.id() + ": " + titles[i] + ", " + pages[i] + " pages");
        }

        // Query in LinkerQuery: entity and field names, not table and column names.
        List<Record> books = db.records("select title, pages from Book where pages > ? order by pages desc", 100);
        System.out.println("Books with more than 100 pages, longest first:");
        for (Record book : books) {
            System.out.println("  " + book.getString("title") + " (" + book.getInt("pages") + " pages) " + book.getData());
        }
    }

    private static void execute(MariaDbDataSource dataSource, String... statements) throws SQLException {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                if (!sql.trim().isEmpty()) {
                    statement.execute(sql);
                }
            }
        }
    }

    private static String setting(String property, String env, String defaultValue) {
        String value = System.getProperty(property, System.getenv(env));
        return value == null ? defaultValue : value;
    }
}
