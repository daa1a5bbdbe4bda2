package com.textwatch

import android.text.Editable
import android.text.TextWatcher
import com.solrenix.film.user.ui.RedeemCodeActivity

/** One text watcher for several inputs, chosen by [kind]: 4 enables redeeming once a code is typed. */
class SharedTextWatcher(val owner: Any, val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Every other kind does nothing.
        when (kind) {
            // owner must be a RedeemCodeActivity for kind 4; whitespace-only input keeps the
            // button off.
            4 -> (owner as RedeemCodeActivity).binding.submitButton.isEnabled = !s.isNullOrBlank()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
