/*
 * Handles a topic home request for a topic list page: kind 0 takes the result wrapper, and any
 * other kind takes the thrown error. It follows the same flow as the cinema handler and shares the
 * static Tag.retryCount with it. It differs in converting the VodTopicHome items with
 * ItemLists.toItemList before adding them, and in posting RetryAction for retries.
 */
package com.aldaro;

import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import com.itemlist.ItemLists;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.logging.LogUtil;
import com.paging.PagingAdapter;
import com.retry.Tag;
import com.solrenix.film.video.data.VodTopicHome;

public final class TopicHomeResultHandler implements Function1 {
    public final int kind;

    public TopicHomeResultHandler(boolean append, TopicListFragment page, int kind) {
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
                // When the flag is set, the shared retry counter returns to 0 and the state layout
                // shows content or error. A failed result with the flag clear touches no view
                // here.
                if (isAppend) {
                    LogUtil.d(Tag.retryCount, "xxx ");
                    Tag.retryCount = 0;
                    if (xuSimpleResult.isSuccess()) {
                        page.getStateLayout().showContent();
                    } else {
                        page.getStateLayout().showError();
                        page.postRetry(new RetryAction(page, 1));
                    }
                }
                if (xuSimpleResult.isSuccess()) {
                    page.getBinding().loadingView.hide();
                    // An empty item list ends in the empty state, which replaces the content state
                    // set just above.
                    if (((VodTopicHome) xuSimpleResult.getData()).getItems().isEmpty()) {
                        page.getStateLayout().showEmpty();
                    } else {
                        PagingAdapter adapter = page.adapter;
                        adapter.setRefreshing(true);
                        adapter.setNextKey(((VodTopicHome) xuSimpleResult.getData()).getNext());
                        // The has-more argument is true only when the next key has at least one
                        // character, and the flag is passed on as the adapter's third argument.
                        adapter.addItems(ItemLists.toItemList(((VodTopicHome) xuSimpleResult.getData()).getItems()),
                                adapter.nextKey.length() > 0, isAppend);
                    }
                }
                return Unit.INSTANCE;
        default:
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "it");
                boolean appendOnError = this.append;
                TopicListFragment failedPage = this.page;
                // An error clears the adapter and posts a null retry, unless the flag is set and
                // nothing is listed yet. Only that case increments the counter and offers
                // RetryAction(page, 0).
                if (!appendOnError || !failedPage.adapter.items.isEmpty()) {
                    failedPage.adapter.clear();
                    failedPage.postRetry(null);
                } else {
                    LogUtil.d(Tag.retryCount, "xxx ");
                    Tag.retryCount++;
                    failedPage.getStateLayout().showError();
                    failedPage.postRetry(new RetryAction(failedPage, 0));
                }
                return Unit.INSTANCE;
            }
    }

    public final boolean append;
    public final TopicListFragment page;
}
