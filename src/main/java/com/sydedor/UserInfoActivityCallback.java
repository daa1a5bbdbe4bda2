/*
 * Groups the user info screen's handlers behind one Function1, chosen by type. Type 0 sends the
 * fetch-me request with type 2 as its result handler and type 3 as its error handler, and hands it
 * to ErrorMessages.withLoading with the loading text; type 1 displays a user passed in directly.
 * Type 2 applies any server action and, on success, saves the fetched user and closes the screen,
 * while other types toast the failure and count it.
 */
package com.sydedor;

import android.view.View;

import com.account.UserStore;
import com.api.Request;
import com.registry.ServiceRegistry;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.debug.DebugLog;
import com.zalvilix.DispatcherHolder;
import com.errors.ErrorMessages;
import com.ixlefen.JsonInterceptor;
import com.navigation.ActivityNavigator;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.UserInfoActivity;
import com.toast.ToastUtil;
import com.api.UserApi;

// Click, data, result and error handlers of the user info screen, chosen by type.
public final class UserInfoActivityCallback implements kotlin.jvm.functions.Function1{
    public final int type;
    public final UserInfoActivity activity;
    public UserInfoActivityCallback(UserInfoActivity userInfoActivity, int type){
        this.type = type;
        this.activity = userInfoActivity;
    }
    @Override
    public final Object invoke(Object obj){
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UserInfoActivity userInfoActivity = this.activity;
        switch (this.type) {
            case 0:
                View view = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                userInfoActivity.getClass();
                // The request is tied to the activity through enqueueFor, and onError is set right
                // after enqueueing.
                Request request = DispatcherHolder.enqueueFor(((UserApi) ServiceRegistry.get(UserApi.class)).fetchMe(), userInfoActivity, new UserInfoActivityCallback(userInfoActivity, 2));
                request.onError = new UserInfoActivityCallback(userInfoActivity, 3);
                String loading = userInfoActivity.getString(R.string.common_loading);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loading, "getString(...)");
                // The loading text is read from the user module's resources;
                // checkNotNullExpressionValue throws if getString gave null.
                ErrorMessages.withLoading(request, userInfoActivity, loading);
                return unit;
            case 1:
                Me me = (Me) obj;
                // A null user throws here before showUser runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(me);
                userInfoActivity.showUser(me);
                return unit;
            case 2:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // This is the same counter reset as the other result handlers: any result clears
                // the shared failure count.
                JsonInterceptor.logicFailCountB = 0;
                TipAction action = result.getAction();
                if (action != null) {
                    ActivityNavigator.handleAction(userInfoActivity, action);
                }
                if (result.isSuccess()) {
                    Me fetched = (Me) result.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fetched);
                    UserStore.saveUser(fetched);
                    // On success the screen closes either way, with the login success toast only
                    // when no server action came back; a failed result leaves the screen open
                    // after any action is handled.
                    if (result.getAction() != null) {
                        userInfoActivity.finish();
                    } else {
                        ToastUtil.showText(userInfoActivity, DebugLog.contextString(userInfoActivity, R.string.user_toast_login_success));
                        userInfoActivity.finish();
                    }
                }
                return unit;
            default:
                Throwable e = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "it");
                String message = ErrorMessages.messageOf(e);
                if (message != null) {
                    ToastUtil.showText(userInfoActivity, message);
                }
                JsonInterceptor.logicFailCountB++;
                userInfoActivity.finishRequest(null);
                return unit;
        }
    }
}
