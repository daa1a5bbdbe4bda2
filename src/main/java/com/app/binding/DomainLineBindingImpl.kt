/*
 * Binds a line row by hand: setting variable 4 stores the LineItem and writes its name into the
 * title text at once, so executeBindings has nothing pending and field changes are never observed.
 */
package com.app.binding

import android.view.View
import com.app.main.R
import com.c.data.LineItem

/** The binding of a line row (item_domain_line): variable 4 is its [LineItem], shown by name. */
class DomainLineBindingImpl(root: View) : DomainLineBinding(root, root.findViewById(R.id.title_text)) {
    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other variable id returns false, which tells the caller that this binding does not
        // hold that variable.
        if (variableId != LINE_ITEM) return false
        lineItem = value as LineItem?
        titleText.text = lineItem?.name
        return true
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    companion object {
        const val LINE_ITEM = 4
    }
}
