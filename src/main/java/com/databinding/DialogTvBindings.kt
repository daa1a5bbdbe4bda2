/*
 * Two bindings over the TV sheets, each built on ViewBindingBase, which takes the root. Each looks
 * up its views by id in the root passed to bind and exposes them to Java as fields. The select
 * sheet's three targets and the tip's ok and cancel views are plain View; the tip's text is a
 * TextView.
 */
package com.databinding

import android.view.View
import android.widget.TextView
import com.binding.ViewBindingBase
import com.solrenix.film.video.R

/** The send-to-TV sheet (layout dialog_tv_select): its three ways. */
class DialogTvSelectBinding private constructor(root: View) : ViewBindingBase(root) {
    @JvmField
    val viewChin: View = root.findViewById(R.id.view_chin)

    @JvmField
    val viewDiandian: View = root.findViewById(R.id.view_diandian)

    @JvmField
    val viewPhone: View = root.findViewById(R.id.view_phone)

    companion object {
        @JvmStatic
        fun bind(view: View) = DialogTvSelectBinding(view)
    }
}

/** The TV link-up explanation (layout dialog_tv_tip). */
class DialogTvTipBinding private constructor(root: View) : ViewBindingBase(root) {
    @JvmField
    val txtContent: TextView = root.findViewById(R.id.txt_content)

    @JvmField
    val viewOk: View = root.findViewById(R.id.view_ok)

    @JvmField
    val viewCancel: View = root.findViewById(R.id.view_cancel)

    companion object {
        @JvmStatic
        fun bind(view: View) = DialogTvTipBinding(view)
    }
}
