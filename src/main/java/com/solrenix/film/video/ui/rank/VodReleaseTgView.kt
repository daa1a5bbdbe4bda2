package com.solrenix.film.video.ui.rank

import android.content.Context
import com.solrenix.film.video.ui.home.VodAdTitleView

/** A promoted entry among the release calendar's titles: its title. */
class VodReleaseTgView(context: Context) : VodAdTitleView(context)
