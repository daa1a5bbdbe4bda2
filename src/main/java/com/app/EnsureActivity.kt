package com.app

import android.app.Activity

/** Knows the activity in front, if any. */
interface EnsureActivity {
    /**
     * Null when no activity is in front; callers must handle that.
     */
    fun frontActivity(): Activity?
}
