package com.bind

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of a list row. */
object BindingFinder {
    /**
     * setItem returns false when the row's binding has no variable with that id.
     */
    class Row(private val binding: ViewDataBinding) {
        /** Sets the row's variable [variableId] (4: its item). */
        fun setItem(variableId: Int, item: Any?) = binding.setVariable(variableId, item)
    }

    /** The row's binding, or null when its layout has none. */
    @JvmStatic
    fun find(view: View): Row? = DataBindingUtil.getBinding<ViewDataBinding>(view)?.let { Row(it) }
}
