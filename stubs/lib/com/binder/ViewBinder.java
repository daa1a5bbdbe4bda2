// Stand-in for ViewBindingPropertyDelegate's binder (the library is not served): binds a view with
// the binding class's own static bind(View).
package com.binder;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static ViewBinding bind(Class type, View view) {
        try {
            return (ViewBinding) type.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot bind " + type.getName(), e);
        }
    }
}
