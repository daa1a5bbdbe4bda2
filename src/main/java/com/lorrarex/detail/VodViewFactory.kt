/*
 * A function object bound to a VodDetailActivity, where index chooses what invoke does. Most
 * indices build and return a view, dialog, helper or system service for that activity. A few
 * perform an action on the activity or its view model and return Unit instead. Several results are
 * given further VodViewFactory, PlayerSetupFactory, ButtonFactory or ViewHolderFactory instances,
 * so components are built from nested factories when they are invoked. The object holds no state
 * besides the activity and index.
 */
package com.lorrarex.detail

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.viewModelScope
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.solrenix.film.video.widget.component.XuAdStartView
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodControlSbBitrateView
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.helpers.ActivityUtils
import com.gardelia.CastHelper
import com.request.DetailRequestBuilder
import com.viewholder.ViewHolderFactory
import com.selbenor.CommentInputDialog
import com.selbenor.PowerSaveTipDialog
import com.selbenor.ReplyInputDialog
import kotlinx.coroutines.launch

/**
 * Results are typed as Any, so a caller has to cast to the type that belongs to the index it
 * chose.
 */
class VodViewFactory(@JvmField val activity: VodDetailActivity, @JvmField val index: Int) :
    () -> Any {

    override fun invoke(): Any {
        return when (index) {
            26 -> {
                // Index 26: unless manualSwitch is set, and with at least two sources, the
                // selection moves to the next source, wrapping around. For example, with 3 sources
                // and i = 1 it switches to source 2, and from i = 2 it goes back to 0.
                if (!activity.vm.manualSwitch) {
                    val size = activity.vm.sources().size
                    if (size >= 2) {
                        val i = activity.vm.sources().indexOfFirst { it.selected }
                        // When no source is marked selected, the last source is chosen instead.
                        if (i < 0) {
                            activity.vm.switchSource(
                                activity.vm.sources().last()
                            )
                            return Unit
                        }
                        val last = (i + 1) % size
                        val elementOrNull =
                            activity.vm.sources().getOrNull(last)
                        if (elementOrNull != null) {
                            activity.vm.switchSource(elementOrNull)
                            return Unit
                        }
                    }
                }
                // Reached when manualSwitch is set, when there are fewer than two sources, or when
                // no switch happened. Cast mode is then set from the player's full-screen state.
                val binding = activity.mVideoView
                activity.setCastMode(binding.isFullScreen())
                Unit
            }

            28 -> {
                activity.recordAndPlayUnit(true, recordFirst = true)
                Unit
            }

            // Index 24 attaches the window helper to the activity's decor view, together with the
            // current sources.
            24 -> {
                val windowHelper = activity.windowHelperHolder.value
                val view = activity.window.decorView
                windowHelper.attach(view, activity.vm.sources())
                Unit
            }

            // Index 12 builds VodDetailHelper with new danmaku cancel and post handlers taken from
            // the activity.
            12 -> {
                VodDetailHelper(
                    activity,
                    activity.DanmakuCancelHandler(),
                    activity.DanmakuPostHandler()
                )
            }

            10 -> {
                PowerSaveTipDialog(
                    activity,
                    ButtonFactory(activity, 4),
                    ButtonFactory(activity, 6)
                )
            }

            23 -> {
                XuVodDanmakuView(activity)
            }

            9 -> {
                VodStandardController(activity)
            }

            16 -> {
                TimerHelper(activity, PlayerSetupFactory(activity, 19))
            }

            3 -> {
                ReplyInputDialog(activity, activity.ReplyPostHandler())
            }

            5 -> {
                WindowHelper(activity, PlayerSetupFactory(activity, 16))
            }

            2 -> {
                VodMenuView(activity)
            }

            17 -> {
                XuVodLoadingView(activity)
            }

            // The controls binder receives a VodViewFactory for index 24, so invoking it later
            // runs the window-helper attach step.
            6 -> {
                VodControlsBinder(
                    activity,
                    VodViewFactory(activity, 24),
                    PlayerSetupFactory(activity, 17),
                    PlayerSetupFactory(activity, 18)
                )
            }

            19 -> {
                XuVodPrepareView(activity)
            }

            18 -> {
                XuVodTitleView(activity)
            }

            21 -> {
                XuVodCompleteView(activity)
            }

            27 -> {
                XuAdStartView(activity)
            }

            25 -> {
                XuAdPauseView(activity)
            }

            13 -> {
                DetailRequestBuilder()
                    .build(activity)
            }

            7 -> {
                VodSeekController(activity, PlayerSetupFactory(activity, 22))
            }

            8 -> {
                VodSkipView(activity, VodPlaybackController(activity, 7))
            }

            4 -> {
                SourceSelectDialog(
                    activity,
                    ViewHolderFactory(activity, 3)
                )
            }

            0 -> {
                XuVodControlSbBitrateView(activity)
            }

            15 -> {
                activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }

            11 -> {
                CastHelper(activity)
            }

            14 -> {
                EpisodeListDialog(activity)
            }

            1 -> {
                XuVodErrorView(activity)
            }

            22 -> {
                // Index 22 starts preloadFds in viewModelScope only while the activity is alive
                // and playerHolder is non-null. It returns Unit at once, without waiting for the
                // preload to finish.
                if (ActivityUtils.isActivityAlive(activity) && activity.vm.playerHolder != null) {
                    val viewModel = activity.vm
                    viewModel.viewModelScope.launch {
                        viewModel.preloadFds()
                    }
                }
                Unit
            }

            20 -> {
                CommentInputDialog(activity, activity.CommentPostHandler())
            }

            else -> {
                // Any index not listed above, including negative ones, resets the activity's
                // player views and returns Unit.
                activity.resetPlayerViews()
                Unit
            }
        }
    }
}
