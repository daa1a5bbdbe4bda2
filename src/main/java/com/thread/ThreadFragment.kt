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

/** The thread tab: the server's threads; a clip thread opens its clips ("thread/video"). */
class ThreadFragment : BaseFragment(R.layout.fragment_thread) {
    val threads = ArrayList<ThreadDetail>()
    private val adapter = ThreadListAdapter()

    override fun initView() {
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    override fun loadData(forceUpdate: Boolean) {
        DispatcherHolder.launchRequest(ServiceRegistry.get(ThreadApi::class.java).getThreadHome("", 0, ""), viewLifecycleOwner) { page ->
            threads.clear()
            threads.addAll(page.list)
            adapter.notifyDataSetChanged()
        }
    }

    /** Opens the clips of [thread] by their route. */
    fun open(thread: ThreadDetail) {
        if (thread.type != "clip") return
        val uri = Uri.parse("thread/video?threadId=${Uri.encode(thread.id)}")
        ActivityNavigator.navigate(requireContext(), uri, null, null, uri)
    }

    private inner class ThreadListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
