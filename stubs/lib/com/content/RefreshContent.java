// Stand-in: SmartRefreshLayout's RefreshContent as R8 renamed it; only what the merged kernel code calls.
package com.content;

public interface RefreshContent {
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);
}
