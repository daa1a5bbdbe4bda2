// Stand-in: the Toaster library under renamed names (not in the build; merged library code only): called members only: a platform toast
package com.toaster;

import android.content.Context;
import android.widget.Toast;

import com.toast.ToastHandle;

public class SystemToast extends Toast implements ToastHandle {
    public SystemToast(Context context) {
        super(context);
    }
}
