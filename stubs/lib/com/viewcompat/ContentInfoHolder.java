// Stand-in: androidx ContentInfoCompat under the merged name (the content an IME commits).
package com.viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoHolder {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentInfoHolder(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
