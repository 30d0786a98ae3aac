/*
 * Unchecked exception for a failed permission check. It is built from a permission name, or from
 * an item's name, and that name is placed inside the message's parentheses.
 */
package com.dravovel.exception;

import com.dravovel.permission.PermissionItem;

public class PermissionException extends RuntimeException {

    public PermissionException(PermissionItem permissionItem) {
        this(permissionItem.getName());
    }

    public PermissionException(String permissionName) {
        super("Failed to check permissions(" + permissionName + "), no permission to perform this operation");
    }
}
