package com.tip

import android.view.View
import android.widget.TextView
import com.solrenix.film.sb.R

/** The cash tip's texts (dialog_game_tip): title, content and the action button. */
open class GameTipBinding(root: View) {
    /**
     * Bound in the constructor: root must hold all three ids, or construction throws.
     */
    @JvmField
    val titleView: TextView = root.findViewById(R.id.tip_title)

    @JvmField
    val contentView: TextView = root.findViewById(R.id.tip_content)

    @JvmField
    val actionButton: TextView = root.findViewById(R.id.tip_ok)
}
