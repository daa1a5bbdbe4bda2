package com.lorrarex.detail

import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.velvinia.callback.AdFinishListener

/** The film detail screen's listener for its player parts. */
class DetailDialogHost(@JvmField val activity: VodDetailActivity) : AdFinishListener
