/*
 * Identifies a permission by a code and a display name.
 */
package com.dravovel.permission;

public interface PermissionItem {

    String getCode();

    String getName();

}
