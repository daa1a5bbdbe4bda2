/*
 * Callback dispatcher for SettingActivity, where the constructor index chooses what invoke does
 * with its argument. Indexes 0 and 2 treat it as a Throwable, index 1 as a request result carrying
 * user data, and 6 or above as an ErrorEvent. Indexes 3, 4 and 5 ignore it and open dialogs. The
 * error and result branches share the static JsonInterceptor.errorCount, which a failure
 * increments and a result resets. Every branch returns Unit.
 */
package com.dortara;

import android.view.View;

import com.appbar.AlertBuilder;
import com.account.UserStore;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.clicks.ActivityClickHandler;
import com.debug.DebugLog;
import com.selbenor.LineSwitchDialog;
import com.selbenor.SettingDialog;
import com.errors.ErrorMessages;
import com.events.ErrorEvent;
import kotlin.jvm.functions.Function1;
import com.navigation.ActivityNavigator;
import com.ixlefen.JsonInterceptor;
import com.selbenor.DialogFactory;
import kotlin.Unit;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.SettingActivity;
import com.simple.SimpleClickHandler;
import com.toast.ToastUtil;

import java.util.Objects;

/**
 * SettingActivity 私有内部处理器。
 */
public final class SettingActivityHandler implements Function1 {
    public final int caseIndex;
    public final SettingActivity activity;

    public SettingActivityHandler(SettingActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Unit done = Unit.INSTANCE;
        SettingActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                // Same handling as index 2: show the mapped message if one exists, then count the
                // failure.
                Throwable it = (Throwable) o;
                String message = ErrorMessages.messageOf(it);
                if (message != null) {
                    ToastUtil.showText(activity, message);
                }
                JsonInterceptor.errorCount++;
                return done;
            }
            case 1: {
                XuSimpleNullResult result = (XuSimpleNullResult) o;
                // A present action takes priority over the fixed toast. Without one,
                // user_teen_toast is shown whether or not the request succeeded.
                JsonInterceptor.errorCount = 0;
                TipAction action = result.getAction();
                if (action != null) {
                    ActivityNavigator.handleAction(activity, action);
                } else {
                    ToastUtil.showTextRes(activity, R.string.user_teen_toast);
                }
                // Only a successful result replaces the stored user. requireNonNull throws if a
                // success arrives with null data.
                if (result.isSuccess()) {
                    Object data = result.getData();
                    Objects.requireNonNull(data);
                    UserStore.setUser((Me) data);
                }
                return done;
            }
            case 2: {
                Throwable it = (Throwable) o;
                String message = ErrorMessages.messageOf(it);
                if (message != null) {
                    ToastUtil.showText(activity, message);
                }
                JsonInterceptor.errorCount++;
                return done;
            }
            case 3: {
                ((LineSwitchDialog) activity.routeDialog.getValue()).show();
                return done;
            }
            case 4: {
                ((SettingDialog) activity.settingDialog.getValue()).show();
                return done;
            }
            case 5: {
                // 清除缓存前弹出确认框
                AlertBuilder builder = DialogFactory.create(activity,
                        DebugLog.getString(activity, R.string.main_toast_cache_clear_tip));
                builder.setPositive("确定", new ActivityClickHandler(activity, 9));
                builder.setNegative("取消", new SimpleClickHandler(20));
                builder.create().show();
                return done;
            }
            default: {
                ErrorEvent event = (ErrorEvent) o;
                // Any index above 5 lands here and shows the event's message as a toast, without
                // touching the error count.
                ToastUtil.showText(activity, event.getMessage());
                return done;
            }
        }
    }
}
