package com.dialog

import android.app.Dialog
import android.content.Context

/** A dialog that shows a tip. */
class TipDialog(context: Context) : Dialog(context)
