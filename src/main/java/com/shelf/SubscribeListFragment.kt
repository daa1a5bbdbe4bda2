/*
 * Shows one of the two subscription lists held by the activity-wide view model, picked by the page
 * argument. It refills its adapter whenever that list changes, and pages are made through
 * newInstance so the argument is always set.
 */
package com.shelf

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.viewutil.ItemType
import com.viewutil.bindVariable

/** One subscription page: the released titles (page 0) or those still to come (page 1). */
class SubscribeListFragment : Fragment(R.layout.fragment_subscribe_list) {
    /**
     * activityViewModels gives every page of the same activity one shared SubscribeViewModel, so
     * both pages watch lists filled by the same refresh.
     */
    private val viewModel: SubscribeViewModel by activityViewModels()
    val adapter = MultiTypeAdapter(
        ItemType(VodCommon::class.java, R.layout.item_history_vod, bindVariable<VodCommon>(onClick = null, itemId = 4)),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.subscribe_list).adapter = adapter
        // Any page other than 0, for example page 1, gets the trailer list. requireArguments
        // throws when the fragment was made without newInstance.
        val page = if (requireArguments().getInt("page") == 0) viewModel.publishList else viewModel.trailerList
        // viewLifecycleOwner stops updates once the view is destroyed, so a recreated view
        // observes afresh.
        page.observe(viewLifecycleOwner) { adapter.setItems(it) }
    }

    companion object {
        fun newInstance(page: Int) = SubscribeListFragment().apply { arguments = Bundle().apply { putInt("page", page) } }
    }
}
