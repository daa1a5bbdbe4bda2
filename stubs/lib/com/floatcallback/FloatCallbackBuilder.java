// Stand-in: EasyFloat's FloatCallbacks.Builder (the library is not served), the listeners DispatchTask case 13 sets:
// every touch on the float, each drag step, and the end of a drag (ParentFrameLayout calls them).
package com.floatcallback;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class FloatCallbackBuilder {
    public Function2<? super View, ? super MotionEvent, ?> touchEvent;
    public Function2<? super View, ? super MotionEvent, ?> drag;
    public Function1<? super View, ?> dragEnd;

    public FloatCallbackBuilder(int unused) {
    }
}
