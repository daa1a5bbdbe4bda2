// Stand-in: media3's Loader under a renamed name (only merged library code reaches it)
package com.loader;

import java.io.IOException;

public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long elapsedMs, long loadMs);

    void onLoadStarted(Loadable loadable, long elapsedMs, long loadMs, int retryCount);

    LoadAction onLoadError(Loadable loadable, long elapsedMs, long loadMs, IOException error, int errorCount);

    void onLoadCanceled(Loadable loadable, long elapsedMs, long loadMs, boolean released);

    void postUpdate();
}
