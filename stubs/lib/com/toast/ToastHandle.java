// Stand-in: the Toaster library under renamed names (not in the build; merged library code only): called members only: the toast interface
package com.toast;

import android.view.View;

public interface ToastHandle {
    void cancel();

    void setView(View view);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setDuration(int duration);

    void setText(CharSequence text);

    void show();
}
