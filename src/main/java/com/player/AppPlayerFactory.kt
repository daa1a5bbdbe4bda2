package com.player

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.PlayerFactory

/** The players the app's video views use; [kind] 3 plays through Android's MediaPlayer. */
class AppPlayerFactory(private val kind: Int) : PlayerFactory<AndroidMediaPlayer>() {
    /**
     * Every kind gets a new MediaPlayer-based player on each call.
     */
    override fun createPlayer(context: Context): AndroidMediaPlayer = AndroidMediaPlayer(context)
}
