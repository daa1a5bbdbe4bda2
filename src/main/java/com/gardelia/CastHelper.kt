package com.gardelia

import androidx.fragment.app.FragmentActivity

/** Send to TV from a player page (plain here until the cast part of its issue completes it). */
class CastHelper(val activity: FragmentActivity)
