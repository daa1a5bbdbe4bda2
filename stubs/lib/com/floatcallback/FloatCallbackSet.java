// Stand-in: EasyFloat's FloatCallbacks (the library is not served), the field DispatchTask case 13 sets.
package com.floatcallback;

public class FloatCallbackSet {
    public FloatCallbackBuilder builder;
}
