/*
 * Builds two modal confirmation dialogs from one class: an upgrade prompt with an optional
 * message, and a first-run agreement notice whose body is HTML with links. Each constructor stores
 * a pair of no-argument callbacks, inflates its own layout, and wires the cancel and confirm
 * buttons to small action objects. Each action invokes the matching callback and then dismisses
 * the dialog. Repeat taps on a button within 1000 ms are ignored.
 */
package com.selbenor;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.actions.DefaultAction;
import com.b.bk.BKButton;
import com.basedialog.BaseDialog;
import com.debug.DebugLog;
import com.common.WebpageLinks;
import com.hkanC300000V260206.T210233.R;
import com.ixsator.HtmlText;
import com.launch.LaunchAction;
import com.logging.LogUtil;
import com.obtalix.ClickUtils;
import com.lanrera.ActionTask;
import com.util.UriBuilderUtil;
import com.ixsator.LinkTagHandler;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AgreementDialog extends BaseDialog {
    public static final int flags = 0;
    /**
     * The cancel button's action runs this before dismissing; the upgrade constructor supplies its
     * own default here instead of taking one from the caller.
     */
    public final Function0 onCancel;
    public final Function0 onConfirm;

    public AgreementDialog(FragmentActivity target, String title, ActionTask onConfirm) {
        super(target, 0);
        this.onCancel = new DefaultAction(9);
        this.onConfirm = onConfirm;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findView(R.id.txt_title)).setText("版本升级");
        TextView messageView = (TextView) findView(R.id.txt_message);
        // The title argument supplies the message body; a null or empty value hides the message
        // view, so the layout collapses instead of showing a blank line.
        if (title != null && title.length() != 0) {
            messageView.setText(title);
        } else {
            messageView.setVisibility(View.GONE);
        }
        BKButton BKButton = (BKButton) findView(R.id.btn_cancel);
        BKButton.setText("取消");
        // Mode 0 routes to onCancel and mode 1 to onConfirm; swapping the numbers swaps what the
        // buttons do.
        ClickUtils.setThrottledClick(BKButton, 1000L, new ConfirmButtonAction(this, 0));
        TextView textView = (BKButton) findView(R.id.btn_confirm);
        textView.setText("去升级");
        ClickUtils.setThrottledClick(textView, 1000L, new ConfirmButtonAction(this, 1));
    }

    public AgreementDialog(Context context, LaunchAction onCancel, LaunchAction onConfirm) {
        super(context, 0);
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_agreement);
        String appName = DebugLog.getString(me.jessyan.autosize.R.string.app_name);
        ((TextView) findView(R.id.txt_title)).setText("".length() == 0 ? "欢迎使用".concat(appName) : "");
        Map map = WebpageLinks.urls;
        // These keys go into a shared static map, so any later reader of WebpageLinks.urls sees
        // these values; they have to be in place before the message HTML is parsed below.
        map.put("agreementUrl", "");
        map.put("privacyUrl", "");
        map.put("permissionUrl", "");
        // The <webpage> tags are resolved against the urls registered above.
        String html = UriBuilderUtil.concat(LogUtil.join("感谢您使用", appName,
                "App！为了更好的保障您的个人权益，在您使用我们的产品前，请务必谨慎阅读<webpage name=\"agreementUrl\">《",
                appName, "服务协议》</webpage> ， <webpage name=\"privacyUrl\">《"), appName,
                "隐私协议》</webpage> 和 <webpage name=\"permissionUrl\">《应用权限说明》</webpage>以帮助您了解我们对您的个人信息处理情况以及您享有的相关权益。我们同时提供以下摘要，以便您更快速，清晰了解我们收集，使用您的个人信息的情况。");
        TextView messageView = (TextView) findView(R.id.txt_message);
        // LinkMovementMethod makes the link spans produced by the tag handler respond to taps;
        // without it the text still renders but taps do nothing.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(HtmlText.parse(html, new LinkTagHandler()));
        ClickUtils.setThrottledClick((BKButton) findView(R.id.btn_cancel), 1000L, new DialogButtonAction(this, 0));
        ClickUtils.setThrottledClick((BKButton) findView(R.id.btn_confirm), 1000L, new DialogButtonAction(this, 1));
    }
}
