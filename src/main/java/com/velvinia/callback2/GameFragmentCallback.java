/*
 * Acts as the callback set for the game panel, with each instance fixed to one branch that handles
 * a response, an error or a click for its PanelController. Several branches chain requests. Branch
 * 12 reads a gameId from a link and starts a game-info request answered by branch 9. Branch 7
 * starts an auth-URL request answered by branches 10 and 11. Successes reset
 * JsonInterceptor.errorCount (config, auth, info, login) or logicFailCountB (tip, reward), and the
 * matching error branches increment the same counter. Click branches mostly just navigate to fixed
 * routes.
 */
package com.velvinia.callback2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.c.data.GameTip;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.BaseMe;
import com.solrenix.film.sb.data.GameAuth;
import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.data.GameInfo;
import com.solrenix.film.sb.data.GameMe;

import j$.net.URLEncoder;


/**
 * Function1 whose behaviour is fixed by the branch number. Branches can create new instances of
 * this class for follow-up requests, so the number passed must match the expected argument type.
 */
public final class GameFragmentCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 14 are explicit, and any other value runs the navigate-to-pay click case.
     */
    public final int branch;
    /**
     * The panel that supplies bindings, dialogs, navigation and loading state to every branch.
     */
    public final PanelController owner;

    public GameFragmentCallback(PanelController panel, int branch) {
        this.branch = branch;
        this.owner = panel;
    }

    /**
     * Each branch casts its argument to its own expected type and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PanelController panel = this.owner;
        switch (this.branch) {
            case 0:
                GameConfig gameConfig = (GameConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameConfig, "it");
                com.ixlefen.JsonInterceptor.errorCount = 0;
                com.game.ConfigStore configStore = com.game.ConfigStore.INSTANCE;
                // The config is serialized back to JSON and stored in ConfigStore's first
                // delegated property, then the unit cache is refreshed from the store.
                String json = com.io.JsonParser.adapter(GameConfig.class).toJson(gameConfig);
                configStore.getClass();
                kotlin.reflect.KProperty property = com.game.ConfigStore.propertyDelegates[0];
                com.game.ConfigStore.configProperty.setValue(configStore, property, json);
                com.game.GameConfigCache.refreshUnits();
                // loginTips is kept on the panel even when it is not shown, so it is available
                // later.
                panel.loginTips = gameConfig.getLoginTips();
                // The tips text is written only for users without a bound phone; otherwise the
                // view keeps whatever it had.
                if (!com.game.UserSession.hasBindPhone()) {
                    panel.getBinding().tipsView.setText(panel.loginTips);
                }
                com.panelview.PanelBinding binding = panel.getBinding();
                binding.domainView.setText(gameConfig.getOfficialDomain());
                binding.adView.load("homeAd1");
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                panel.navigate("sb/trade");
                return unit;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                panel.refresh(false, true);
                return unit;
            case 3:
                XuSimpleResult tipResult = (XuSimpleResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipResult, "it");
                com.ixlefen.JsonInterceptor.logicFailCountB = 0;
                // A non-alert tip is ignored. An alert replaces any dialog already showing, so
                // only one is visible.
                if (((GameTip) tipResult.getData()).isAlert()) {
                    if (panel.getTipDialog().isShowing()) {
                        panel.getTipDialog().dismiss();
                    }
                    com.selbenor.GameTipDialog tipDialog = panel.getTipDialog();
                    GameTip data = (GameTip) tipResult.getData();
                    tipDialog.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "gameTip");
                    // Each empty string from the tip falls back to a built-in value; for example,
                    // an empty route becomes main?tab=home. Only the route and finished values are
                    // stored on the dialog, while title, content and button text go straight into
                    // its views.
                    String route = data.getRoute();
                    if (route.length() == 0) {
                        route = "main?tab=home";
                    }
                    tipDialog.titleText = route;
                    tipDialog.messageText = data.getFinished();
                    com.tip.GameTipBinding tipBinding = (com.tip.GameTipBinding) tipDialog.binding.getValue();
                    TextView titleView = tipBinding.titleView;
                    String title = data.getTitle();
                    if (title.length() == 0) {
                        title = "观影送现金";
                    }
                    titleView.setText(title);
                    TextView contentView = tipBinding.contentView;
                    String content = data.getContent();
                    if (content.length() == 0) {
                        content = "观看30分钟即可获得5元现金";
                    }
                    com.textview.TextHelper.setTextSafely(contentView, content);
                    String btnName = data.getBtnName();
                    if (btnName.length() == 0) {
                        btnName = "观看影片";
                    }
                    tipBinding.actionButton.setText(btnName);
                    tipDialog.show();
                }
                return unit;
            case 4:
                Throwable tipError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipError, "it");
                com.ixlefen.JsonInterceptor.logicFailCountB++;
                // On a tip error the panel's loading state is reset with null, and the error
                // message is logged.
                panel.showLoading(null);
                com.logging.LogUtil.logError("tip ", tipError.getMessage());
                return unit;
            case 5:
                XuSimpleNullResult rewardResult = (XuSimpleNullResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardResult, "it");
                com.ixlefen.JsonInterceptor.logicFailCountB = 0;
                // Same order as the upload handler: any action runs first, whether or not the
                // result succeeded, and the toast is skipped when an action was present.
                TipAction action = rewardResult.getAction();
                if (action != null) {
                    com.navigation.ActivityNavigator.handleAction(panel, action);
                }
                if (rewardResult.isSuccess()) {
                    if (rewardResult.getAction() == null) {
                        com.toast.ToastUtil.show(panel, "领取成功");
                    }
                    // A successful claim triggers the same refresh(false, true) used by branch 2's
                    // click.
                    panel.refresh(false, true);
                }
                return unit;
            case 6:
                Throwable rewardError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardError, "it");
                com.ixlefen.JsonInterceptor.logicFailCountB++;
                com.logging.LogUtil.logError("reward ", rewardError.getMessage());
                // Unlike branch 4, this branch logs before resetting the loading state.
                panel.showLoading(null);
                return unit;
            case 7:
                XuSimpleResult authResult = (XuSimpleResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authResult, "it");
                com.ixlefen.JsonInterceptor.errorCount = 0;
                if (authResult.isSuccess()) {
                    // A successful profile provides the game token, which starts the auth-URL
                    // request. That request's result goes to branch 10 and its error to branch 11,
                    // and the loading indicator stays up until one of them hides it.
                    GameAuth game = ((BaseMe) authResult.getData()).getGame();
                    panel.getClass();
                    com.zalvilix.DispatcherHolder.launch(((com.api.AuthApi) com.service.ServiceCache.get(com.api.AuthApi.class)).getAuthUrl(game.getToken()), panel, new GameFragmentCallback(panel, 10)).onError = new GameFragmentCallback(panel, 11);
                } else {
                    // A non-success response ends the flow here, hiding the loading indicator that
                    // branches 10 and 11 would otherwise clear.
                    panel.hideLoading();
                    com.toast.ToastUtil.show(panel, "请求授权异常失败");
                }
                return unit;
            case 8:
                Throwable authError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authError, "it");
                com.ixlefen.JsonInterceptor.errorCount++;
                panel.hideLoading();
                com.toast.ToastUtil.show(panel, "请求授权异常:" + authError.getMessage());
                return unit;
            case 9:
                XuSimpleResult infoResult = (XuSimpleResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoResult, "it");
                com.ixlefen.JsonInterceptor.errorCount = 0;
                // Needs both a successful result and a non-empty game URL. The URL is UTF-8
                // encoded so it survives as a single query value, and it is passed to buildUrl
                // between the sb/play?url= prefix and the &isVertical=1 suffix.
                if (infoResult.isSuccess() && ((GameInfo) infoResult.getData()).getGameUrl().length() > 0) {
                    String playUrl = com.logging.LogUtil.buildUrl("sb/play?url=", URLEncoder.encode(((GameInfo) infoResult.getData()).getGameUrl(), "utf-8"), "&isVertical=1");
                    Bundle bundle = new Bundle();
                    FragmentActivity activity = panel.requireActivity();
                    Uri uri = Uri.parse(playUrl);
                    com.navigation.ActivityNavigator.navigate(activity, uri, bundle, null, com.util.UriBuilderUtil.checkUri(uri, "parse(...)"));
                } else {
                    com.toast.ToastUtil.show(panel, "请求数据异常");
                }
                return unit;
            case 10:
                XuSimpleResult meResult = (XuSimpleResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meResult, "it");
                com.ixlefen.JsonInterceptor.errorCount = 0;
                if (meResult.isSuccess()) {
                    // The game profile is stored before continueLogin runs, so the next step can
                    // read it.
                    com.game.UserSession.updateGameMe((GameMe) meResult.getData());
                    panel.continueLogin();
                } else {
                    panel.hideLoading();
                    com.toast.ToastUtil.show(panel, "请求授权登录失败");
                }
                return unit;
            case 11:
                Throwable loginError = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginError, "it");
                com.ixlefen.JsonInterceptor.errorCount++;
                panel.hideLoading();
                com.toast.ToastUtil.show(panel, "请求授权登录异常:" + loginError.getMessage());
                return unit;
            case 12:
                String link = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "it");
                // A blank or missing gameId makes the whole branch a no-op with no message.
                String gameId = com.navigation.ActivityNavigator.getQueryParam(link, "gameId");
                panel.getClass();
                if (!com.text.StringUtils.isBlank(gameId)) {
                    if (com.game.UserSession.hasBindPhone()) {
                        // Only users with a bound phone request game info. Success goes to branch
                        // 9 and errors to a separate result callback, while a loading indicator is
                        // bound to the call.
                        com.api.Request call = com.zalvilix.DispatcherHolder.launch(((com.game.GameApi) com.service.ServiceCache.get(com.game.GameApi.class)).getGameInfo(gameId), panel, new GameFragmentCallback(panel, 9));
                        call.onError = new com.aldaro.UiResultCallback(20);
                        FragmentActivity activity = panel.requireActivity();
                        String loadingText = panel.getString(R.string.common_loading);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                        com.errors.ErrorMessages.bindLoading(call, activity, loadingText);
                    } else if (!com.account.UserStore.currentUser.isSignedIn()) {
                        com.toast.ToastUtil.show(panel, "请先手机号登录或注册账号");
                        Bundle bundle = new Bundle();
                        FragmentActivity activity = panel.requireActivity();
                        Uri uri = Uri.parse("user/login?tab=phone");
                        com.navigation.ActivityNavigator.navigate(activity, uri, bundle, null, com.util.UriBuilderUtil.checkUri(uri, "parse(...)"));
                    } else {
                        com.toast.ToastUtil.show(panel, "请先绑定手机号，以保账号安全");
                        Bundle bundle = new Bundle();
                        FragmentActivity activity = panel.requireActivity();
                        Uri uri = Uri.parse("user/info");
                        com.navigation.ActivityNavigator.navigate(activity, uri, bundle, null, com.util.UriBuilderUtil.checkUri(uri, "parse(...)"));
                    }
                }
                return unit;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // Reads the sign-in signal without using it, then navigates to the support route.
                com.signals.SignalBus sessionLock = com.game.UserSession.signedInLock;
                panel.navigate("sb/kefu");
                return unit;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                panel.navigate("sb/user");
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                panel.navigate("sb/pay");
                return unit;
        }
    }
}
