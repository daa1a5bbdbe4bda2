package com.activity

import com.lifecycle.ActivityCallbacks

/** Gives the activity in front ([kind] 28: from the activity stack). */
class ActivityProvider(private val kind: Int) : () -> Any? {
    /**
     * Every kind does the same thing: it returns the top of the activity stack.
     */
    override fun invoke(): Any? = ActivityCallbacks.getInstance().top()
}
