/*
 * Runs one of three no-argument actions for a topic list page. Kind 0 hides the loading view, kind
 * 1 returns a DetailRequestBuilder attached to the binding's presenter, and any other kind reloads
 * through loadData(false).
 */
package com.aldaro;

import com.init.AppInitializer;
import kotlin.Unit;
import com.request.DetailRequestBuilder;

public final class PageActions implements AppInitializer {
    public final int kind;

    public PageActions(TopicListFragment page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
    switch (kind) {
        case 0:
                page.getBinding().loadingView.hide();
                return Unit.INSTANCE;
        case 1:
                return new DetailRequestBuilder().attach(page.getBinding().presenter);
        default:
                page.loadData(false);
                return Unit.INSTANCE;
        }
    }

    public final TopicListFragment page;
}
