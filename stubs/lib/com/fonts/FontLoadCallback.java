// Stand-in: EmojiCompat's background font loading under renamed names (emoji2 is not in the build; merged library code only)
package com.fonts;

import com.emoji.EmojiLoadState;

import java.util.concurrent.ThreadPoolExecutor;

public class FontLoadCallback {
    public final EmojiLoadState state;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(EmojiLoadState state, ThreadPoolExecutor executor) {
        this.state = state;
        this.executor = executor;
    }
}
