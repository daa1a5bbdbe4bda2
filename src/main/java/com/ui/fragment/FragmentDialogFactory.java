package com.ui.fragment;

import com.velvinia.callback.UiActionDispatcher;
import com.selbenor.LineSwitchDialog;
import com.init.AppInitializer;
import com.toast.ToastUtil;
import kotlin.Unit;

public final class FragmentDialogFactory implements AppInitializer {
    public final int variant;
    public final BaseFragment fragment;

    public FragmentDialogFactory(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    // Variant 0 builds the dialog; any other variant shows the failure message.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BaseFragment baseFragment = this.fragment;
                // requireContext() supplies the dialog's first argument, while the variant-1
                // factory keeps the fragment itself for the failure message.
                return new LineSwitchDialog(baseFragment.requireContext(), new FragmentDialogFactory(baseFragment, 1), new UiActionDispatcher(baseFragment, 25));
            }
            default: {
                ToastUtil.show(this.fragment, "线路检测异常\n请切换其它线路");
                // Unit marks this branch as having no result value.
                return Unit.INSTANCE;
            }
        }
    }
}
