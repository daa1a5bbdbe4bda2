/*
 * Runs one of several unrelated actions chosen by the integer kind, casting target and argument to
 * the types that branch expects. Kinds 0 and 3 build and return an object, a TabLoader or an
 * HttpApi. Every other kind causes a side effect and returns Unit. The navigation branches share
 * one pattern: parse a link into a Uri, then pass the activity, that Uri, an empty Bundle, null
 * and a UriBuilderUtil value to ActivityNavigator.navigate. Callers must pair each kind with
 * matching target and argument types, or the cast throws ClassCastException.
 */
package com.lanrera

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.service.ApiModule
import com.api.HeaderInterceptor
import com.ixlefen.JsonInterceptor
import com.api.ParamInterceptor
import com.api.ResponseInterceptor
import com.api.RetryInterceptor
import com.tag.TagInterceptor
import com.http.DefaultConfig
import com.http.FileCache
import com.http.HttpApi
import com.http.HttpClientBuilder
import com.apihost.ApiHostHolder
import com.util.UriBuilderUtil
import com.c.data.Announcement
import com.c.data.AppDownload
import com.c.data.LimitPolicy
import com.c.lib.separatededittext.SeparatedEditText
import com.c.ui.block.LanreRaPager2View
import com.mine.FragmentHolder
import com.prisator.LazyValueFactory
import com.prisator.LogInterceptor
import com.playback.PlayerHolder
import com.init.AppInitializer
import com.helper.ApplicationHelper
import com.video.tabs.VideoHotAdapter
import com.videohot.VideoHotFragment
import com.http.ViewUtils
import com.evnodor.VideoCacheUtils
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.player.PlayerState
import com.navigation.ActivityNavigator
import com.activityutil.ActivityUtils

import java.io.File
import java.net.Proxy

/**
 * Deferred action whose behaviour is selected by [kind], applied to [target] and [argument].
 */
class ActionTask(
    val target: Any,
    val argument: Any,
    val kind: Int,
) : AppInitializer {
    /**
     * Any kind other than 0 to 7 falls into the else branch, which expects an Announcement target
     * and a MainActivity argument.
     */
    override fun invoke(): Any {
        when (kind) {
            // The !! throws a NullPointerException when findActivity finds no activity for the
            // given context.
            0 -> return TabLoader(
                (target as LanreRaPager2View).tabItems,
                ActivityUtils.findActivity(argument as Context)!!
            )

            1 -> {
                val activity = target as VodDetailActivity
                val key = argument as String
                // Records the key and clears the loading flag in one step, so the activity sees
                // both values together.
                activity.lastDanmakuKey = key
                activity.danmakuLoading = false
            }

            2 -> {
                val element = target as LimitPolicy
                val activity = argument as VodDetailActivity
                // An empty linkUrl sends a signal to the view model instead of navigating.
                if (element.linkUrl.isNotEmpty()) {
                    val link = element.linkUrl.replace("%vodId%", activity.viewModel.videoId)
                    val bundle = Bundle()
                    val uri = Uri.parse(link)

                    ActivityNavigator.navigate(
                        activity,
                        uri,
                        bundle,
                        null,
                        UriBuilderUtil.fromUri(uri, "parse(...)")
                    )
                } else {
                    // Assigns a new Any instance, which is a value distinct from any assigned
                    // earlier.
                    activity.viewModel.signal.value = Any()
                }
            }

            3 -> {
                // The builder collects the host, DNS, cache, interceptors and proxy before HttpApi
                // wraps it.
                val builder = HttpClientBuilder()


                val apiModule = target as ApiModule
                builder.setHostProvider(ApiHostHolder(apiModule, 4))
                // Falls back to DefaultConfig.DEFAULT when VideoCacheUtils has no dnsResolver.
                builder.setDns(VideoCacheUtils.dnsResolver ?: DefaultConfig.DEFAULT)
                val application = argument as Application
                // The response cache is stored in a "game" directory under the application's cache
                // directory.
                val cache = File(application.cacheDir, "game")
                builder.setCache(FileCache(cache))

                val logInterceptor = LogInterceptor()
                // Interceptors go into this list in the order they are added: log, tag, header,
                // retry and then response.
                val interceptors = builder.interceptors
                interceptors.add(
                    logInterceptor
                )
                interceptors.add(
                    TagInterceptor("game")
                )
                interceptors.add(
                    HeaderInterceptor(0)
                )
                ViewUtils.setupSslSocketFactory(builder)
                builder.setProxy(Proxy.NO_PROXY)
                interceptors.add(
                    RetryInterceptor(
                        LazyValueFactory(
                            15
                        ),
                        LazyValueFactory(
                            21
                        ),
                        ApplicationHelper(
                            application,
                            1
                        ),
                        0
                    )
                )
                interceptors.add(
                    ResponseInterceptor(1)
                )


                // Names the five request parameters that this interceptor handles.
                val paramInterceptor =
                    ParamInterceptor(
                        arrayOf<String>("appId", "deviceCreatedAt", "deviceId", "opId", "userId"),
                        0
                    );
                val postInterceptors = builder.postInterceptors;
                val jsonInterceptor = JsonInterceptor(0)

                // Post interceptors are added in this order: param, json, then ResponseInterceptor
                // 8, 0 and 7.
                postInterceptors.add(paramInterceptor)
                postInterceptors.add(jsonInterceptor)
                postInterceptors.add(ResponseInterceptor(8))
                postInterceptors.add(ResponseInterceptor(0))
                postInterceptors.add(ResponseInterceptor(7))

                return HttpApi(builder)
            }

            4 -> {
                val bundle = Bundle()
                // The argument string is parsed as-is, so it must already be a complete link.
                val uri = Uri.parse(argument as String)
                ActivityNavigator.navigate(
                    target as AccelerateActivity,
                    uri,
                    bundle,
                    null,
                    UriBuilderUtil.fromUri(uri, "parse(...)")
                )
            }

            5 -> {
                // The link comes from the AppDownload's okUrl rather than from any field read
                // directly here.
                val link = (argument as AppDownload).okUrl()
                val bundle = Bundle()
                val activity = (target as FragmentHolder).hostActivity
                val uri = Uri.parse(link)
                ActivityNavigator.navigate(
                    activity,
                    uri,
                    bundle,
                    null,
                    UriBuilderUtil.fromUri(uri, "parse(...)")
                )
            }

            6 -> {
                val stateHolder =
                    (target as PlayerHolder).stateHolder
                // Rebinding is skipped unless the player is in the None state.
                if (stateHolder.state == PlayerState.None) {
                    val fragment = argument as VideoHotFragment
                    val vp = fragment.viewHolderList.vp
                    val pos = vp.currentItem
                    // getOrNull gives null when currentItem is outside items, for example when
                    // items is empty, and then nothing is bound. An item that is not a VideoDetail
                    // makes the cast throw.
                    val videoDetail = fragment.items.getOrNull(pos) as VideoDetail?
                    if (videoDetail != null && !videoDetail.isLike()) {
                        // Liked items and ad items are never rebound here.
                        if (!videoDetail.isAd()) {
                            val vpImpl = fragment.mViewPagerImpl
                            var i = 0
                            val childCount = vpImpl.childCount
                            // Scans every child present when the count was taken. It binds each
                            // child whose holder position equals the current page, so more than
                            // one child can be bound.
                            while (i < childCount) {
                                val vpImpl = fragment.mViewPagerImpl
                                val childAt = vpImpl.getChildAt(i)
                                if (childAt != null) {
                                    // Each child's tag must be a VideoHotAdapter.ViewHolder; a
                                    // missing tag makes this cast throw.
                                    val holder = childAt.tag as VideoHotAdapter.ViewHolder
                                    if (holder.position == pos) {
                                        fragment.bindItem(holder, videoDetail)
                                    }
                                }
                                ++i
                            }
                        }
                    }
                }
            }

            7 -> (target as SeparatedEditText).setText(argument as CharSequence)
            else -> {
                val element = target as Announcement
                // An empty linkUrl does nothing.
                if (element.linkUrl.isNotEmpty()) {
                    val link = element.linkUrl
                    val bundle = Bundle()
                    val uri = Uri.parse(link)

                    ActivityNavigator.navigate(
                        argument as MainActivity,
                        uri,
                        bundle,
                        null,
                        UriBuilderUtil.fromUri(uri, "parse(...)")
                    )
                }
            }

        }
        // All side-effect branches end here and return Unit.
        return Unit
    }
}
