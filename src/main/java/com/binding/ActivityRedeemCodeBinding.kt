/*
 * Holds the redeem screen's views. Each field is found once by id under the root that bind wraps.
 */
package com.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.user.R

/** The redeem screen's views (activity_redeem_code). */
class ActivityRedeemCodeBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    /**
     * ConfigStore.redeemRoute and ConfigStore.redeemTip hold this row's route and the tip text.
     * Both are empty until the config is loaded.
     */
    @JvmField
    val aboutView: TextView = rootView.findViewById(R.id.about_view)

    @JvmField
    val tipText: TextView = rootView.findViewById(R.id.tip_text)

    @JvmField
    val codeInput: EditText = rootView.findViewById(R.id.code_input)

    @JvmField
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityRedeemCodeBinding(view)
    }
}
