/*
 * Builds UI for an activity according to variant: variant 0 creates a LineSwitchDialog, and any
 * other variant shows the line-check failure toast.
 */
package com.ui.fragment;

import com.c.ui.arch.XuArchActivity;
import com.velvinia.callback.UiActionDispatcher;
import com.selbenor.LineSwitchDialog;
import com.init.AppInitializer;
import com.toast.ToastUtil;
import kotlin.Unit;

public final class ActivityDialogFactory implements AppInitializer {
    public final int variant;
    public final XuArchActivity activity;

    public ActivityDialogFactory(XuArchActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // Variant 0 builds the dialog; any other variant shows the failure message.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                XuArchActivity activity = this.activity;
                // The nested factory keeps this activity but uses variant 1, so invoking it shows
                // the toast rather than building a second dialog.
                return new LineSwitchDialog(activity, new ActivityDialogFactory(activity, 1), new UiActionDispatcher(activity, 24));
            }
            default: {
                XuArchActivity activity = this.activity;
                ToastUtil.show(activity, "线路检测异常\n请切换其它线路");
                // Unit.INSTANCE is returned because invoke must yield an Object even when it only
                // shows a message.
                return Unit.INSTANCE;
            }
        }
    }
}
