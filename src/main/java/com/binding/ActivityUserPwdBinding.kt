/*
 * Holds the password screen's toolbar and its three option rows, each found by id once when the
 * binding is built from the inflated root.
 */
package com.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.user.R

/** The password options screen's views (activity_user_pwd). */
class ActivityUserPwdBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    @JvmField
    val itemModPwd: TextView = rootView.findViewById(R.id.item_mod_pwd)

    @JvmField
    val itemPwdPhone: TextView = rootView.findViewById(R.id.item_pwd_phone)

    @JvmField
    val itemPwdEmail: TextView = rootView.findViewById(R.id.item_pwd_email)

    override fun getRoot() = rootView

    companion object {
        /**
         * JvmStatic makes bind a static method, which contentView() finds by reflection.
         */
        @JvmStatic
        fun bind(view: View) = ActivityUserPwdBinding(view)
    }
}
