package com.dravovel.persistence.manage.executor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * JDBC handles opened by one execution, kept together so they can all be released at the end.
 */
class DbResource {

    Connection connection;

    PreparedStatement statement;

    ResultSet resultSet;

}
