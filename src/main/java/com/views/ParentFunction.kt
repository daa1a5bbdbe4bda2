package com.views

import android.view.ViewParent

/** A view's parent: walks up the view tree. */
object ParentFunction : (ViewParent) -> ViewParent? {
    /**
     * Null at the top of the tree, which ends a walk.
     */
    override fun invoke(view: ViewParent): ViewParent? = view.parent
}
