// Stand-in: androidx ContentInfoCompat's API-31 builder under merged names.
package com.support;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import com.viewcompat.ContentInfoBuilder;
import com.viewcompat.ContentInfoHolder;

public final class PlatformContentBuilder implements ContentInfoBuilder {
    private final ClipData clip;
    private final int source;
    private Uri linkUri;
    private Bundle extras;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Wraps the stored fields directly, whereas the androidx API-31 builder builds a platform
     * ContentInfo instead.
     */
    @Override
    public ContentInfoHolder build() {
        return new ContentInfoHolder(clip, source, linkUri, extras);
    }
}
