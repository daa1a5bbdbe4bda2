/*
 * Shows one message type as a list, with an empty-state text when there are no rows. On view
 * creation it loads once and observes the activity-scoped unread state, and each new count value
 * reloads the list, for example after marking messages read. SystemMsgFragment and
 * InteractiveMsgFragment fix the type to 1 and 2.
 */
package com.userui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.messages.MessageService
import com.registry.ServiceRegistry
import com.solrenix.film.user.R
import com.zalvilix.DispatcherHolder

/** One tab of the message screen: the messages of [type], unread ones marked; reloaded when the counts change. */
open class MsgListFragment(private val type: Int) : Fragment() {
    /**
     * Shared with the activity and the other tabs, so a change made anywhere reaches this tab.
     */
    private val viewModel: MsgViewModel by activityViewModels()
    /**
     * Set in onCreateView, which runs before onViewCreated calls load.
     */
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        list.adapter = adapter
        val empty = TextView(requireContext()).apply { setText(R.string.user_msg_empty) }
        val root = android.widget.FrameLayout(requireContext())
        root.addView(list)
        root.addView(empty)
        // ListView shows the empty text while the adapter has no rows and hides it otherwise.
        list.emptyView = empty
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.unreadState.observe(viewLifecycleOwner) { load() }
        load()
    }

    private fun load() {
        DispatcherHolder.enqueueFor(ServiceRegistry.get(MessageService::class.java).list(type), viewLifecycleOwner) { result ->
            adapter.clear()
            // Unread messages get a "● " prefix. A null data leaves the list cleared, so the empty
            // text shows.
            result.data?.forEach { adapter.add((if (it.read) "" else "● ") + it.title + "\n" + it.content) }
        }
    }
}

/**
 * Type 1 matches the first tab.
 */
class SystemMsgFragment : MsgListFragment(1)

/**
 * Type 2 matches the second tab.
 */
class InteractiveMsgFragment : MsgListFragment(2)
