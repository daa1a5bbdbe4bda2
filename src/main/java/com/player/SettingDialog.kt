package com.player

import android.app.Dialog
import android.content.Context

/** A player panel dialog, closed by its own button. */
class SettingDialog(context: Context) : Dialog(context)
