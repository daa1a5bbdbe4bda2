/*
 * Acts as one View.OnClickListener for many screens: the constructor stores a target and a type,
 * and onClick casts the target to the class that type expects and runs that action on it. Each
 * type must be paired with a matching target, because the cast happens only when the click arrives
 * and a mismatch throws ClassCastException there. The actions fall into groups: finishing an
 * activity, dismissing a dialog, reloading a view model with a progress indicator, asking a list
 * for more items, editing an input field and driving player overlays. Types without a case of
 * their own fall to the title bar back action.
 */
package com.sydedor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.c.update.UpdateInfo;
import com.debug.DebugLog;
import com.talrolio.SubRankListFragment;
import com.talrolio.SubReleaseListFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.hkanC300000V260206.T210233.R;
import com.loadmore.LoadMoreAdapter;
import com.loadmore.LoadMoreState;
import com.navigation.ActivityNavigator;
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.user.ui.UserInfoActivity;
import com.solrenix.film.video.R.string;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.util.UriBuilderUtil;
import com.video.tabs.VideoHotAdapter;
import com.video.tabs.VodHotViewHolder;
import com.views.ParentFunction;

import java.util.Iterator;

// Shared click listener; type selects the action run on target.
public final class ClickDispatcher implements View.OnClickListener{
    /**
     * Picks the branch in onClick; 0 to 28 have their own cases, and any other value, negative
     * included, runs the default title bar branch.
     */
    public final int type;
    /**
     * Held as Object and cast in onClick to the class the type needs, so its class must match the
     * type given with it.
     */
    public final Object target;
    /**
     * Stores the pair only; nothing about the target is checked until a click.
     */
    public ClickDispatcher(Object target, int type){
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view){
        Object target = this.target;
        switch (this.type) {
            case 0:
                ((ScanLoginActivity) target).finish();
                return;
            case 1:
                ((TgActivity) target).finish();
                return;
            case 2:
                ((UserInfoActivity) target).finish();
                return;
            case 3:
                // Walk up the parents to the hosting list and trigger its load-more.
                for (Iterator it = com.sequences.SequenceBuilder.generate(((CustomLoadMoreLineView) target).getVText().getParent(), ParentFunction.INSTANCE).iterator(); it.hasNext();) {
                    ViewParent viewParent = (ViewParent) it.next();
                    // The loop has no break, so every RecyclerView in the sequence whose adapter
                    // is a LoadMoreAdapter is considered, not just the nearest one; views of other
                    // kinds are skipped.
                    if (viewParent instanceof RecyclerView) {
                        // getAdapter may return null or another adapter type, and the instanceof
                        // test filters out both.
                        RecyclerView.Adapter adapter = ((RecyclerView) viewParent).getAdapter();
                        LoadMoreAdapter loadMoreAdapter = adapter instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter : null;
                        if (loadMoreAdapter != null) {
                            LoadMoreState state = loadMoreAdapter.loadMoreState;
                            // The loading flag stops a second tap from starting another load while
                            // one runs; it is set to true before onLoadMore, so a listener that
                            // checks it during the call already sees a load in progress.
                            if (!state.loading) {
                                loadMoreAdapter.setLoadState(0, true);
                                state.loading = true;
                                state.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            case 4:
                // Reload is requested first and the refresh indicator shown after; types 11, 14
                // and 19 to 22 follow the same order, with setRefreshing or showLoading depending
                // on the screen.
                com.pages.PagedFragment pagedFragment = (com.pages.PagedFragment) target;
                pagedFragment.getViewModel().reload();
                pagedFragment.setRefreshing(true);
                return;
            case 5:
                ((com.selbenor.InfoDialog) target).dismiss();
                return;
            case 6:
                // The clicked view supplies the Context for navigation; the target only provides
                // the web URL.
                Context viewContext = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                String webUrl = ((UpdateInfo) target).getWebUrl();
                Bundle bundle = new Bundle();
                // The URL is parsed once and the same Uri goes to the navigator together with an
                // empty Bundle, so no extras are passed.
                Uri uri = Uri.parse(webUrl);
                ActivityNavigator.navigate(viewContext, uri, bundle, null, UriBuilderUtil.checkParsed(uri, "parse(...)"));
                return;
            case 7:
                com.inputs.ClearTextAction clearText = (com.inputs.ClearTextAction) target;
                EditText editText = clearText.editText;
                // Without a bound field the click does nothing and refreshState is skipped; with
                // one, refreshState runs even if getText returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the Editable in place empties the field without replacing its
                        // text object.
                        text.clear();
                    }
                    clearText.refreshState();
                    return;
                }
                return;
            case 8:
                ((com.inputs.InputAction) target).perform();
                return;
            case 9:
                com.inputs.PasswordToggleAction passwordToggle = (com.inputs.PasswordToggleAction) target;
                EditText passwordField = passwordToggle.editText;
                if (passwordField != null) {
                    // The caret position is read before the transformation changes and set back
                    // afterwards, so it stays put; getSelectionEnd returns -1 when there is no
                    // selection, and the check below skips that case.
                    int selectionEnd = passwordField.getSelectionEnd();
                    // A masked field is shown in plain text by removing the transformation;
                    // anything else, including another transformation method, is replaced with the
                    // password mask.
                    if (!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordField.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordField.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshState();
                    return;
                }
                return;
            case 10:
                ((VodCastActivity) target).finish();
                return;
            case 11:
                com.video.tabs.VideoTabFragment tabFragment = (com.video.tabs.VideoTabFragment) target;
                tabFragment.getViewModel().reload();
                tabFragment.setRefreshing(true);
                return;
            case 12:
                VodHotViewHolder viewHolder = (VodHotViewHolder) target;
                // The view's selected flag holds the toggle state. Selected hides both layouts and
                // shows the reset label. Unselected shows them again.
                view.setSelected(!view.isSelected());
                viewHolder.contentLayout.setVisibility(view.isSelected() ? View.GONE : View.VISIBLE);
                viewHolder.actionLayout.setVisibility(view.isSelected() ? View.GONE : View.VISIBLE);
                if (view.isSelected()) {
                    viewHolder.cleanText.setText(DebugLog.appString(string.common_clean_reset));
                    return;
                } else {
                    viewHolder.cleanText.setText(DebugLog.appString(string.common_clean));
                    return;
                }
            case 13:
                ((com.solrenix.film.video.ui.video.VideoReportActivity) target).finish();
                return;
            case 14:
                com.video.tabs.VideoHotAdapter videoHotAdapter = (com.video.tabs.VideoHotAdapter) target;
                // Here the adapter itself owns the view model and the loading indicator.
                videoHotAdapter.getViewModel().reload();
                videoHotAdapter.showLoading(true);
                return;
            case 15:
                // Walk up the parents to the hosting list and trigger its load-more.
                for (Iterator it = com.sequences.SequenceBuilder.generate(((SbLoadMoreLineView) target).getVText().getParent(), ParentFunction.INSTANCE).iterator(); it.hasNext();) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) viewParent).getAdapter();
                        LoadMoreAdapter loadMoreAdapter = adapter instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter : null;
                        if (loadMoreAdapter != null) {
                            LoadMoreState state = loadMoreAdapter.loadMoreState;
                            if (!state.loading) {
                                loadMoreAdapter.setLoadState(0, true);
                                state.loading = true;
                                state.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            case 16:
                com.confirm.ConfirmDialog dialog = (com.confirm.ConfirmDialog) target;
                // A null onConfirm makes the button a plain dismiss; otherwise the task runs
                // first, while the dialog is still showing, and dismiss follows once it returns.
                com.lanrera.ActionTask actionTask = dialog.onConfirm;
                if (actionTask != null) {
                    actionTask.invoke();
                }
                dialog.dismiss();
                return;
            case 17:
                ((com.popups.SimpleDialog) target).dismiss();
                return;
            case 18:
                DefaultLoadMoreView defaultLoadMoreView = (DefaultLoadMoreView) target;
                // Unlike types 3 and 15, this looks exactly two levels up: the parent's parent
                // must be a RecyclerView and its adapter a LoadMoreAdapter, since both are cast
                // without a type check; a missing parent or adapter yields null and no action.
                ViewParent parent = defaultLoadMoreView.getParent();
                RecyclerView recyclerView = (RecyclerView) (parent == null ? null : parent.getParent());
                LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
                if (loadMoreAdapter != null) {
                    LoadMoreState state = loadMoreAdapter.loadMoreState;
                    // This is the same guard as the other load-more branches: an ongoing load
                    // makes the click a no-op.
                    if (!state.loading) {
                        loadMoreAdapter.setLoadState(0, true);
                        state.loading = true;
                        state.listener.onLoadMore();
                        return;
                    }
                    return;
                }
                return;
            case 19:
                com.talrolio.NetflixNewFragment netflixNewFragment = (com.talrolio.NetflixNewFragment) target;
                netflixNewFragment.getViewModel().reload();
                netflixNewFragment.showLoading(true);
                return;
            case 20:
                com.talrolio.TopicFragment topicFragment = (com.talrolio.TopicFragment) target;
                topicFragment.getViewModel().reload();
                topicFragment.showLoading(true);
                return;
            case 21:
                com.talrolio.SubRankListFragment subRankListFragment = (com.talrolio.SubRankListFragment) target;
                subRankListFragment.getViewModel().reload();
                subRankListFragment.showLoading(true);
                return;
            case 22:
                com.talrolio.SubReleaseListFragment subReleaseListFragment = (com.talrolio.SubReleaseListFragment) target;
                subReleaseListFragment.getViewModel().reload();
                subReleaseListFragment.showLoading(true);
                return;
            case 23:
                PlayerControlView playerControlView = (PlayerControlView) target;
                return;
            case 24:
                return;
            case 25:
                com.playerui.SettingsRowHolder rowHolder = (com.playerui.SettingsRowHolder) target;
                int bindingAdapterPosition = rowHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition == 0) {
                    PlayerControlView playerControlView3 = rowHolder.controlView;
                    return;
                } else if (bindingAdapterPosition == 1) {
                    PlayerControlView playerControlView4 = rowHolder.controlView;
                    return;
                } else {
                    return;
                }
            case 26:
                return;
            case 27:
                com.playerui.OverflowController overflow = (com.playerui.OverflowController) target;
                // Timers are reset on every click, before the clicked view's id picks which
                // animator starts; a view with neither id only resets them.
                overflow.resetTimers();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflow.showAnimator.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflow.hideAnimator.start();
                    return;
                } else {
                    return;
                }
            case 28:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) target;
                return;
            default:
                // In the default branch the back action runs only when the bar has a navigation
                // icon and its context is an Activity; otherwise the click is ignored. A null
                // target throws from checkNotNullParameter.
                CenteredTitleBar centeredTitleBar = (CenteredTitleBar) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centeredTitleBar, "this$0");
                if (centeredTitleBar.getNavigationIcon() != null) {
                    Context context = centeredTitleBar.getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        // This goes through the activity's standard back handling rather than
                        // calling finish directly.
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
