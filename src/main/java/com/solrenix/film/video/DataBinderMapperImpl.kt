/*
 * Maps this module's layout ids to data-binding classes, so the data-binding runtime can build a
 * binding from an inflated single-root view. The multi-view overload, the tag lookup and the BR
 * naming return null, 0, or the single name "item".
 */
package com.solrenix.film.video

import com.solrenix.film.video.databinding.ItemTitleBinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.databinding.ItemHistoryVodBinding
import com.databinding.ItemHistoryVodSelectBinding
import com.solrenix.film.video.databinding.ItemBinding
import com.solrenix.film.video.databinding.ItemVodReleaseBinding
import com.solrenix.film.video.databinding.ItemVodSubRankBinding

/** The video module's layouts that have a data binding, and their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.item_vod_sub_rank -> ItemVodSubRankBinding(view)
            R.layout.item_vod_release -> ItemVodReleaseBinding(view)
            R.layout.item_history_vod -> ItemHistoryVodBinding(view)
            R.layout.item_history_vod_select -> ItemHistoryVodSelectBinding(view)
            // These five layouts all resolve to ItemTitleBinding, so a view from any of them is
            // bound the same way. Any layout id not listed gets null.
            R.layout.item_vod_block, R.layout.item_vod_tab, R.layout.item_vod_list,
            R.layout.item_cinema_source_dialog, R.layout.item_cinema_source_popup -> ItemTitleBinding(view)
            else -> null
        }

    /**
     * Every multi-root request returns null, whatever the layout.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = 0

    /**
     * Only ItemBinding.ITEM has a name, and every other id maps to null.
     */
    override fun convertBrIdToString(id: Int) = if (id == ItemBinding.ITEM) "item" else null
}
