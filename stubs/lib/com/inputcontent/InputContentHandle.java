// Stand-in: androidx InputContentInfoCompat's implementation under merged names; the members CallbackAdapter calls.
package com.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentHandle {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
