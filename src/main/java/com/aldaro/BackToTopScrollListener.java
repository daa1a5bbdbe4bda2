/*
 * Shows or hides a back-to-top button as a scrollable view moves, with mode choosing which
 * screen's button is driven and how the offset is compared. The generic constructor takes a
 * binding and a mode, and the second one fixes mode 1 with the download list activity as the
 * target. On each scroll event the new vertical offset is compared with the fixed threshold, and
 * the button is set to VISIBLE or GONE.
 */
package com.aldaro;

import android.view.View;

import com.binding.ViewBindingBase;
import com.databinding.ArticleTopButtonBinding;
import com.databinding.TopButtonBinding;
import kotlin.jvm.internal.Intrinsics;
import com.obtalix.ActivityDescriptor;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;

public final class BackToTopScrollListener implements View.OnScrollChangeListener {
    /**
     * Selects the branch in onScrollChange. It must match the runtime type of target, because each
     * branch casts target and a mismatch throws ClassCastException.
     */
    public final int mode;

    public BackToTopScrollListener(int threshold, ViewBindingBase binding, int mode) {
        this.mode = mode;
        this.scrollThreshold = threshold;
        this.target = binding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    switch (mode) {
        case 0:
                int cinemaFlags = CinemaActivity.classFlags;
                boolean show = false;
                // The offset must be strictly greater than the threshold: with a threshold of 300,
                // scrollY 300 keeps the button hidden and scrollY 301 shows it.
                if (scrollY > this.scrollThreshold) {
                    show = true;
                }
                TopButtonBinding topButtonBinding = (TopButtonBinding) this.target;
                View button = topButtonBinding.btnTop;
                Intrinsics.checkNotNullExpressionValue(button, "btnTop");
                // Visibility is changed only when it differs, avoiding a layout request on every
                // scroll event.
                if (show != (button.getVisibility() == View.VISIBLE)) {
                    View shownButton = topButtonBinding.btnTop;
                    Intrinsics.checkNotNullExpressionValue(shownButton, "btnTop");
                    shownButton.setVisibility(show ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
        // Uses >= rather than >, so with a threshold of 300 the button already shows at scrollY
        // 300. It also sets visibility on every event without comparing first.
        case 1:
                ActivityDescriptor[] downloadDescriptors = DownloadListActivity.descriptors;
                View downloadButton = ((DownloadListActivity) this.target).getBinding().btnTop;
                Intrinsics.checkNotNullExpressionValue(downloadButton, "btnTop");
                downloadButton.setVisibility(scrollY >= this.scrollThreshold ? View.VISIBLE : View.GONE);
                return;
        // Every mode other than 0 and 1 lands here and treats target as the article screen's
        // binding, with the same strict comparison and change-only update as mode 0.
        default:
                ActivityDescriptor[] articleDescriptors = ThreadArticleActivity.descriptors;
                boolean showArticle = false;
                if (scrollY > this.scrollThreshold) {
                    showArticle = true;
                }
                ArticleTopButtonBinding articleBinding = (ArticleTopButtonBinding) this.target;
                View articleButton = articleBinding.btnTop;
                Intrinsics.checkNotNullExpressionValue(articleButton, "btnTop");
                if (showArticle != (articleButton.getVisibility() == View.VISIBLE)) {
                    View shownArticleButton = articleBinding.btnTop;
                    Intrinsics.checkNotNullExpressionValue(shownArticleButton, "btnTop");
                    shownArticleButton.setVisibility(showArticle ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
        }
    }

    /**
     * Fixes mode 1, whose branch reaches the button through the activity's own binding rather than
     * through a binding passed in.
     */
    public BackToTopScrollListener(DownloadListActivity downloadListActivity, int threshold) {
        this.mode = 1;
        this.target = downloadListActivity;
        this.scrollThreshold = threshold;
    }

    public final int scrollThreshold;
    public final Object target;
}
