/*
 * Handles clicks on the power-saving dialog's two buttons, passed to the throttled click helper as
 * a function of the tapped view. One branch navigates to an in-app route and the other runs the
 * dialog's cancel callback. Both branches finish by dismissing the dialog.
 */
package com.selbenor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.navigation.ActivityNavigator;
import com.util.UriBuilderUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Mode 0 opens the app settings page, any other mode runs the dialog's cancel callback. */
public final class TipButtonAction implements Function1 {
    public final int mode;
    public final PowerSaveTipDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.mode) {
            case 0:
                openAppSettings(it);
                return Unit.INSTANCE;
            default:
                runCallback(it);
                return Unit.INSTANCE;
        }
    }

    public TipButtonAction(PowerSaveTipDialog powerSaveTipDialog, int mode) {
        this.mode = mode;
        this.dialog = powerSaveTipDialog;
    }

    private void openAppSettings(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The tapped view's context starts the navigation, so this object holds no context of its
        // own.
        Context content = it.getContext();
        Intrinsics.checkNotNullExpressionValue(content, "getContext(...)");
        Bundle extra = new Bundle();
        // This is a relative route with no scheme, passed to ActivityNavigator along with an empty
        // Bundle of extras.
        Uri uri = Uri.parse("setting/app");
        ActivityNavigator.navigate(content, uri, extra, null, UriBuilderUtil.checkParsed(uri, "parse(...)"));
        this.dialog.dismiss();
    }

    private void runCallback(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PowerSaveTipDialog powerSaveTipDialog = this.dialog;
        // Only onCancelClick is invoked here, and it runs before dismiss.
        powerSaveTipDialog.onCancelClick.invoke();
        powerSaveTipDialog.dismiss();
    }
}
