/*
 * Reuses the confirm layout as a one-button dialog: the title is set, the message and cancel
 * button are hidden, and the confirm button gets a fixed label.
 */
package com.selbenor

import android.content.Context
import android.widget.TextView
import com.b.bk.BKButton
import com.basedialog.BaseDialog
import com.hkanC300000V260206.T210233.R

/** The settings screen's dialog; its button hands the dialog to [listener]. */
class SettingDialog(context: Context, val listener: (SettingDialog) -> Unit) : BaseDialog(context, 0) {
    init {
        setContentView(R.layout.dialog_confirm)
        findView<TextView>(R.id.txt_title).setText(R.string.main_setting_dialog)
        findView<TextView>(R.id.txt_message).visibility = android.view.View.GONE
        findView<BKButton>(R.id.btn_cancel).visibility = android.view.View.GONE
        findView<BKButton>(R.id.btn_confirm).apply {
            text = "确定"
            // Nothing here dismisses the dialog. The listener receives the dialog itself, so
            // closing it is up to the listener.
            setOnClickListener { listener(this@SettingDialog) }
        }
    }
}
