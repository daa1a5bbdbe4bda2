/*
 * Lists one film's downloads. onResume reads every download again, keeps those whose id equals
 * vodId, sorts them by episode index and diffs them into the adapter, then switches the
 * StateLayout between its empty and content states. The same StateLayout, cast from viewBinding,
 * is attached in initView and switched in onResume. Each row shows the episode title and percent,
 * and a tap opens the player only for a completed download.
 */
package com.solrenix.film.video.ui.shelf

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.BackToTopScrollListener
import com.aldaro.ListCallbacks
import com.c.data.VodDownloadItem
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateLayout
import com.factory.FactoryHelper
import com.helpers.ActivityUtils
import com.lorrarex.detail.TextRowAdapter
import com.navigation.ActivityNavigator
import com.page.PageBinding
import com.params.ParamsDelegate
import com.request.DetailRequestBuilder
import com.solrenix.film.video.R
import com.velvinia.callback.SwitchInvoker
import kotlin.reflect.KProperty

/**
 * The downloaded episodes of film [vodId], with how far each download is; a finished one plays
 * offline in the standalone player. Empty: the page's empty state.
 */
class DownloadListActivity : XuArchActivity(R.layout.activity_download_list) {
    val viewBinding by lazy { PageBinding(contentRoot()!!, findViewById(R.id.state_container)) }

    /** The back-to-top button of the list. */
    val binding by lazy { com.databinding.TopButtonBinding.bind(contentRoot()!!) }

    private var vodId: String by ParamsDelegate("")

    /**
     * Row text reads, for example, "Episode 2 45%".
     */
    val adapter = TextRowAdapter({ (it as VodDownloadItem).let { item -> "${item.episodeTitle} ${item.percent}%" } }) {
        val item = it as VodDownloadItem
        // A tap on a download in any other state, such as queued, downloading or failed, does
        // nothing.
        if (item.taskState == Download.STATE_COMPLETED) {
            val uri = Uri.parse("vod/player").buildUpon()
                .appendQueryParameter("vodId", item.id).appendQueryParameter("episodeId", item.episodeId).build()
            ActivityNavigator.navigate(this, uri, null, null, uri)
        }
    }

    override fun initView() {
        val state = viewBinding.stateContainer as StateLayout
        (SwitchInvoker(this, 2).invoke() as DetailRequestBuilder).attach(state)
        findViewById<RecyclerView>(R.id.download_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            it.setOnScrollChangeListener(BackToTopScrollListener(this, 600))
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so progress and deletions show on return; episodes with
        // index 3, 1 and 2 are listed as 1, 2, 3.
        val items = ActivityUtils.loadAllDownloads(this).filter { it.id == vodId }.sortedBy { it.index }
        FactoryHelper.updateListWithDiff(adapter, ListCallbacks(4), ListCallbacks(3), items)
        val state = viewBinding.stateContainer as StateLayout
        // If nothing is left after filtering, for example when every episode of this film has been
        // deleted, the empty state shows.
        if (items.isEmpty()) state.showEmpty() else state.showContent()
    }

    companion object {
        @JvmField
        val descriptors = emptyArray<com.obtalix.ActivityDescriptor>()

        @JvmField
        val DELEGATED_PROPERTIES = arrayOf<KProperty<*>>()
    }
}
