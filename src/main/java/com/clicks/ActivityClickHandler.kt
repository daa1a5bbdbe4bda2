/*
 * Kind 9 clears the app's cache directories; every kind then closes the dialog.
 */
package com.clicks

import android.app.Activity
import android.content.DialogInterface

/** A screen's dialog buttons; kind 9 clears the app's cache. */
class ActivityClickHandler(val activity: Activity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            9 -> {
                // Only the directories' contents are deleted, and a missing external cache is
                // skipped.
                activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                activity.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
            }
        }
        dialog.dismiss()
    }
}
