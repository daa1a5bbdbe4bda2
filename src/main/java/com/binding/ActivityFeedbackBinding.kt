/*
 * Holds the feedback screen's views. Each field is looked up once by its id under the root that
 * bind wraps, and the class keeps no state besides that root.
 */
package com.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.main.R

/** The feedback screen's views (activity_feedback). */
class ActivityFeedbackBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    @JvmField
    val contentInput: EditText = rootView.findViewById(R.id.content_input)

    @JvmField
    val contactInput: EditText = rootView.findViewById(R.id.contact_input)

    /**
     * In this layout imageButton is a TextView, so only TextView members can be used on it.
     */
    @JvmField
    val imageButton: TextView = rootView.findViewById(R.id.image_button)

    @JvmField
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityFeedbackBinding(view)
    }
}
