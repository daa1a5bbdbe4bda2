package com.video.tabs

import androidx.lifecycle.ViewModel

/** The short-video tab's state, shared with the activity that hosts it. */
class VideoTabsViewModel : ViewModel()
