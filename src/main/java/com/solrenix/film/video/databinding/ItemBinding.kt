package com.solrenix.film.video.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/** A list row's data binding: its one variable, [ITEM], is the row's item, shown by [show]. */
abstract class ItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    init {
        setRootTag(root)
    }

    protected abstract fun show(item: Any?)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != ITEM) return false
        show(value)
        return true
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    companion object {
        /** The variable id of a row's item. */
        const val ITEM = 4
    }
}
