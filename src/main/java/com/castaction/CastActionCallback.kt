package com.castaction

import android.app.Activity

/** The cast controller's actions for a screen. */
class CastActionCallback(val activity: Activity, val kind: Int)
