/*
 * Holds the profile screen's views: the texts for nickname, account and VIP status, the rows that
 * open nickname and password changes, and a refresh button. Each is found once by id under the
 * root that bind wraps.
 */
package com.binding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.solrenix.film.user.R

/** The profile screen's views (activity_user_info). */
class ActivityUserInfoBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)

    @JvmField
    val nicknameText: TextView = rootView.findViewById(R.id.nickname_text)

    @JvmField
    val accountText: TextView = rootView.findViewById(R.id.account_text)

    @JvmField
    val vipText: TextView = rootView.findViewById(R.id.vip_text)

    @JvmField
    val itemNickname: TextView = rootView.findViewById(R.id.item_nickname)

    @JvmField
    val itemPwd: TextView = rootView.findViewById(R.id.item_pwd)

    @JvmField
    val refreshButton: Button = rootView.findViewById(R.id.refresh_button)

    /**
     * Returns the view given to bind.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityUserInfoBinding(view)
    }
}
