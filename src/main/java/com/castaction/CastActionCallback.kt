package com.castaction

import android.app.Activity

/** What a screen does when its cast controller ends the casting; kind 14 closes the cast screen. */
class CastActionCallback(val activity: Activity, val kind: Int) {
    fun onCastEnded() {
        // Kinds other than 14 do nothing when the casting ends.
        when (kind) {
            14 -> activity.finish()
        }
    }
}
