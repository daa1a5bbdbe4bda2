// Stand-in: media3's Loader under a renamed name (only merged library code reaches it)
package com.loader;

public final class LoadAction {
    public final boolean retry;

    public LoadAction(boolean retry) {
        this.retry = retry;
    }
}
