package com.solrenix.film.video.databinding

import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.navigation.ActivityNavigator
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodRelease

/**
 * A list row's data binding: its one variable, [ITEM], is the row's item, shown by [show]; a film's
 * row (a [VodCommon] or a release calendar's [VodRelease]) opens the film's page on a tap.
 */
abstract class ItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    init {
        // Tags the root view with this binding, so the binding can be found again from the view.
        setRootTag(root)
    }

    protected abstract fun show(item: Any?)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other variable id is declined with false, as the data binding contract expects for
        // ids a binding doesn't hold.
        if (variableId != ITEM) return false
        show(value)
        val vodId = when (value) {
            is VodCommon -> value.stringId
            is VodRelease -> value.id
            else -> return true
        }
        root.setOnClickListener {
            // The builder encodes the value, e.g. a VodCommon with id 42 opens
            // "vod/detail?vodId=42".
            val uri = Uri.parse("vod/detail").buildUpon().appendQueryParameter("vodId", vodId).build()
            ActivityNavigator.navigate(it.context, uri, null, null, uri)
        }
        return true
    }

    /**
     * No observable fields or binding expressions: [show] does all the drawing, so these do
     * nothing.
     */
    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    companion object {
        /** The variable id of a row's item. */
        const val ITEM = 4
    }
}
