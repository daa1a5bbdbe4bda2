/*
 * Shows a modal power-saving reminder with a settings button and a cancel button, both throttled
 * to 1000 ms and handled by TipButtonAction. The message view is kept as a field so its text can
 * be set after construction. A coroutine Job stored in subscription is cancelled when the dialog's
 * window detaches.
 */
package com.selbenor;

import android.content.Context;
import android.widget.TextView;

import com.b.bk.BKButton;
import com.basedialog.BaseDialog;
import com.hkanC300000V260206.T210233.R;
import com.obtalix.ClickUtils;
import com.lorrarex.detail.ScreenTipCallback;
import kotlinx.coroutines.Job;

public final class PowerSaveTipDialog extends BaseDialog {
    public final TextView messageView;
    public final ScreenTipCallback onCancelClick;
    public final ScreenTipCallback onSettingClick;
    public Job subscription;

    public PowerSaveTipDialog(Context context, ScreenTipCallback onSetting, ScreenTipCallback onCancel) {
        super(context, 0);
        this.onSettingClick = onSetting;
        this.onCancelClick = onCancel;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_screen_tip);
        ((TextView) findView(R.id.txt_title)).setText("省电保护提醒！");
        this.messageView = (TextView) findView(R.id.txt_message);
        BKButton BKButton = (BKButton) findView(R.id.btn_setting);
        ClickUtils.setThrottledClick(BKButton, 1000L, new TipButtonAction(this, 0));
        BKButton BKButton2 = (BKButton) findView(R.id.btn_cancel);
        // Mode 1 runs onCancelClick.
        ClickUtils.setThrottledClick(BKButton2, 1000L, new TipButtonAction(this, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach keeps the job from outliving the dialog, and clearing the field
        // makes a later detach do nothing.
        Job vpi = this.subscription;
        if (vpi != null) {
            vpi.cancel(null);
        }
        this.subscription = null;
    }
}
