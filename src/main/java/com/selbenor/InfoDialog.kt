package com.selbenor

import android.app.Dialog
import android.content.Context

/** An information dialog (ClickDispatcher case 5 closes it); plain until its issue writes it. */
class InfoDialog(context: Context) : Dialog(context)
