package com.ui.fragment;

import android.view.View;

import com.selbenor.LineSwitchDialog;
import com.factory.FactoryHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public abstract class BaseFragment extends com.base.BaseFragment implements RetryListener {
    public BaseFragment(int layoutId) {
        super(layoutId);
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
        if (!isRemoving()) {
            // A request is dropped when the fragment is hidden or not resumed. If the dialog
            // is already open, the first pendingRequest is kept.
            if (isHidden() || !isResumed) {
                return;
            }
            if (!((LineSwitchDialog) loadingDialog.getValue()).isShowing()) {
                this.pendingRequest = request;
                ((LineSwitchDialog) loadingDialog.getValue()).open();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    public final void onRetryClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // hasLoaded makes onLoadRequested(true) run at most once; if isRemoving() blocks it, the
        // next onResume() tries again.
        if (!hasLoaded) {
            if (!isRemoving()) {
                onLoadRequested(true);
                hasLoaded = true;
            }
        }
    }
}
