/*
 * Packs thirty small actions into one no-argument Kotlin function. The constructor stores an
 * argument and a switcher code, and invoke casts the argument to the type that code expects and
 * runs the matching action. Results are Unit after a UI side effect, a DetailRequestBuilder bound
 * to a container or activity, a view binding built from a holder's itemView, an iterator, a file
 * size, or a newly built helper. An argument of the wrong type for the code throws
 * ClassCastException.
 */
package com.velvinia.callback;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.account.VerifyCodeDialog;
import com.gardelia.CastController;
import com.castaction.CastActionCallback;
import com.centerbinding.AppCenterBinding;
import com.dialog.TipDialog;
import com.download.DownloadHelper;
import com.download.DownloadTask;
import com.download.ProgressBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import com.itembinding.ItemAppBinding;
import kotlin.Unit;
import com.debug.DebugLog;
import com.overlay.OverlayHost;
import com.page.ChannelPage;
import com.page.FilterPage;
import com.page.RankPage;
import com.page.TopicPage;
import com.request.DetailRequestBuilder;
import com.solrenix.film.sb.ui.KeFuActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.AppCenterActivity;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.solrenix.film.video.widget.component.XuAdStartView;
import com.sbbinding.ActivityKefuBinding;
import com.sbbinding.ItemMessageBinding;
import com.sbbinding.ItemNoticeBinding;
import com.sbbinding.ItemRecordBinding;
import com.sbholder.MessageHolder;
import com.sbholder.NoticeHolder;
import com.sbholder.RecordHolder;
import com.logging.LogUtil;
import com.userholder.AppItemHolder;
import com.videobinding.ItemEpisodeBinding;
import com.videobinding.ItemSpeedBinding;
import com.lorrarex.detail.DetailDialogHost;
import com.lorrarex.detail.EpisodeItemHolder;
import com.lorrarex.detail.SpeedItemHolder;
import kotlinx.coroutines.Job;

import java.util.List;

public final class SwitchInvoker implements Function0 {

    /**
     * Chooses the action in invoke. Codes 0–28 are explicit, and any other value binds an app item
     * holder's view.
     */
    public final int switcher;

    /**
     * Its runtime type must match what the chosen case casts it to. Case 28 returns it unchanged.
     */
    public final Object arg;

    public SwitchInvoker(Object arg, int switcher) {
        this.switcher = switcher;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object o = arg;
        switch (switcher) {
            // On ad finish, notifies the detail activity through the listener when one is set,
            // then hides the view and cancels and clears its countdown job.
            case 0: {
                DebugLog.debug("ad onFinish");
                XuAdStartView view = (XuAdStartView) o;
                AdFinishListener listener = view.adListener;
                if (listener != null) {
                    DetailDialogHost host = (DetailDialogHost) listener;
                    LogUtil.log("ad end");
                    host.activity.onAdFinished();
                }
                LogUtil.log("ad hide");
                view.setVisibility(View.GONE);
                Job countdownJob = view.countdownJob;
                if (countdownJob != null) {
                    // Passing null cancels the job with the default cancellation cause.
                    countdownJob.cancel(null);
                }
                // Reset so the view no longer holds the finished job.
                view.countdownJob = null;
                return unit;
            }
            case 1:
                // Cases 1–5, 9 and 16 bind a DetailRequestBuilder to a page's or activity's state
                // container, while 8 and 11 bind one to the activity itself.
                return new DetailRequestBuilder().forView(((ChannelPage) o).getBinding().stateContainer);
            case 2:
                return new DetailRequestBuilder().forView(((DownloadListActivity) o).getViewBinding().stateContainer);
            case 3:
                return new DetailRequestBuilder().forView(((RankPage) o).getBinding().stateContainer);
            case 4:
                return new DetailRequestBuilder().forView(((TopicPage) o).getBinding().stateContainer);
            case 5:
                return new DetailRequestBuilder().forView(((FilterPage) o).getBinding().stateContainer);
            case 6:
                // Cases 6, 7, 20–22 and the default build view bindings from a holder's itemView.
                return ItemEpisodeBinding.bind(((EpisodeItemHolder) o).itemView);
            case 7:
                return ItemSpeedBinding.bind(((SpeedItemHolder) o).itemView);
            case 8:
                return new DetailRequestBuilder().forActivity((VodShareActivity) o);
            case 9:
                return new DetailRequestBuilder().forView(((ActivityKefuBinding) ((KeFuActivity) o).binding.getValue()).stateContainer);
            case 10: {
                SecurityPhoneActivity activity = (SecurityPhoneActivity) o;
                // Re-enables the phone screen's send-code button and resets its label text.
                activity.getPhoneBinding().sendCodeButton.setEnabled(true);
                activity.getPhoneBinding().sendCodeButton.setText("\u70b9\u51fb\u53d1\u9001\u9a8c\u8bc1\u7801");
                return unit;
            }
            case 11:
                return new DetailRequestBuilder().forActivity((TradeDetailActivity) o);
            case 12:
                ((TipDialog) o).dismiss();
                return unit;
            case 13:
                // Cases 13 and 14 return iterators. Here the argument must be an object array, and
                // in 14 it must be a List.
                return ArrayIteratorKt.iterator((Object[]) o);
            case 14:
                return ((List) o).iterator();
            // Cases 15, 17, 18 and 19 only re-enable a send-code or register button.
            case 15:
                ((AccountActivity) o).getViewBinding().sendCodeButton.setEnabled(true);
                return unit;
            case 16:
                return new DetailRequestBuilder().forView(((AppCenterBinding) ((AppCenterActivity) o).binding.getValue()).stateContainer);
            case 17:
                ((VerifyCodeDialog) o).getBinding().sendCodeButton.setEnabled(true);
                return unit;
            case 18:
                ((ModPwdActivity) o).getViewBinding().sendCodeButton.setEnabled(true);
                return unit;
            case 19:
                ((RegActivity) o).getBinding().registerButton.setEnabled(true);
                return unit;
            case 20:
                return ItemRecordBinding.bind(((RecordHolder) o).itemView);
            case 21:
                return ItemNoticeBinding.bind(((NoticeHolder) o).itemView);
            case 22:
                return ItemMessageBinding.bind(((MessageHolder) o).itemView);
            case 23: {
                DownloadTask task = (DownloadTask) o;
                // Returns the file's byte count as a boxed Long, or 0 when the file does not
                // exist, e.g. a missing file yields 0L.
                return task.getFile().exists() ? task.getFile().length() : 0L;
            }
            case 24: {
                ProgressBinder binder = (ProgressBinder) o;
                // Each view reference may return null. The views still present are shown before
                // the progress is reset to 0.
                TextView textView = binder.textRef.get();
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
                ProgressBar progressView = binder.progressRef.get();
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
                binder.setProgress(0.0F);
                return unit;
            }
            case 25:
                // Builds a new helper for the given Context on every call.
                return new DownloadHelper((Context) o);
            case 26: {
                VodCastActivity activity = (VodCastActivity) o;
                // Creates a cast controller on the cast activity's container, with a callback in
                // mode 14.
                return new CastController(activity, activity.getViewBinding().castContainer,
                        new CastActionCallback(activity, 14));
            }
            case 27: {
                // 给内容布局设置淡入淡出的布局动画
                ViewGroup group = ((OverlayHost) o).activity.findViewById(android.R.id.content);
                // A transition is installed only once, and any existing one is kept as is.
                if (group.getLayoutTransition() == null) {
                    LayoutTransition transition = new LayoutTransition();
                    // With a null target, LayoutTransition applies each animator to whichever
                    // child is added or removed.
                    Property property = View.ALPHA;
                    // Views fade in from 0 to 1 and out from 1 to 0.
                    transition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, property, new float[]{0.0F, 1.0F}));
                    transition.setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(null, property, new float[]{1.0F, 0.0F}));
                    group.setLayoutTransition(transition);
                }
                // Returns the content container whether or not a transition was added.
                return group;
            }
            case 28:
                // Identity: the argument comes back unchanged.
                return o;
            default:
                return ItemAppBinding.bind(((AppItemHolder) o).itemView);
        }
    }
}
