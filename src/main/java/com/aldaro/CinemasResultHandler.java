/*
 * Handles the outcome of a cinema list request for a page: kind 0 receives the result wrapper, and
 * any other kind receives the thrown error. Both paths read or write the static Tag.retryCount,
 * which the topic list handler also uses, and both hand the page a retry action through postRetry.
 */
package com.aldaro;

import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.logging.LogUtil;
import com.paging.PagingAdapter;
import com.retry.Tag;
import com.solrenix.film.video.data.CinemasList;

public final class CinemasResultHandler implements Function1 {
    public final int kind;

    public CinemasResultHandler(boolean append, CinemaListFragment page, int kind) {
        this.kind = kind;
        this.append = append;
        this.page = page;
    }

    @Override
    public final Object invoke(Object arg) {
    switch (kind) {
        case 0:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) arg;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                boolean isAppend = this.append;
                // The retry counter is reset and the state layout switched to content or error
                // only when the flag is set. A failed result with the flag clear changes no view
                // here.
                if (isAppend) {
                    LogUtil.d(Tag.retryCount, "xxx ");
                    Tag.retryCount = 0;
                    if (xuSimpleResult.isSuccess()) {
                        page.getStateLayout().showContent();
                    } else {
                        page.getStateLayout().showError();
                        page.postRetry(new CinemaRetryAction(page, 1));
                    }
                }
                if (xuSimpleResult.isSuccess()) {
                    page.getBinding().loadingView.hide();
                    // An empty item list shows the empty state. Because this runs after
                    // showContent above, the empty state is what remains when the flag is set.
                    if (((CinemasList) xuSimpleResult.getData()).getItems().isEmpty()) {
                        page.getStateLayout().showEmpty();
                    } else {
                        PagingAdapter adapter = page.adapter;
                        adapter.setRefreshing(true);
                        adapter.setNextKey(((CinemasList) xuSimpleResult.getData()).getNext());
                        // More pages are flagged only while the next key has at least one
                        // character: a next key of "2" keeps paging on, and a zero-length key
                        // stops it.
                        adapter.addItems(((CinemasList) xuSimpleResult.getData()).getItems(),
                                adapter.nextKey.length() > 0, isAppend);
                    }
                }
                return Unit.INSTANCE;
        default:
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "it");
                boolean appendOnError = this.append;
                CinemaListFragment failedPage = this.page;
                // If the flag is clear, or items are already listed, the adapter is emptied and
                // postRetry gets null. Only a failure on a flagged load with an empty list counts
                // a retry and offers CinemaRetryAction.
                if (!appendOnError || !failedPage.adapter.items.isEmpty()) {
                    failedPage.adapter.clear();
                    failedPage.postRetry(null);
                } else {
                    LogUtil.d(Tag.retryCount, "xxx ");
                    Tag.retryCount++;
                    failedPage.getStateLayout().showError();
                    failedPage.postRetry(new CinemaRetryAction(failedPage, 0));
                }
                return Unit.INSTANCE;
            }
    }

    public final boolean append;
    public final CinemaListFragment page;
}
