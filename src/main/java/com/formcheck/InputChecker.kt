/*
 * Inputs are collected through addInput; start then attaches this watcher to each and runs a first
 * check. After every text change, the check enables or disables submitView. Inputs added after
 * start count in the check but don't trigger it.
 */
package com.formcheck

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/** Watches a form's inputs; with [enableWhenFilled], [submitView] is enabled only while all are filled. */
class InputChecker(val activity: Activity) : TextWatcher {
    private val inputs = ArrayList<EditText>()
    var submitView: View? = null
    var enableWhenFilled = false

    fun addInput(input: EditText) {
        inputs.add(input)
    }

    fun start() {
        inputs.forEach { it.addTextChangedListener(this) }
        update()
    }

    private fun update() {
        // With no inputs, all returns true, so the view is enabled.
        if (enableWhenFilled) submitView?.isEnabled = inputs.all { it.text.isNotEmpty() }
    }

    override fun afterTextChanged(s: Editable?) = update()
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
