// Stand-in for PermissionsEx's PermissionUser.
package ru.tehkode.permissions;

import java.util.Arrays;

public class PermissionUser {

    private final String[] groups;

    public PermissionUser(String[] groups) {
        this.groups = groups;
    }

    /**
     * Ignores inheritance, unlike PermissionsEx.
     */
    public boolean inGroup(String group) {
        return Arrays.asList(groups).contains(group);
    }
}
