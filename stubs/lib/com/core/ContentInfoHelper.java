// Stand-in: androidx.core's ContentInfoCompat API-31 builder helpers under renamed names; hand on to the platform builder.
package com.core;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoHelper {
    public static ContentInfo.Builder newBuilder(ClipData data, int source) {
        return new ContentInfo.Builder(data, source);
    }

    public static void putExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void putFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void putLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
