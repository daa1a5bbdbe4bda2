// Stand-in: appcompat's AlertDialog.Builder under a renamed name; it is the real builder
package com.appbar;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
