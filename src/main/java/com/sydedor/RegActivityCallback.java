/*
 * Groups the registration screen's handlers behind one Function1, chosen by type. Type 0 opens the
 * login route and closes this screen; type 1 checks the form and sends the register call, wiring
 * type 2 as its result handler, type 3 as its error handler and a finally step. Type 2 applies any
 * server action and, on success, saves the returned user and closes the screen, while other types
 * toast the failure message and count the failure.
 */
package com.sydedor;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.account.UserStore;
import com.api.Request;
import com.registry.ServiceRegistry;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import retrofit2.Call;
import com.debug.DebugLog;
import com.zalvilix.DispatcherHolder;
import com.errors.ErrorMessages;
import kotlin.jvm.functions.Function1;
import com.ixlefen.JsonInterceptor;
import com.navigation.ActivityNavigator;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.RegActivity;
import com.scope.AppScope;
import com.toast.ToastUtil;
import com.util.UriBuilderUtil;
import com.api.UserApi;

// Click, result and error handlers of the registration screen, chosen by type.
public final class RegActivityCallback implements kotlin.jvm.functions.Function1{
    /**
     * Types 0 and 1 take a View, type 2 takes a result and any other value takes a Throwable;
     * invoke casts its argument by that rule.
     */
    public final int type;
    public final RegActivity activity;
    public RegActivityCallback(RegActivity regActivity, int type){
        this.type = type;
        this.activity = regActivity;
    }
    @Override
    public final Object invoke(Object obj){
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RegActivity regActivity = this.activity;
        switch (this.type) {
            case 0:
                View view = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                Bundle bundle = new Bundle();
                // Finishing after navigate closes registration, so leaving the login screen does
                // not come back to it.
                Uri uri = Uri.parse("user/login");
                ActivityNavigator.navigate(regActivity, uri, bundle, null, UriBuilderUtil.checkParsed(uri, "parse(...)"));
                regActivity.finish();
                return unit;
            case 1:
                View button = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "it");
                // Checks stop at the first failure, in order: empty account, empty password, then
                // confirmation mismatch, each with its own toast. For account "a", password "x"
                // and confirmation "y", only the confirmation toast shows and nothing is sent.
                String account = UriBuilderUtil.textOf(regActivity.getBinding().accountInput);
                if (account.length() == 0) {
                    ToastUtil.showRes(regActivity, R.string.user_toast_account_error);
                } else {
                    String password = UriBuilderUtil.textOf(regActivity.getBinding().passwordInput);
                    if (password.length() == 0) {
                        ToastUtil.showRes(regActivity, R.string.user_toast_pwd_empty);
                    } else {
                        String confirmPassword = UriBuilderUtil.textOf(regActivity.getBinding().confirmPasswordInput);
                        // areEqual compares the two strings by content.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(confirmPassword, password)) {
                            ToastUtil.showRes(regActivity, R.string.user_toast_confirm_pwd_error);
                        } else {
                            // Disabled before the call so repeated taps cannot send a second
                            // registration; the request's finally step enables it again.
                            regActivity.getBinding().registerButton.setEnabled(false);
                            // The confirmation is sent as well, even though it is known to equal
                            // the password here.
                            Call<XuSimpleNullResult<Me>> call = ((UserApi) ServiceRegistry.get(UserApi.class)).register(account, password, confirmPassword);
                            Function1 regActivityCallback = new RegActivityCallback(regActivity, 2);
                            // The result handler goes to enqueue itself; the error handler and the
                            // finally step are set on the returned Request right after.
                            Request request = DispatcherHolder.enqueue(call, AppScope.DEFAULT, regActivityCallback);
                            request.onError = new RegActivityCallback(regActivity, 3);
                            com.velvinia.callback.SwitchInvoker switchInvoker = new com.velvinia.callback.SwitchInvoker(regActivity, 19);
                            request.onFinally.add(switchInvoker);
                        }
                    }
                }
                return unit;
            case 2:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // A result of any kind resets the shared failure counter that the error branch
                // increments.
                JsonInterceptor.logicFailCountB = 0;
                TipAction action = result.getAction();
                if (action != null) {
                    ActivityNavigator.handleAction(regActivity, action);
                }
                if (result.isSuccess()) {
                    Object data = result.getData();
                    // A successful result must carry user data; checkNotNull throws if it is null,
                    // before anything is saved.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    UserStore.saveUser((Me) data);
                    // The screen closes either way; the success toast shows only when no server
                    // action was returned, since that action was already handled above.
                    if (result.getAction() != null) {
                        regActivity.finish();
                    } else {
                        ToastUtil.showText(regActivity, DebugLog.contextString(regActivity, R.string.user_toast_reg_success));
                        regActivity.finish();
                    }
                }
                return unit;
            default:
                Throwable e = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "it");
                String message = ErrorMessages.messageOf(e);
                if (message != null) {
                    ToastUtil.showText(regActivity, message);
                }
                JsonInterceptor.logicFailCountB++;
                regActivity.finishRequest(null);
                return unit;
        }
    }
}
