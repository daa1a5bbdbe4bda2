// Stand-in: the Toaster library under renamed names (not in the build; merged library code only): called members only: shown here as a platform toast
package com.toaster;

import android.content.Context;

public class NotificationToast extends SystemToast {
    public NotificationToast(Context context) {
        super(context);
    }
}
