package com.prompt

import android.app.Dialog
import android.content.Context

/** A wallet prompt (sb module) whose button opens a wallet screen and closes it. */
class PlayLogPromptDialog(context: Context) : Dialog(context)
