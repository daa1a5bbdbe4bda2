// Stand-in: EmojiCompat's background font loading under renamed names (emoji2 is not in the build; merged library code only)
package com.initializer;

import android.content.Context;

public class EmojiInitializer {
    public Context context;
}
