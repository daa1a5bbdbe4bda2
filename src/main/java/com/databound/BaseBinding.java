package com.databound;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The data bindings' base: ViewDataBinding with its constructor's arguments in the order the bindings pass them. */
public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object component, int localFieldCount, View root) {
        // ViewDataBinding takes the root before the field count, and this swaps them back into
        // that order.
        super(component, root, localFieldCount);
    }
}
