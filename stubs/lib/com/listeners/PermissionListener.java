// Stand-in: XXPermissions' request runner under renamed names (not in the build; merged library code only)
package com.listeners;

public interface PermissionListener {
}
