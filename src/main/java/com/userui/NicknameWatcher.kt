/*
 * Enables the save button only when the trimmed nickname is non-empty and differs from the old
 * one.
 */
package com.userui

import android.text.Editable
import android.text.TextWatcher
import com.solrenix.film.user.ui.NicknameActivity

/** Enables saving only when the nickname is filled in and differs from [old]. */
class NicknameWatcher(val activity: NicknameActivity, val old: String) : TextWatcher {
    init {
        // Starts disabled, so an untouched input can't be saved.
        activity.binding.saveButton.isEnabled = false
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString().trim()
        // With old "ann", the input " ann " trims to "ann" and stays disabled, while "anna"
        // enables saving.
        activity.binding.saveButton.isEnabled = text.isNotEmpty() && text != old
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
