package com.solrenix.film.video.ui.shelf

import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.ListCallbacks
import com.c.data.TaskGroup
import com.c.ui.arch.XuArchActivity
import com.factory.FactoryHelper
import com.helpers.ActivityUtils
import com.lorrarex.detail.TextRowAdapter
import com.navigation.ActivityNavigator
import com.solrenix.film.video.R

/**
 * My downloads: one row a film that the download service holds episodes of (how many, how many
 * bytes); a row opens the film's episodes (DownloadListActivity).
 */
open class DownloadActivity : XuArchActivity(R.layout.activity_download) {
    /** The films' titles by film id; a group is a film id. */
    private val titles = HashMap<String, String>()

    /**
     * Labels read "title (count)", e.g. "Film (3)". titles is filled in onResume before the list
     * is updated.
     */
    val adapter = TextRowAdapter({ group -> (group as TaskGroup).let { "${titles[it.group]} (${it.count})" } }) {
        val uri = Uri.parse("vod/download_list").buildUpon().appendQueryParameter("vodId", (it as TaskGroup).group).build()
        ActivityNavigator.navigate(this, uri, null, null, uri)
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.download_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    /**
     * Reloaded on every resume, so changes made in the episode list show on return.
     */
    override fun onResume() {
        super.onResume()
        val downloads = ActivityUtils.loadAllDownloads(this)
        // Grouped by film id, with the title taken from the first item. Episodes of 100, 200 and
        // 300 bytes give TaskGroup(id, 3, 600).
        val groups = downloads.groupBy { it.id }.map { (vodId, items) ->
            titles[vodId] = items.first().title
            TaskGroup(vodId, items.size, items.sumOf { item -> item.bytes })
        }
        FactoryHelper.updateListWithDiff(adapter, ListCallbacks(1), ListCallbacks(2), groups)
    }
}
