package com.dialog

import android.app.Dialog
import android.content.Context

/** A tip dialog the tree names. */
class TipDialog(context: Context) : Dialog(context)
