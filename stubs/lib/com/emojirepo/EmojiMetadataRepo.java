// Stand-in: EmojiCompat's MetadataRepo (emoji2 is not in the build): the typeface and its metadata.
package com.emojirepo;

import android.graphics.Typeface;

public class EmojiMetadataRepo {
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
