// Stand-in: the Toaster library under renamed names (not in the build; merged library code only): called members only: the toast strategy
package com.toaster;

import android.content.Context;

import java.lang.ref.Reference;

public class ToastManager {
    public Context context;
    public Reference toastRef;
}
