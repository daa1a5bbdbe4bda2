// Stand-in: AndroidX media's MediaBrowserServiceCompat internals under a renamed name (merged library code only): a holder of the target it is read with
package com.browser;

public class BinderRef {
    public Object target;
}
