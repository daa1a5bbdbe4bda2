package com.dortara;

import com.selbenor.LineSwitchDialog;
import com.selbenor.SettingDialog;
import com.init.AppInitializer;
import kotlin.Unit;
import com.solrenix.film.main.ui.SettingActivity;
import com.toast.ToastUtil;

/**
 * SettingActivity 中延迟创建的对话框及线路检测失败提示。
 */
public final class SettingProviderFactory implements AppInitializer {
    public final int caseIndex;
    public final SettingActivity activity;

    public SettingProviderFactory(SettingActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Index 0 and the default build dialogs for lazy holders; index 1 is the failure callback
     * passed into LineSwitchDialog.
     */
    @Override
    public Object invoke() {
        SettingActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                return new SettingDialog(activity, new SettingActivity.SettingDialogListener(activity));
            case 1:
                ToastUtil.showText(activity, "线路检测异常");
                return Unit.INSTANCE;
            default:
                // Passes a new factory with index 1, so LineSwitchDialog's failure callback shows
                // the line check error toast.
                return new LineSwitchDialog(activity, new SettingProviderFactory(activity, 1), new SettingActivity.RouteDialogListener(activity));
        }
    }
}
