/*
 * Serves as one click listener for many player views, pages and screens, with kind choosing both
 * the expected target type and the action. Player widgets forward to a host Activity, restart
 * playback through their control wrapper, or leave full screen. List pages show a loading state
 * and reload, several screens simply finish, and the security screens open the next route and then
 * close themselves. Every branch casts target to the type its kind expects, so the pair given to
 * the constructor must match.
 */
package com.velvinia.callback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.reflect.KProperty;
import com.bridge.LiveControlHost;
import com.velvinia.callback2.PanelController;
import com.livedata.LiveDataHolder;
import com.navigation.ActivityNavigator;
import com.pages.EventListPage;
import com.pages.EventPage;
import com.pages.PlayerErrorReporter;
import com.pages.RefreshListPage;
import com.pages.RefreshPage;
import com.pages.ReloadPage;
import com.pages.ReportPage;
import com.pages.RetryPage;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.solrenix.film.video.widget.component.XuLiveErrorView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.solrenix.film.video.widget.component.XuThreadTitleView;
import com.solrenix.film.video.widget.component.XuVideoControlView;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import com.solrenix.film.video.widget.component.XuVodErrorView;
import com.solrenix.film.video.widget.component.XuVodTitleView;
import com.aldaro.CinemaListFragment;
import com.aldaro.TopicListFragment;
import com.util.UriBuilderUtil;
import com.lorrarex.detail.SubtitleDialogController;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 各视图、页面的按钮点击回调，按 kind 分派到对应目标
 */
public final class VideoViewClickHandler implements View.OnClickListener {
    /**
     * Must have the runtime type that kind expects; each case casts it without a check, so a
     * mismatch throws ClassCastException when the button is clicked, not when the listener is
     * built.
     */
    public final Object target;
    /**
     * Values 0 to 28 have their own cases, and any other value, negative ones included, takes the
     * default branch that expects a SecuritySettingActivity.
     */
    public final int kind;

    public VideoViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                XuLiveControlView xuLiveControlView = (XuLiveControlView) this.target;
                LiveControlListener liveControlListener = xuLiveControlView.controlListener;
                if (liveControlListener != null) {
                    // The listener is assumed to be a LiveControlHost whose host is a
                    // CinemaActivity, and both casts fail otherwise. With no listener the click
                    // does nothing.
                    LiveControlHost presenter = (LiveControlHost) liveControlListener;
                    CinemaActivity activity = (CinemaActivity) presenter.host;
                    activity.onLiveControlClick();
                    return;
                }
                return;
            case 1:
                XuLiveErrorView xuLiveErrorView = (XuLiveErrorView) this.target;
                // The error view is hidden before the wrapper is checked, so it disappears even
                // when no wrapper is attached and nothing is replayed; kinds 5 and 7 follow the
                // same order.
                xuLiveErrorView.setVisibility(View.GONE);
                ControlWrapper controlWrapper = xuLiveErrorView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(false);
                    return;
                }
                return;
            case 2:
                XuLiveTitleView xuLiveTitleView = (XuLiveTitleView) this.target;
                // Back on a title view only leaves full screen. It first forces portrait and then
                // stops full screen, and it does nothing when the view is not in full screen or no
                // Activity is found.
                Activity scanForActivity = PlayerUtils.scanForActivity(xuLiveTitleView.getContext());
                // When the view's context yields no Activity, the click ends before the wrapper is
                // read.
                if (scanForActivity != null) {
                    ControlWrapper controlWrapper2 = xuLiveTitleView.controlWrapper;
                    if (controlWrapper2 != null && controlWrapper2.isFullScreen()) {
                        scanForActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        ControlWrapper controlWrapper3 = xuLiveTitleView.controlWrapper;
                        if (controlWrapper3 != null) {
                            controlWrapper3.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Kinds 3, 6 and 8 repeat kind 2's exit-full-screen steps for the thread, video
                // and VOD title views.
                XuThreadTitleView xuThreadTitleView = (XuThreadTitleView) this.target;
                Activity scanForActivity2 = PlayerUtils.scanForActivity(xuThreadTitleView.getContext());
                if (scanForActivity2 != null) {
                    ControlWrapper controlWrapper4 = xuThreadTitleView.controlWrapper;
                    if (controlWrapper4 != null && controlWrapper4.isFullScreen()) {
                        scanForActivity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        ControlWrapper controlWrapper5 = xuThreadTitleView.controlWrapper;
                        if (controlWrapper5 != null) {
                            controlWrapper5.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                XuVideoControlView xuVideoControlView = (XuVideoControlView) this.target;
                // Measuring with 0, 0 passes MeasureSpec.UNSPECIFIED, so the popup content reports
                // the size it wants, and the offsets below can read it before the popup has been
                // laid out. Example: a popup of 200 by 80 and an anchor of 100 by 40 give x =
                // -(200 - 100) / 2 = -50 and y = -(80 + 40) = -120. Measured from the anchor's
                // lower-left corner, the popup is then centred on the anchor and ends at the
                // anchor's top edge. An odd width difference such as 101 gives -50, because int
                // division truncates.
                xuVideoControlView.popupView.measure(0, 0);
                // 弹窗在锚点视图上方水平居中显示
                xuVideoControlView.popupWindow.showAsDropDown(xuVideoControlView.anchorView, (-(xuVideoControlView.popupView.getMeasuredWidth() - xuVideoControlView.anchorView.getMeasuredWidth())) / 2, -(xuVideoControlView.popupView.getMeasuredHeight() + xuVideoControlView.anchorView.getMeasuredHeight()));
                return;
            case 5:
                XuVideoErrorView xuVideoErrorView = (XuVideoErrorView) this.target;
                xuVideoErrorView.setVisibility(View.GONE);
                ControlWrapper controlWrapper6 = xuVideoErrorView.controlWrapper;
                if (controlWrapper6 != null) {
                    controlWrapper6.replay(false);
                    return;
                }
                return;
            case 6:
                XuVideoTitleView xuVideoTitleView = (XuVideoTitleView) this.target;
                Activity scanForActivity3 = PlayerUtils.scanForActivity(xuVideoTitleView.getContext());
                if (scanForActivity3 != null) {
                    ControlWrapper controlWrapper7 = xuVideoTitleView.controlWrapper;
                    if (controlWrapper7 != null && controlWrapper7.isFullScreen()) {
                        scanForActivity3.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        ControlWrapper controlWrapper8 = xuVideoTitleView.controlWrapper;
                        if (controlWrapper8 != null) {
                            controlWrapper8.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                XuVodErrorView xuVodErrorView = (XuVodErrorView) this.target;
                xuVodErrorView.setVisibility(View.GONE);
                ControlWrapper controlWrapper9 = xuVodErrorView.controlWrapper;
                if (controlWrapper9 != null) {
                    controlWrapper9.replay(false);
                    return;
                }
                return;
            case 8:
                XuVodTitleView xuVodTitleView = (XuVodTitleView) this.target;
                Activity scanForActivity4 = PlayerUtils.scanForActivity(xuVodTitleView.getContext());
                if (scanForActivity4 != null) {
                    ControlWrapper controlWrapper10 = xuVodTitleView.controlWrapper;
                    if (controlWrapper10 != null && controlWrapper10.isFullScreen()) {
                        scanForActivity4.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        ControlWrapper controlWrapper11 = xuVodTitleView.controlWrapper;
                        if (controlWrapper11 != null) {
                            controlWrapper11.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // Kinds 9, 10, 23 and 25 share one pattern: they switch the target to its loading
                // state, then call loadData(true).
                CinemaListFragment task = (CinemaListFragment) this.target;
                task.getStateLayout().showLoading();
                task.loadData(true);
                return;
            case 10:
                TopicListFragment retryTask = (TopicListFragment) this.target;
                retryTask.getStateLayout().showLoading();
                retryTask.loadData(true);
                return;
            // Kinds 11, 14, 18, 21, 22, 24, 26 and 28 only close the target Activity with
            // finish().
            case 11:
                ((DownloadActivity) this.target).finish();
                return;
            // Kinds 12 and 13 only switch the state layout to loading; no load is started from
            // this handler.
            case 12:
                ((RetryPage) this.target).getStateLayout().showLoading();
                return;
            case 13:
                ((ReloadPage) this.target).getStateLayout().showLoading();
                return;
            case 14:
                ((FavorActivity) this.target).finish();
                return;
            // Kinds 15 and 16 show loading and then call loadData() with no argument, unlike the
            // loadData(true) cases.
            case 15:
                RefreshPage task2 = (RefreshPage) this.target;
                task2.getStateLayout().showLoading();
                task2.loadData();
                return;
            case 16:
                RefreshListPage task3 = (RefreshListPage) this.target;
                task3.getStateLayout().showLoading();
                task3.loadData();
                return;
            case 17:
                // The pageData check runs right after loadData(true) returns; when pageData is
                // still null, the fixed code 10005 is reported against the host context.
                ReportPage task4 = (ReportPage) this.target;
                task4.getStateLayout().showLoading();
                task4.loadData(true);
                if (task4.pageData == null) {
                    PlayerErrorReporter.report(task4.getHostContext(), "10005");
                    return;
                }
                return;
            case 18:
                ((SubscribeActivity) this.target).finish();
                return;
            case 19:
                // Kinds 19 and 20 refresh the holder first, and getValue() creates it on first
                // use. They then post a new Object on reloadEvent; because a fresh instance is
                // used each time, two clicks never post values that are equal under Object's
                // identity equality.
                EventPage task5 = (EventPage) this.target;
                ((LiveDataHolder) task5.holderLazy.getValue()).refresh();
                task5.getViewModel().reloadEvent.post(new Object());
                return;
            case 20:
                EventListPage task6 = (EventListPage) this.target;
                ((LiveDataHolder) task6.holderLazy.getValue()).refresh();
                task6.getViewModel().reloadEvent.post(new Object());
                return;
            case 21:
                ((VodSearchActivity) this.target).finish();
                return;
            case 22:
                ((ScanPlayActivity) this.target).finish();
                return;
            case 23:
                SubtitleDialogController subtext = (SubtitleDialogController) this.target;
                subtext.getStateLayout().showLoading();
                subtext.loadData(true);
                return;
            case 24:
                ((PlayActivity) this.target).finish();
                return;
            case 25:
                PanelController panelDrawerController = (PanelController) this.target;
                panelDrawerController.showLoading();
                panelDrawerController.loadData(true);
                return;
            case 26:
                ((SbWebActivity) this.target).finish();
                return;
            case 27:
                // Reads the phone code from the first delegated property and builds the settings
                // route with it as the phoneCode query value. It then navigates with an empty
                // Bundle. finish() runs only after navigate returns, so the confirm screen leaves
                // the back stack and going back from settings does not return to it.
                SecurityConfirmActivity securityConfirmActivity = (SecurityConfirmActivity) this.target;
                KProperty property = SecurityConfirmActivity.delegatedProperties[0];
                String phoneCode = (String) securityConfirmActivity.phoneCodeDelegate.getValue(securityConfirmActivity, property);
                String route = UriBuilderUtil.concat("sb/security_setting?phoneCode=", phoneCode);
                Bundle bundle = new Bundle();
                Uri settingUri = Uri.parse(route);
                ActivityNavigator.navigate(securityConfirmActivity, settingUri, bundle, null, UriBuilderUtil.toLinkParams(settingUri, "parse(...)"));
                securityConfirmActivity.finish();
                return;
            case 28:
                ((SecurityPhoneActivity) this.target).finish();
                return;
            default:
                // Opens the fixed security_phone route with an empty Bundle, then finishes the
                // settings screen, in the same order as kind 27.
                Bundle phoneBundle = new Bundle();
                Uri phoneUri = Uri.parse("sb/security_phone");
                SecuritySettingActivity securitySettingActivity = (SecuritySettingActivity) this.target;
                ActivityNavigator.navigate(securitySettingActivity, phoneUri, phoneBundle, null, UriBuilderUtil.toLinkParams(phoneUri, "parse(...)"));
                securitySettingActivity.finish();
                return;
        }
    }
}
