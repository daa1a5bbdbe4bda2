package com.selbenor

import android.content.Context
import com.basedialog.BaseSheetDialog

/** The detail page's comment sheet; [onPost] gets the comment written. */
class CommentInputDialog(context: Context, val onPost: (String) -> Unit) : BaseSheetDialog(context, 6)
