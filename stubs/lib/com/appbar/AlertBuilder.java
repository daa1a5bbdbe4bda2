// Stand-in: appcompat's AlertDialog.Builder under a renamed name; it is the real builder, with
// the button setters under the names the settings screen calls (setPositive, setNegative).
package com.appbar;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context) {
        super(context);
    }

    public AlertBuilder setPositive(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertBuilder setNegative(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }
}
