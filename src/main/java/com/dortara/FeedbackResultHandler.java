/*
 * Callback for a feedback submission, where the constructor index picks the branch: index 0 takes
 * the request result, and any other index takes the thrown error. Both branches report to the user
 * through toasts and update the static JsonInterceptor.errorCount, which a result resets to zero
 * and an error raises by one. Both branches return Unit.
 */
package com.dortara;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.errors.ErrorMessages;
import kotlin.jvm.functions.Function1;
import com.navigation.ActivityNavigator;
import com.ixlefen.JsonInterceptor;
import kotlin.Unit;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.toast.ToastUtil;

/**
 * FeedbackActivity 私有内部处理器。
 */
public final class FeedbackResultHandler implements Function1 {
    public final int caseIndex;
    public final FeedbackActivity activity;

    public FeedbackResultHandler(FeedbackActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Unit done = Unit.INSTANCE;
        FeedbackActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                XuSimpleNullResult res = (XuSimpleNullResult) o;
                // Any received result clears the error count, whether or not it is a success.
                JsonInterceptor.errorCount = 0;
                if (res.isSuccess()) {
                    ToastUtil.showTextRes(activity, R.string.main_toast_feedback_success);
                    // The activity is closed only after a successful submission. A failed result
                    // with no action leaves the screen open and shows nothing.
                    activity.finish();
                } else {
                    TipAction action = res.getAction();
                    if (action != null) {
                        ActivityNavigator.handleAction(activity, action);
                    }
                }
                return done;
            }
            default: {
                Throwable error = (Throwable) o;
                String errMsg = ErrorMessages.messageOf(error);
                if (errMsg != null) {
                    ToastUtil.showText(activity, errMsg);
                }
                JsonInterceptor.errorCount++;
                // On error the selected images are cleared by passing null.
                activity.setImages(null);
                return done;
            }
        }
    }
}
