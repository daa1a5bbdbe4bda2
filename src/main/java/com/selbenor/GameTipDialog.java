/*
 * Shows a modal tip dialog with OK and cancel views, reached through a lazily created view
 * binding. The constructor sets the layout, then resolves the binding and wires both views to
 * throttled actions. titleText and messageText start empty for callers to fill.
 */
package com.selbenor;

import android.content.Context;

import com.basedialog.BaseDialog;
import com.databinding.DialogGameTipBinding;
import com.velvinia.callback2.GameLauncher;
import com.hkanC300000V260206.T210233.R;
import com.obtalix.ClickUtils;

import kotlin.Lazy;

public final class GameTipDialog extends BaseDialog {
    public final GameLauncher.TipCallback callback;
    public final Lazy binding;
    public String titleText;
    public String messageText;

    public GameTipDialog(Context context, GameLauncher.TipCallback callback) {
        super(context, 0);
        this.callback = callback;
        this.binding = kotlin.LazyKt.lazy(new DialogBindingProvider(this, 0));
        this.titleText = "";
        this.messageText = "";
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_game_tip);
        // The lazy binding is first computed here, after setContentView has installed the layout.
        DialogGameTipBinding viewBinding = (DialogGameTipBinding) this.binding.getValue();
        ClickUtils.setThrottledClick(viewBinding.viewOk, 1000L, new GameTipClickAction(this, 0));
        ClickUtils.setThrottledClick(viewBinding.viewCancel, 1000L, new GameTipClickAction(this, 1));
        setCanceledOnTouchOutside(true);
    }
}
