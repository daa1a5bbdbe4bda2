// Stand-in: androidx.media's MediaBrowserServiceImplApi21 under a renamed name (merged library code only): a platform browser service that offers no root
package com.browser;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

public class BrowserServiceImpl extends MediaBrowserService {
    public final Object owner;
    public final Object service;

    public BrowserServiceImpl(Object owner, Object service) {
        this.owner = owner;
        this.service = service;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // A null root makes the platform refuse every client's connection.
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<android.media.browse.MediaBrowser.MediaItem>> result) {
        result.sendResult(null);
    }
}
