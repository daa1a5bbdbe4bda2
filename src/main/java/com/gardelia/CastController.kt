package com.gardelia

import android.app.Activity
import android.view.ViewGroup
import com.castaction.CastActionCallback

/** Casting controls shown in a container. */
class CastController(val activity: Activity, val container: ViewGroup, val callback: CastActionCallback)
