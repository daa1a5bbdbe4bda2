/*
 * Plays one clip full screen in a VideoView built wholly in code, with the URL, title, site and
 * start position read from the intent through ExtraDelegate. initView sets the player as the
 * content view, enters full screen, adds the site's headers to the URL and builds a standard
 * controller from prepare, complete, error, title, control and gesture components before seeking
 * and starting. The pause, resume, back and destroy hooks act only once initView has created the
 * player. Leaving full screen, when the player returns to its normal state, finishes the activity,
 * so the screen exists only while full screen lasts.
 */
package com.solrenix.film.video.ui.thread

import android.view.KeyEvent
import androidx.activity.viewModels
import com.c.ui.arch.XuArchActivity
import com.velvinia.callback.VideoPrepareClickListener as ViewClickListener
import com.delegate.ExtraDelegate
import com.player.AppPlayerFactory as VideoPlayerFactory
import com.progress.VideoProgressListener
import com.solrenix.film.video.widget.component.XuVideoCompleteView
import com.solrenix.film.video.widget.component.XuVideoControlView
import com.solrenix.film.video.widget.component.XuVideoErrorView
import com.solrenix.film.video.widget.component.XuVideoPrepareView
import com.solrenix.film.video.widget.component.XuVideoTitleView
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.site.SiteManager
import me.jessyan.autosize.internal.CancelAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * A layout id of 0 because initView sets the VideoView itself as the content view; CancelAdapt
 * opts this screen out of AutoSize's screen adaptation.
 */
class ThreadVideoFullActivity : XuArchActivity(0), CancelAdapt {

    private lateinit var mVideoView: VideoView

    private lateinit var mController: VideoStandardController

    private val threadId: String by ExtraDelegate("")
    private val channelId: String by ExtraDelegate("")
    private val siteId: String by ExtraDelegate("")
    private val videoUrl: String by ExtraDelegate("")
    private val videoTitle: String by ExtraDelegate("")
    private val videoPosition: Int by ExtraDelegate()

    private val startTime: Int by ExtraDelegate()
    private val duration: Int by ExtraDelegate()

    private val viewModel: ThreadVideoViewModel by viewModels()

    override fun onBackPressed() {
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // The player gets the first press of back; the key passes on to the activity only when
            // the player does not consume it.
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            // a player that is still preparing is released instead of kept paused
            if (mVideoView.currentPlayState == BaseVideoView.STATE_PREPARING) {
                mVideoView.release()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mVideoView.isInitialized) {
            // Resumes the clip that onPause paused, if the player exists.
            mVideoView.resume()
        }
    }

    override fun initView() {
        mVideoView = VideoView(this)
        setContentView(mVideoView)
        mVideoView.startFullScreen()

        // Releasing before the URL is set leaves the player idle so start() below begins a fresh
        // playback.
        mVideoView.release()
        // The headers for this siteId are sent with the clip request.
        val header = SiteManager.headers(siteId)
        mVideoView.setUrl(videoUrl, header)

        mController = VideoStandardController(this)

        val prepareView = XuVideoPrepareView(this)
        prepareView.setOnClickListener(ViewClickListener(prepareView, 1))
        mController.addControlComponent(prepareView)

        val completeView = XuVideoCompleteView(this)
        // The back buttons on the complete and title views both close the screen directly.
        completeView.setBackOnClickListener { finish() }
        mController.addControlComponent(completeView)

        val errorView = XuVideoErrorView(this)
        mController.addControlComponent(errorView)

        val titleView = XuVideoTitleView(this)
        titleView.setTitle(videoTitle)
        titleView.setBackOnClickListener { finish() }
        mController.addControlComponent(titleView)

        val controlView = XuVideoControlView(this)
        controlView.showProgressBar()
        controlView.setShowCenter(true)
        controlView.setOnProgressListener(VideoProgressListener(1))
        mController.addControlComponent(controlView)

        mController.addControlComponent(GestureView(this))
        mVideoView.setVideoController(mController)
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        mVideoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            // PLAYER_NORMAL means the player has left full-screen mode; since this screen shows
            // nothing outside full screen, that ends the activity.
            override fun onPlayerStateChanged(playerState: Int) {
                if (playerState == BaseVideoView.PLAYER_NORMAL) {
                    finish()
                }
            }
        })
        mVideoView.setPlayerFactory(VideoPlayerFactory(3))

        // Only a positive position seeks; zero or a negative value starts the clip from its
        // beginning.
        if (videoPosition > 0) {
            mVideoView.skipPositionWhenPlay(videoPosition)
        }
        mVideoView.start()
    }
}
