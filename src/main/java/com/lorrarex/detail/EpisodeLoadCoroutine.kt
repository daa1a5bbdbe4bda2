/*
 * Builds the offline episode list from the downloads stored for vm.vodId, then picks the URL to
 * play. Downloads are read on the IO dispatcher and kept when they match this vod and have a
 * non-empty url. They are turned into VodEpisodeItem entries, sorted, numbered from 1 and
 * published through vm.episodes. The current-episode fields on vm are filled along the way, and
 * the final currentUrl either goes to playUrlHolder or causes a "url" error.
 */
package com.lorrarex.detail

import com.sorting.EpisodeComparator
import com.logging.LogUtil
import com.c.data.VodDownloadItem
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.evnodor.EpisodeIndexer
import com.helpers.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VodPlayerActivity.loadEpisodes() {
    val downloads = withContext(Dispatchers.IO) {
        ActivityUtils.loadDownloads(this@loadEpisodes, vm.vodId)
    }
    val itemList = mutableListOf<VodDownloadItem>()
    // With no downloads at all, a "detail" error is posted and nothing else on vm changes.
    if (downloads.isEmpty()) {
        vm.errorEvent.post("detail")
    } else {
        val matchingDownloads = mutableListOf<VodDownloadItem>()
        for (item in downloads) {
            if (vm.vodId == item.id && item.url.isNotEmpty()) {
                matchingDownloads.add(item)
            }
        }

        for (item in matchingDownloads) {
            // The first matching download creates a minimal VodDetail when none exists yet, and
            // that detail is saved. Later items leave it alone.
            if (vm.detail == null) {
                vm.detail = VodDetail(
                    item.id,
                    item.channelId,
                    item.title,
                    "",
                    "",
                    "",
                    item.channelName
                )
                vm.channelId = item.channelId
                vm.repository.saveDetail(vm.detail)
            }
            itemList.add(item)
            // A download whose episodeId equals currentEpisodeId gives the first value of
            // currentUrl. The numbering step below may overwrite it.
            if (item.episodeId == vm.currentEpisodeId) {
                vm.currentUrl = item.url
                vm.currentIndex = EpisodeIndexer.indexOf(vm.currentEpisodeId)
            }
        }

        vm.downloads = itemList
        val downloadsWithUrl = mutableListOf<VodDownloadItem>()
        for (item in itemList) {
            if (item.url.isNotEmpty()) {
                downloadsWithUrl.add(item)
            }
        }

        val episodeItems = downloadsWithUrl.map {
            VodEpisodeItem(
                it.episodeId,
                it.siteId,
                it.episodeTitle,
                it.url,
                0,
                false,
                false,
                false,
                it.episodeVodId,
                it.index,
                it.siteName
            )
        }

        // Sorting with EpisodeComparator(4) only happens when there are at least two items. A
        // single item keeps its place.
        val shuffled = episodeItems.toMutableList().apply {
            if (size > 1) {
                sortWith(EpisodeComparator(4))
            }
        }

        // Positions after sorting become 1-based episode numbers. For example, the third sorted
        // item gets index 3, and if it is the current episode, vm.episodeNumber becomes 3 as well.
        val result = shuffled.mapIndexed { index, item ->
            val episodeNumber = index + 1
            if (item.id == vm.currentEpisodeId) {
                vm.siteId = item.siteId
                vm.siteName = item.siteName
                vm.episodeTitle = item.title
                vm.episodeNumber = episodeNumber
                vm.serverIndex = item.serverIndex
                vm.currentUrl = item.m3u8Url
            }
            item.copy(index = episodeNumber)
        }

        vm.episodes.set(result)

        // When nothing matched currentEpisodeId, playback falls back to the first episode and
        // currentIndex is set to 0. An empty list leaves currentUrl empty.
        if (vm.currentUrl.isEmpty()) {
            val first = result.firstOrNull()
            if (first != null) {
                vm.selectEpisode(first)
                vm.currentUrl = first.m3u8Url
                vm.currentIndex = 0
            }
            LogUtil.info("local episode playEpisode ", first?.id)
        }

        if (vm.currentUrl.isEmpty()) {
            vm.errorEvent.post("url")
        } else {
            vm.playUrlHolder.set(vm.currentUrl)
        }
    }
}
