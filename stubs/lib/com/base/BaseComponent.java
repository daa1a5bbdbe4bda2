// Stand-in: the library base class that merged code's AbstractDefaults extends (unidentified; merged code only)
package com.base;

public abstract class BaseComponent {
}
