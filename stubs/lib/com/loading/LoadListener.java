// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.loading;

public interface LoadListener {
    void onLoadError(int id, Object source, Exception error);

    void onLoadCompleted(int id, Object source, LoadResult result);
}
