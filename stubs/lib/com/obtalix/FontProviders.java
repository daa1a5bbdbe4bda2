// Stand-in: EmojiCompat's background font loading under renamed names (emoji2 is not in the build; merged library code only)
package com.obtalix;

import android.content.Context;

import com.fonts.FontProviderConfig;

/** Finds no font provider: no downloadable-font provider is on this device. */
public final class FontProviders {
    private FontProviders() {
    }

    public static FontProviderConfig findProvider(Context context) {
        return null;
    }
}
