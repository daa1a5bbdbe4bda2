package com.popups

import android.app.Dialog
import android.content.Context

/** A plain dialog (ClickDispatcher case 17 closes it). */
class SimpleDialog(context: Context) : Dialog(context)
