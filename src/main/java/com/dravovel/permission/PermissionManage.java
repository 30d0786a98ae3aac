/*
 * Contract for authorization decisions: whether a record may be inserted, deleted or updated by
 * ID, and whether a permission item is held, optionally for a role and a record. It also supplies
 * per-entity query filter text.
 */
package com.dravovel.permission;

import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.persistence.manage.Record;

public interface PermissionManage {

    boolean canInsert(Record r);

    boolean canDelete(ID recordId);

    boolean canUpdate(ID recordId);

    boolean hasPermission(PermissionItem permissionItem);

    boolean hasPermission(PermissionItem permissionItem, ID recordId);

    boolean hasPermission(ID roleId, PermissionItem permissionItem);

    boolean hasPermission(ID roleId, PermissionItem permissionItem, ID recordId);

    String queryFilter(Entity entity);
}
