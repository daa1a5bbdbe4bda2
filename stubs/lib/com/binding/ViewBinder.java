// Stand-in: an unidentified library's view-binding callback (binds a layout's views once it is
// inflated), only the member CallbackAdapter implements.
package com.binding;

import android.view.View;

public interface ViewBinder {
    void bindExitButton(View view);
}
