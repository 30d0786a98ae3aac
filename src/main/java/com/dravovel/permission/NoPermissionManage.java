/*
 * Permission manager that grants everything. Each insert, delete, update and permission check
 * returns true whatever its arguments are, so no role or record is ever refused.
 */
package com.dravovel.permission;

import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.persistence.manage.Record;

public class NoPermissionManage implements PermissionManage {

    @Override
    public boolean canInsert(Record r) {
        return true;
    }

    @Override
    public boolean canDelete(ID recordId) {
        return true;
    }

    @Override
    public boolean canUpdate(ID recordId) {
        return true;
    }

    @Override
    public boolean hasPermission(PermissionItem permissionItem) {
        return true;
    }

    @Override
    public boolean hasPermission(PermissionItem permissionItem, ID recordId) {
        return true;
    }

    @Override
    public boolean hasPermission(ID roleId, PermissionItem permissionItem) {
        return true;
    }

    @Override
    public boolean hasPermission(ID roleId, PermissionItem permissionItem, ID recordId) {
        return true;
    }

    /**
     * Yields null instead of a filter clause, so no row restriction is supplied for any entity.
     */
    @Override
    public String queryFilter(Entity entity) {
        return null;
    }
}
