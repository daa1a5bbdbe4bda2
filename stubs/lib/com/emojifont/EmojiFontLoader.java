// Stand-in: EmojiCompat's FontRequestEmojiCompatConfig metadata loader (emoji2 is not in the build), as merged code names it
// (TaskRunnable kind 10): the font it fetched and the callback waiting for the metadata.
package com.emojifont;

import android.content.Context;
import android.net.Uri;

import com.emoji.MetadataCallback;

public class EmojiFontLoader {
    public final Object lock = new Object();
    public final Context context;
    public MetadataCallback callback;
    public FontInfo fontInfo;

    public EmojiFontLoader(Context context) {
        this.context = context;
    }

    /** The font the provider answered with; none is installed here, so the result code says not found (1). */
    public FontInfo retrieveFontInfo() {
        return fontInfo != null ? fontInfo : new FontInfo(Uri.EMPTY, 1);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }

    public static class FontInfo {
        public final Uri uri;
        public final int resultCode;

        public FontInfo(Uri uri, int resultCode) {
            this.uri = uri;
            this.resultCode = resultCode;
        }

    }
}
