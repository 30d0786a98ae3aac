/*
 * Long identifiers whose leading digits carry an integer code. generateId packs a code and a
 * millisecond count into one number, getCode recovers the code by integer division, and isID
 * limits values to the range between MIN and MAX.
 */
package com.dravovel.metadata.manage;

import com.dravovel.exception.IDException;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

public class ID implements Serializable {

    private static final long serialVersionUID = -3413752958166441746L;
    /**
     * Last millisecond value issued for each code, shared by all threads and guarded by
     * synchronizing on the map itself.
     */
    private static final Map<Integer, Long> LAST_TIME_MILLIS = new ConcurrentHashMap<>();
    private static final long MIN = 10000000000000000L;
    private static final long MAX = 100000000000000000L;

    private final Long value;
    private final int code;

    public ID(Long value) {
        this.value = value;
        this.code = getCode(value);
    }

    public String toString() {
        return "ID-" + this.value;
    }

    public static boolean isID(Long value) {
        return value != null && value > MIN && value < MAX;
    }

    public static ID id(Long id) {
        if (ID.isID(id)) {
            return new ID(id);
        }
        throw new IDException(id + " is not the correct ID");
    }

    public static ID id(String id) {
        // Accepts exactly 17 digits, then applies the same range check as the numeric factory.
        if (StringUtils.isEmpty(id) || !id.matches("\\d{17}")) {
            throw new IDException(id + " is not the correct ID");
        }
        return id(Long.parseLong(id));

    }

    public static int getCode(Long id) {
        // Example: 10001234567890123 / 10^13 gives 1000.
        return (int) (id / 10000000000000L);
    }

    public static ID generateId(int code) {
        long n = System.currentTimeMillis();
        synchronized (LAST_TIME_MILLIS) {
            // Raises n until it is strictly greater than the last value issued for this code, so
            // IDs for one code never repeat in this JVM, even when calls fall in the same
            // millisecond.
            while (LAST_TIME_MILLIS.containsKey(code) && LAST_TIME_MILLIS.get(code) >= n) {
                n += 1L;
            }
            LAST_TIME_MILLIS.put(code, n);
        }
        // Example: code 1000 with n 1234567890123 gives 10001234567890123, which passes isID. A
        // code below 1000 lands under MIN, and id throws IDException.
        return id(code * 10000000000000L + n);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality and hashing use only the numeric value, since the code is derived from it.
        return value.equals(((ID) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    public Long getValue() {
        return this.value;
    }

    public int getCode() {
        return this.code;
    }
}
