/*
 * After a one-second delay, marks GuideDialog as shown and displays the vodAd dialog anchored to
 * the top of the window. The vertical offset is 337 dp converted to pixels when pipReady is set,
 * and 268 dp otherwise.
 */
package com.lorrarex.detail

import android.view.Gravity
import com.debug.DebugLog
import com.evnodor.VideoCacheUtils
import com.selbenor.GuideDialog
import kotlinx.coroutines.delay

suspend fun GuideDialogHost.collectGuide() {
        delay(1000)
        val dialog = vodAd.value
        val hasPip = pipReady
        DebugLog.log("guide $hasPip ${GuideDialog.guideState()}")
        GuideDialog.shown = true
        if (hasPip) {
            val topMargin = VideoCacheUtils.dpToPxFloat(dialog.context.resources, 337).toInt()
            // If the dialog has no window, the position attributes are skipped, but show is still
            // called.
            dialog.window?.attributes?.apply {
                gravity = Gravity.TOP
                x = 0
                y = topMargin
            }
            dialog.show()
        } else {
            val topMargin = VideoCacheUtils.dpToPxFloat(dialog.context.resources, 268).toInt()
            dialog.window?.attributes?.apply {
                gravity = Gravity.TOP
                x = 0
                y = topMargin
            }
            dialog.show()
        }
    }
