/*
 * Maps layout ids to data-binding classes for the main module: only the domain-line item layout
 * gets a binding, built on its single root view, while multi-view lookups and every other layout
 * id give null, and any tag maps to layout 0.
 */
package com.solrenix.film.main

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.app.binding.DomainLineBindingImpl

/** The main module's layouts that have a data binding, and their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.item_domain_line -> DomainLineBindingImpl(view)
            else -> null
        }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = 0

    /**
     * Only the domain-line binding's variable id has a name; any other id gives null.
     */
    override fun convertBrIdToString(id: Int) = if (id == DomainLineBindingImpl.LINE_ITEM) "lineItem" else null
}
