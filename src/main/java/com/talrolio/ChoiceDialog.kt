/*
 * Base of the single-choice dialogs; subclasses give the title and the id-title pairs, and the
 * base builds the dialog.
 */
package com.talrolio

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A dialog that offers [choices] (id to title) with [current] checked; a pick goes to [onConfirm]. */
internal abstract class ChoiceDialog(private val current: String) : DialogFragment() {
    /**
     * Stays null until a caller sets it; a pick then only closes the dialog.
     */
    var onConfirm: ((String) -> Unit)? = null

    abstract val title: Int

    abstract fun choices(): List<Pair<String, String>>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once so the shown titles and the id looked up by index come from the same list.
        val choices = choices()
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(choices.map { it.second }.toTypedArray(), choices.indexOfFirst { it.first == current }) { dialog, which ->
                dialog.dismiss()
                // The dialog closes first, then the id at the clicked index is passed on. If
                // current matches no id, indexOfFirst gives -1 and no item starts checked, as with
                // ChooseYearDialog's default "".
                onConfirm?.invoke(choices[which].first)
            }
            .create()
    }
}
