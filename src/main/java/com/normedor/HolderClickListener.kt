package com.normedor

import android.view.View
import com.b.rv.itemtype.ItemHolder

/** A click on a list row hands its holder and item to [onClick]; [kind] tells the call sites apart. */
class HolderClickListener(
    val onClick: (ItemHolder, Any?) -> Any?,
    val holder: ItemHolder,
    val item: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view is ignored; the holder and item are the ones captured at creation.
        onClick(holder, item)
    }
}
