// Stand-in: SmartRefreshLayout's RefreshContent under a renamed name; only what the merged kernel code calls.
package com.content;

public interface RefreshContent {
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);
}
