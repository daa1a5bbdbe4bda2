package com.popups

import android.app.Dialog
import android.content.Context

/** A simple dialog. */
class SimpleDialog(context: Context) : Dialog(context)
