package com.solrenix.film.video.ui.rank

import android.content.Context
import com.solrenix.film.video.ui.home.VodAdTitleView

/** A promoted entry among the topics. */
class VodTopicTgView(context: Context) : VodAdTitleView(context)

/** A promoted entry among the new-on-Netflix topics. */
class VodNetflixNewTgView(context: Context) : VodAdTitleView(context)
