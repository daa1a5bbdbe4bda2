// Stand-in: androidx ContentInfoCompat's pre-API-31 builder under merged names.
package com.viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike androidx's builder, build never checks clip or source.
 */
public final class LegacyContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoHolder build() {
        return new ContentInfoHolder(clip, source, linkUri, extras);
    }
}
