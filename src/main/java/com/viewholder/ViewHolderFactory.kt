package com.viewholder

import android.app.Activity

/** The item views of a detail page's list ([kind] 3: the source dialog's). */
class ViewHolderFactory(val activity: Activity, val kind: Int)
