package com.actions

/** A dialog button's default action; kind 9 only lets the dialog close. */
class DefaultAction(val kind: Int) : () -> Unit {
    /**
     * This is empty for every kind: the tap adds nothing to what the dialog does itself.
     */
    override fun invoke() {}
}
