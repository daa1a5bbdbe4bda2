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
import android.widget.TextView;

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
import com.obtalix.ActivityDescriptor;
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
     * type selects the case below and fixes the class that target must have. A mismatch throws
     * ClassCastException on the first click. Every type above 28 falls through to the title bar
     * case.
     */
    public final int type;
    public final Object target;
    public ClickDispatcher(Object obj, int i){
        this.type = i;
        this.target = obj;
    }
    @Override
    public final void onClick(View view){
        Object obj2 = this.target;
        switch (this.type) {
            // Cases 0, 1, 2, 10 and 13 only close the activity given as target.
            case 0:
                int i = ScanLoginActivity.DEFAULT_STATE;
                ((ScanLoginActivity) obj2).finish();
                return;
            case 1:
                int i2 = TgActivity.DEFAULT_STATE;
                ((TgActivity) obj2).finish();
                return;
            case 2:
                int i3 = UserInfoActivity.DEFAULT_FLAG;
                ((UserInfoActivity) obj2).finish();
                return;
            case 3:
                // Walk up the parents to the hosting list and trigger its load-more.
                for (Iterator it = com.sequences.SequenceBuilder.generate(((CustomLoadMoreLineView) obj2).getVText().getParent(), ParentFunction.INSTANCE).iterator(); it.hasNext();) {
                    ViewParent viewParent = (ViewParent) it.next();
                    // The loop does not stop at the first list. Each RecyclerView ancestor whose
                    // adapter is a LoadMoreAdapter is triggered.
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) viewParent).getAdapter();
                        LoadMoreAdapter loadMoreAdapter = adapter instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter : null;
                        if (loadMoreAdapter != null) {
                            LoadMoreState state = loadMoreAdapter.loadMoreState;
                            // The loading flag blocks a second load while one is pending. It is
                            // set before the listener runs, so a click during onLoadMore is
                            // ignored.
                            if (!state.loading) {
                                loadMoreAdapter.setLoadState(0, true);
                                state.loading = true;
                                state.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            // Cases 4, 11, 14 and 19 to 22 reload the target's view model and show its loading
            // indicator.
            case 4:
                com.pages.PagedFragment pagedFragment = (com.pages.PagedFragment) obj2;
                pagedFragment.getViewModel().reload();
                pagedFragment.setRefreshing(true);
                return;
            case 5:
                ((com.selbenor.InfoDialog) obj2).dismiss();
                return;
            case 6:
                // The navigation context comes from the clicked view. The target only supplies the
                // web URL.
                Context viewContext = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                String webUrl = ((UpdateInfo) obj2).getWebUrl();
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse(webUrl);
                ActivityNavigator.navigate(viewContext, parse, bundle, null, UriBuilderUtil.checkParsed(parse, "parse(...)"));
                return;
            case 7:
                com.inputs.ClearTextAction ucu = (com.inputs.ClearTextAction) obj2;
                EditText editText = ucu.editText;
                // Without an attached EditText the click does nothing, not even a state refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ucu.refreshState();
                    return;
                }
                return;
            case 8:
                ((com.inputs.InputAction) obj2).perform();
                return;
            case 9:
                com.inputs.PasswordToggleAction passwordToggle = (com.inputs.PasswordToggleAction) obj2;
                TextView textView2 = passwordToggle.textView;
                if (textView2 != null) {
                    // The cursor position is saved before the transformation changes and restored
                    // afterwards. A value of -1 means there is no selection, and it is not
                    // restored.
                    int selectionEnd = textView2.getSelectionEnd();
                    TextView textView3 = passwordToggle.textView;
                    // Any non-password transformation, including none, is replaced by password
                    // masking. An existing password transformation is removed to reveal the text.
                    if (textView3 == null || !(textView3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshState();
                    return;
                }
                return;
            case 10:
                int i4 = VodCastActivity.CAST_FLAG;
                ((VodCastActivity) obj2).finish();
                return;
            case 11:
                com.video.tabs.VideoTabFragment tabFragment = (com.video.tabs.VideoTabFragment) obj2;
                tabFragment.getViewModel().reload();
                tabFragment.setRefreshing(true);
                return;
            case 12:
                VodHotViewHolder viewHolder = (VodHotViewHolder) obj2;
                // The view's selected flag holds the toggle state. Selected hides both layouts (8,
                // GONE) and shows the reset label. Unselected shows them again (0, VISIBLE).
                view.setSelected(!view.isSelected());
                viewHolder.contentLayout.setVisibility(view.isSelected() ? 8 : 0);
                viewHolder.actionLayout.setVisibility(view.isSelected() ? 8 : 0);
                if (view.isSelected()) {
                    viewHolder.cleanText.setText(DebugLog.appString(string.common_clean_reset));
                    return;
                } else {
                    viewHolder.cleanText.setText(DebugLog.appString(string.common_clean));
                    return;
                }
            case 13:
                ActivityDescriptor[] activityDescriptorArr = com.solrenix.film.video.ui.video.VideoReportActivity.propertyDelegates;
                ((com.solrenix.film.video.ui.video.VideoReportActivity) obj2).finish();
                return;
            case 14:
                ActivityDescriptor[] activityDescriptorArr2 = VideoHotAdapter.propertyDelegates;
                com.video.tabs.VideoHotAdapter videoHotAdapter = (com.video.tabs.VideoHotAdapter) obj2;
                videoHotAdapter.getViewModel().reload();
                videoHotAdapter.showLoading(true);
                return;
            case 15:
                // Walk up the parents to the hosting list and trigger its load-more.
                for (Iterator it2 = com.sequences.SequenceBuilder.generate(((SbLoadMoreLineView) obj2).getVText().getParent(), ParentFunction.INSTANCE).iterator(); it2.hasNext();) {
                    ViewParent viewParent2 = (ViewParent) it2.next();
                    if (viewParent2 instanceof RecyclerView) {
                        RecyclerView.Adapter adapter2 = ((RecyclerView) viewParent2).getAdapter();
                        LoadMoreAdapter loadMoreAdapter2 = adapter2 instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter2 : null;
                        if (loadMoreAdapter2 != null) {
                            LoadMoreState state2 = loadMoreAdapter2.loadMoreState;
                            if (!state2.loading) {
                                loadMoreAdapter2.setLoadState(0, true);
                                state2.loading = true;
                                state2.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            case 16:
                com.confirm.ConfirmDialog dialog = (com.confirm.ConfirmDialog) obj2;
                // The confirm action, if one is set, runs before the dialog is dismissed.
                com.lanrera.ActionTask actionTask = dialog.onConfirm;
                if (actionTask != null) {
                    actionTask.invoke();
                }
                dialog.dismiss();
                return;
            case 17:
                ((com.popups.SimpleDialog) obj2).dismiss();
                return;
            case 18:
                int i5 = DefaultLoadMoreView.DEFAULT_MODE;
                DefaultLoadMoreView defaultLoadMoreView = (DefaultLoadMoreView) obj2;
                ViewParent parent = defaultLoadMoreView.getParent();
                // Expects the RecyclerView to be the grandparent. Any other type there throws
                // ClassCastException, and so does an adapter that is not a LoadMoreAdapter. A
                // missing parent or list makes the click a no-op.
                RecyclerView recyclerView = (RecyclerView) (parent == null ? null : parent.getParent());
                LoadMoreAdapter loadMoreAdapter3 = (LoadMoreAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
                if (loadMoreAdapter3 != null) {
                    LoadMoreState state3 = loadMoreAdapter3.loadMoreState;
                    if (!state3.loading) {
                        loadMoreAdapter3.setLoadState(0, true);
                        state3.loading = true;
                        state3.listener.onLoadMore();
                        return;
                    }
                    return;
                }
                return;
            case 19:
                com.talrolio.NetflixNewFragment netflixNewFragment = (com.talrolio.NetflixNewFragment) obj2;
                netflixNewFragment.getViewModel().reload();
                netflixNewFragment.showLoading(true);
                return;
            case 20:
                com.talrolio.TopicFragment topicFragment = (com.talrolio.TopicFragment) obj2;
                topicFragment.getViewModel().reload();
                topicFragment.showLoading(true);
                return;
            case 21:
                ActivityDescriptor[] activityDescriptorArr3 = SubRankListFragment.propertyDelegates;
                com.talrolio.SubRankListFragment subRankListFragment = (com.talrolio.SubRankListFragment) obj2;
                subRankListFragment.getViewModel().reload();
                subRankListFragment.showLoading(true);
                return;
            case 22:
                ActivityDescriptor[] activityDescriptorArr4 = SubReleaseListFragment.propertyDelegates;
                com.talrolio.SubReleaseListFragment subReleaseListFragment = (com.talrolio.SubReleaseListFragment) obj2;
                subReleaseListFragment.getViewModel().reload();
                subReleaseListFragment.showLoading(true);
                return;
            case 23:
                PlayerControlView playerControlView = (PlayerControlView) obj2;
                return;
            case 24:
                return;
            case 25:
                com.playerui.SettingsRowHolder rowHolder = (com.playerui.SettingsRowHolder) obj2;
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
                com.playerui.OverflowController overflow = (com.playerui.OverflowController) obj2;
                // The timers are reset on every click, even from a view with neither overflow id.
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
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) obj2;
                return;
            default:
                int i6 = CenteredTitleBar.DEFAULT_STYLE;
                CenteredTitleBar centeredTitleBar = (CenteredTitleBar) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centeredTitleBar, "this$0");
                // Back is dispatched only when a navigation icon is shown and the bar's context is
                // itself an Activity. A wrapping context that is not an Activity makes the click a
                // no-op.
                if (centeredTitleBar.getNavigationIcon() != null) {
                    Context context = centeredTitleBar.getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
