// Stand-in: EmojiCompat's background font loading under renamed names (emoji2 is not in the build; merged library code only)
package com.emoji;

public class EmojiLoadState {
    public Throwable failure;

    public void onFailed(Throwable error) {
        failure = error;
    }
}
