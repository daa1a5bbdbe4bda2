package com.solrenix.film.video.ui.thread

import androidx.lifecycle.ViewModel

/** The state of the full-screen thread player. */
class ThreadVideoViewModel : ViewModel()
