package com.selbenor

import android.app.Dialog
import android.content.Context

/** An information dialog. */
class InfoDialog(context: Context) : Dialog(context)
