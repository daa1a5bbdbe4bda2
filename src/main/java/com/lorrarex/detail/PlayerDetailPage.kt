package com.lorrarex.detail

import android.view.View
import com.binding.ViewBindingBase

/** The view binding of a film's player page, which the player's dialogs are opened over. */
open class PlayerDetailPage(root: View) : ViewBindingBase(root)
