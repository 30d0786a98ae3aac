/*
 * Builds a backtick-quoted column name with a __LABEL suffix, e.g. name becomes `name__LABEL`.
 */
package com.dravovel.compile.helper;

public class LabelColumnHelper {
    private LabelColumnHelper() {

    }

    public static String label(String field) {
        return "`" + field + "__LABEL" + "`";
    }
}
