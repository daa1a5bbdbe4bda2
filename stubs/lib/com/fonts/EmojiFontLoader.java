// Stand-in: EmojiCompat's background font loading under renamed names (emoji2 is not in the build; merged library code only)
package com.fonts;

import java.util.concurrent.Executor;

public class EmojiFontLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(FontLoadCallback callback) {
    }
}
