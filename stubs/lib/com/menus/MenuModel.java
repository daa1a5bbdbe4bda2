// Stand-in: appcompat's menu callbacks under renamed names (merged library code only)
package com.menus;

public class MenuModel {
}
