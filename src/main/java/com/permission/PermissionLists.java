/*
 * Turns a permission array into a List, which is the form PermissionUtils.hasAll takes.
 */
package com.permission;

import java.util.Arrays;
import java.util.List;

public final class PermissionLists {
    private PermissionLists() {
    }

    public static List<String> toList(String[] permissions) {
        return Arrays.asList(permissions);
    }
}
