// Stand-in: EasyFloat's SidePattern (the library is not served), the value DispatchTask case 13 sets.
package com.floating;

public enum SidePattern {
    DEFAULT
}
