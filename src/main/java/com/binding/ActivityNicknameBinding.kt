/*
 * Holds the nickname screen's views: the input and the save button. Each is found once by id under
 * the root that bind wraps.
 */
package com.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.user.R

/** The nickname screen's views (activity_nickname). */
class ActivityNicknameBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    @JvmField
    val nicknameInput: EditText = rootView.findViewById(R.id.nickname_input)

    @JvmField
    val saveButton: Button = rootView.findViewById(R.id.save_button)

    /**
     * Returns the view given to bind.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityNicknameBinding(view)
    }
}
