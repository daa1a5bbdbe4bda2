// Stand-in: kotlin's createFailure under a renamed name (merged library code only), handing on to the real one
package com.ui;

public final class ViewUtils {
    public static Object wrapException(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
