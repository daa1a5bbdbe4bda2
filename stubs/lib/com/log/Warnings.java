// Stand-in: Lottie's Logger.warning under a renamed name (Lottie is not in the build; merged library code only)
package com.log;

import android.util.Log;

public final class Warnings {
    /**
     * Logs every call, while Lottie's default logger warns only once per distinct message.
     */
    public static void warn(String message) {
        Log.w("LOTTIE", message);
    }
}
