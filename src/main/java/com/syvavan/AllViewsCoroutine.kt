package com.syvavan

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/** The view itself, followed by every view below it. */
val View.allViews: Sequence<View>
  get() = sequence {
    // The root comes first, so a plain View yields a one-element sequence.
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
      yieldAll(this@allViews.descendants)
    }
  }
