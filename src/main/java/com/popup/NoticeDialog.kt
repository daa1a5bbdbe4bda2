package com.popup

import android.app.Dialog
import android.content.Context

/** An announcement shown over the current screen. */
class NoticeDialog(context: Context) : Dialog(context)
