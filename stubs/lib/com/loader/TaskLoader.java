// Stand-in: media3's Loader under a renamed name (only merged library code reaches it)
package com.loader;

public final class TaskLoader {
    public static final LoadAction RETRY = new LoadAction(true);
    public static final LoadAction DONT_RETRY = new LoadAction(false);
}
