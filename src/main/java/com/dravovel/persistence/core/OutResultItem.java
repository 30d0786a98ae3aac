/*
 * Reads one output value from a result set at a given column index.
 */
package com.dravovel.persistence.core;

import java.sql.ResultSet;

public interface OutResultItem {

    Object result(ResultSet rs, int sqlIndex);

}
