package com.ui.fragment;

import android.view.View;

import com.selbenor.LineSwitchDialog;
import com.factory.FactoryHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public abstract class BaseFragment extends androidx.fragment.app.nkP implements RetryListener {
    public BaseFragment(int layoutId) {
        Beb = layoutId;
        // The dialog is built by FragmentDialogFactory variant 0, whose failure callback uses
        // variant 1.
        loadingDialog = FactoryHelper.createLazyValue(new FragmentDialogFactory(this, 0));
    }
    public boolean isResumed;
    public boolean hasLoaded;
    public Function1 pendingRequest;
    public final Lazy loadingDialog;

    public void onLoadRequested(boolean forceRefresh) {
        // No-op by default
    }

    public final void showDialog(Function1 request) {
        if (!OAh()) {
            // A request is dropped when gU7_2 is set or the fragment is not resumed. If the dialog
            // is already open, the first pendingRequest is kept.
            if (gU7_2 || !isResumed) {
                return;
            }
            if (!((LineSwitchDialog) loadingDialog.getValue()).isShowing()) {
                this.pendingRequest = request;
                ((LineSwitchDialog) loadingDialog.getValue()).open();
            }
        }
    }

    @Override
    public void ZVk() {
        Hsu_2 = true;
        isResumed = false;
    }

    @Override
    public final void htN(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onRetry();
    }

    @Override
    public void jIq() {
        Hsu_2 = true;
        isResumed = true;
        // hasLoaded makes onLoadRequested(true) run at most once; if OAh() blocks it, the next
        // jIq() tries again.
        if (!hasLoaded) {
            if (!OAh()) {
                onLoadRequested(true);
                hasLoaded = true;
            }
        }
    }
}
