package com.vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * These effects need API 26 (O), so callers must check the version first.
 */
object VibrationHelper {
    /** A short buzz: 200 ms at the default strength. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun shortEffect(): VibrationEffect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
}
