/*
 * Handles the outcome of the login code request for one LoginCodeActivity: type 0 takes the result
 * and any other type takes the failure. A successful result shows a fixed toast text and finishes
 * the activity; a failure toasts its message when one can be derived and ends the request.
 */
package com.sydedor;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.errors.ErrorMessages;
import com.ixlefen.JsonInterceptor;
import com.navigation.ActivityNavigator;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.toast.ToastUtil;

// Result (type 0) and error (other types) handler for the login code request.
public final class LoginCodeCallback implements kotlin.jvm.functions.Function1{
    public final int type;
    public final LoginCodeActivity activity;
    public LoginCodeCallback(LoginCodeActivity loginCodeActivity, int type){
        this.type = type;
        this.activity = loginCodeActivity;
    }
    @Override
    public final Object invoke(Object obj){
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginCodeActivity loginCodeActivity = this.activity;
        switch (this.type) {
            case 0:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // Any result, successful or not, resets the shared JsonInterceptor failure
                // counter, which the error branch increments, so the counter counts failures in a
                // row.
                JsonInterceptor.logicFailCountB = 0;
                if (result.isSuccess()) {
                    ToastUtil.showText(loginCodeActivity, "操作成功");
                    loginCodeActivity.finish();
                }
                // A server action is handled whether or not the result succeeded, and on success
                // it is handled after finish.
                TipAction action = result.getAction();
                if (action != null) {
                    ActivityNavigator.handleAction(loginCodeActivity, action);
                }
                return unit;
            default:
                Throwable e = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "it");
                String message = ErrorMessages.messageOf(e);
                if (message != null) {
                    ToastUtil.showText(loginCodeActivity, message);
                }
                JsonInterceptor.logicFailCountB++;
                loginCodeActivity.finishRequest(null);
                return unit;
        }
    }
}
