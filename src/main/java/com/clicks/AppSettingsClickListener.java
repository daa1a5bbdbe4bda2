/*
 * Closes the permission dialog and opens the system page of this app's details, located by its
 * package name.
 */
package com.clicks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/** Kind 13: the permission dialog's confirm button opens the app's settings page, where the denied permissions can be granted. */
public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final List permissions;
    public final int kind;

    public AppSettingsClickListener(Activity activity, List permissions, int kind) {
        this.activity = activity;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes before the settings screen opens, so it is gone when the user returns.
        dialog.dismiss();
        // The package URI tells the settings action whose details page to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
