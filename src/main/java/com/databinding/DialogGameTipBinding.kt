package com.databinding

import android.view.View
import com.solrenix.film.sb.R
import com.tip.GameTipBinding

/** The cash tip dialog's views (dialog_game_tip): its texts, and the ok and close targets. */
class DialogGameTipBinding(root: View) : GameTipBinding(root) {
    /**
     * GameTipBinding's own lookups run first, then the ok (tip_ok) and close (tip_close) targets.
     */
    @JvmField
    val viewOk: View = root.findViewById(R.id.tip_ok)

    @JvmField
    val viewCancel: View = root.findViewById(R.id.tip_close)

    companion object {
        @JvmStatic
        fun bind(root: View) = DialogGameTipBinding(root)
    }
}
