// Stand-in: EasyFloat's OnInvokeView (the library is not served): binds the float layout's views
// once it is inflated; only the member CallbackAdapter implements.
package com.binding;

import android.view.View;

public interface ViewBinder {
    void bindExitButton(View view);
}
