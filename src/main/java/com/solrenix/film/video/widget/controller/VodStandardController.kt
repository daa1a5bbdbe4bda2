package com.solrenix.film.video.widget.controller

import android.content.Context

/** The film detail player's controller: the component views the detail page adds to it. */
class VodStandardController(context: Context) : VideoStandardController(context)
