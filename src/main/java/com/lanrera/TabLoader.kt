package com.lanrera

import android.app.Activity
import com.c.data.Tab

/** The pages of a tabbed home block: its tabs and the activity that shows them. */
class TabLoader(val tabs: List<Tab>, val activity: Activity)
