// Stand-in: EasyFloat's FloatCallbacks.Builder (the library is not served), the listeners DispatchTask case 13 sets.
package com.floatcallback;

public class FloatCallbackBuilder {
    public Object createdListener;
    public Object showListener;
    public Object dismissListener;

    public FloatCallbackBuilder(int unused) {
    }
}
