/*
 * Lists the server's threads and opens each one by route. loadData fetches the thread home page,
 * replaces the contents of threads and refreshes the adapter. The inner adapter reads that same
 * list for its count and rows, so any change to threads must be followed by a notify call. A row
 * click calls open, which builds the route from the thread's type and id.
 */
package com.thread

import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.BaseFragment
import com.media.api.ThreadApi
import com.navigation.ActivityNavigator
import com.registry.ServiceRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadDetail
import com.zalvilix.DispatcherHolder

/** The thread tab: the server's threads; a clip thread opens its clips ("thread/video"), an article its page ("thread/article"). */
class ThreadFragment : BaseFragment(R.layout.fragment_thread) {
    /**
     * Backs the adapter directly; loadData keeps it in step with the server.
     */
    val threads = ArrayList<ThreadDetail>()
    private val adapter = ThreadListAdapter()

    override fun initView() {
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    /**
     * The request is tied to the view's lifecycle owner, and the work does not depend on
     * forceUpdate.
     */
    override fun loadData(forceUpdate: Boolean) {
        DispatcherHolder.launchRequest(ServiceRegistry.get(ThreadApi::class.java).getThreadHome("", 0, ""), viewLifecycleOwner) { page ->
            threads.clear()
            threads.addAll(page.list)
            // The whole list is replaced, so a full refresh is needed.
            adapter.notifyDataSetChanged()
        }
    }

    /** Opens [thread] by its route: a clip thread's clips, or an article thread's page. */
    fun open(thread: ThreadDetail) {
        // Types other than clip and article return early, and nothing opens.
        val page = when (thread.type) {
            "clip" -> "video"
            "article" -> "article"
            else -> return
        }
        // The id is escaped, so "a b" becomes "a%20b" in the query.
        val uri = Uri.parse("thread/$page?threadId=${Uri.encode(thread.id)}")
        ActivityNavigator.navigate(requireContext(), uri, null, null, uri)
    }

    private inner class ThreadListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows are plain text views built in code: full width, wrapped height and 24-pixel
         * padding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(24, 24, 24, 24)
            },
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val thread = threads[position]
            (holder.itemView as TextView).text = "${thread.title}\n${thread.userName} \u00B7 ${thread.commentCount}"
            holder.itemView.setOnClickListener { open(thread) }
        }

        override fun getItemCount() = threads.size
    }
}
