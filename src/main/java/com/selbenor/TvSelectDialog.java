/*
 * Shows a bottom-sheet picker with three choices, each a view in a lazily bound layout wired to
 * TvSelectClickAction with its own mode 0, 1 or 2. The show and dismiss listeners receive the
 * dialog itself. canCancel is public and mutable and starts as true.
 */
package com.selbenor;

import androidx.fragment.app.FragmentActivity;

import com.basedialog.BaseSheetDialog;
import com.databinding.DialogTvSelectBinding;
import com.hkanC300000V260206.T210233.R;
import com.obtalix.ClickUtils;
import com.lorrarex.detail.DialogDismissListener;
import com.lorrarex.detail.DialogShowListener;
import com.lorrarex.detail.PlayerDetailPage;
import com.lorrarex.detail.TvSelectCallback;

public final class TvSelectDialog extends BaseSheetDialog {
    public final PlayerDetailPage binding;
    public final TvSelectCallback listener;
    public boolean canCancel;

    public TvSelectDialog(FragmentActivity activity, PlayerDetailPage viewBinding, TvSelectCallback onClick) {
        super(activity, 6);
        this.binding = viewBinding;
        this.listener = onClick;
        this.canCancel = true;
        // This lazy exists only inside the constructor; its three getValue calls return the same
        // cached binding, created after setContentView.
        kotlin.Lazy binds = kotlin.LazyKt.lazy(new DialogBindingProvider(this, 4));
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_tv_select);
        ClickUtils.setThrottledClick(((DialogTvSelectBinding) binds.getValue()).viewChin, 1000L, new TvSelectClickAction(this, 0));
        ClickUtils.setThrottledClick(((DialogTvSelectBinding) binds.getValue()).viewDiandian, 1000L, new TvSelectClickAction(this, 1));
        ClickUtils.setThrottledClick(((DialogTvSelectBinding) binds.getValue()).viewPhone, 1000L, new TvSelectClickAction(this, 2));
        setOnShowListener(new DialogShowListener(this, 5));
        setOnDismissListener(new DialogDismissListener(this, 7));
    }
}
