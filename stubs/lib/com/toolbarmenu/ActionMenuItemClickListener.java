// Stand-in: appcompat's menu callbacks under renamed names (merged library code only)
package com.toolbarmenu;

public interface ActionMenuItemClickListener {
}
