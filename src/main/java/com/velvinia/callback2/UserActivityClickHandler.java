/*
 * Handles the user screen's clicks for a UserActivity, choosing by branch. Branch 0 refreshes the
 * screen. Every other branch opens the trade route when a security code is set, and shows the bind
 * dialog otherwise.
 */
package com.velvinia.callback2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solrenix.film.sb.ui.UserActivity;

/**
 * Function1 expecting a View argument in every branch, returning Unit.
 */
public final class UserActivityClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects refresh; any other value selects the trade click.
     */
    public final int branch;
    public final UserActivity owner;

    public UserActivityClickHandler(UserActivity userActivity, int branch) {
        this.branch = branch;
        this.owner = userActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UserActivity userActivity = this.owner;
        switch (this.branch) {
            case 0:
                View view = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Uses the same refresh(false, true) arguments as the panel's refresh click.
                userActivity.refresh(false, true);
                return unit;
            default:
                View tradeView = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tradeView, "it");
                userActivity.getClass();
                // Navigation to sb/trade happens only with a security code set; otherwise the user
                // is shown the lazily created bind dialog instead.
                if (com.game.UserSession.isSecurityCodeSet()) {
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("sb/trade");
                    com.navigation.ActivityNavigator.navigate(userActivity, uri, bundle, null, com.util.UriBuilderUtil.checkUri(uri, "parse(...)"));
                } else {
                    ((com.selbenor.LoadingDialog) userActivity.bindDialog.getValue()).show();
                }
                return unit;
        }
    }
}
