package com.overlay

import android.app.Activity

/** A screen that shows overlays over its content. */
class OverlayHost(@JvmField val activity: Activity)
