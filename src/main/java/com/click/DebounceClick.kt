package com.click

import android.view.View

/** Runs [action] on a click of [view], except for clicks within [debounce] ms of the last one it ran for. */
fun setDebounceClick(view: View, debounce: Long, action: (View) -> Unit) = view.setOnIntervalClickListener(debounce, action)
