/*
 * Turns results and clicks from the account edit screen into updates on its AccountEditActivity,
 * with the branch given at construction choosing what each invoke does. Branch 0 handles a
 * successful upload result. Branches 1 and 2 handle errors. Branch 3 checks and submits the form.
 * Any other branch opens the image picker. The upload-result and error branches share
 * JsonInterceptor.errorCount: a successful result resets it to zero and each error adds one.
 */
package com.velvinia.callback2;

import android.content.Intent;
import android.view.View;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.sb.data.TradeAccount;

import java.io.File;
import java.util.ArrayList;

/**
 * One Function1 type serves several callbacks; a caller picks the behaviour by the branch number,
 * so a wrong number silently runs another branch's cast and logic.
 */
public final class AccountEditHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch case in invoke. Values 0 to 3 are explicit, and every other value falls
     * to the image-picker case.
     */
    public final int branch;
    /**
     * The screen whose fields and helpers every branch reads or updates.
     */
    public final AccountEditActivity owner;

    public AccountEditHandler(AccountEditActivity accountEditActivity, int branch) {
        this.branch = branch;
        this.owner = accountEditActivity;
    }

    /**
     * Returns Unit on every path. The argument is cast to the type each branch expects, so passing
     * the wrong type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AccountEditActivity accountEditActivity = this.owner;
        View view;
        switch (this.branch) {
            case 0:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                kotlin.reflect.KProperty[] properties = AccountEditActivity.descriptors;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // A successful response resets the shared error counter, which the error branches
                // increment.
                com.ixlefen.JsonInterceptor.errorCount = 0;
                TipAction action = result.getAction();
                // The action is handled before the success check, so it runs even when the result
                // reports failure.
                if (action != null) {
                    com.navigation.ActivityNavigator.handleAction(accountEditActivity, action);
                }
                if (result.isSuccess()) {
                    // The success toast appears only when the result carried no action, because an
                    // action was already handled above.
                    if (result.getAction() == null) {
                        com.toast.ToastUtil.show(accountEditActivity, "上传成功");
                    }
                    ArrayList items = accountEditActivity.uploadedItems;
                    Object data = result.getData();
                    // A successful result with null data throws here, so uploadedItems never gains
                    // a null from this path.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    items.add(data);
                    // The temporary file is deleted and the field cleared only after a successful
                    // upload; a failed upload leaves both unchanged.
                    File file = accountEditActivity.tempFile;
                    if (file != null) {
                        if (file.exists()) {
                            file.delete();
                        }
                        accountEditActivity.tempFile = null;
                    }
                    // Reload runs after the new item is appended, so it sees the updated list.
                    accountEditActivity.reload();
                }
                return unit;
            case 1:
                Throwable error = (Throwable) obj;
                kotlin.reflect.KProperty[] errorProperties = AccountEditActivity.descriptors;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                // Counts consecutive failures until the next successful upload resets the counter.
                com.ixlefen.JsonInterceptor.errorCount++;
                String message = com.errors.ErrorMessages.messageFor(error);
                // A null message from messageFor means the error gets no toast, though the counter
                // still increased.
                if (message != null) {
                    com.toast.ToastUtil.show(accountEditActivity, message);
                }
                return unit;
            case 2:
                Throwable failure = (Throwable) obj;
                kotlin.reflect.KProperty[] failureProperties = AccountEditActivity.descriptors;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "it");
                com.ixlefen.JsonInterceptor.errorCount++;
                String failureMessage = com.errors.ErrorMessages.messageFor(failure);
                if (failureMessage != null) {
                    com.toast.ToastUtil.show(accountEditActivity, failureMessage);
                }
                return unit;
            case 3:
                view = (View) obj;
                kotlin.reflect.KProperty[] submitProperties = AccountEditActivity.descriptors;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                accountEditActivity.getClass();
                // Without a security code, the dialog is shown and no other check or submit
                // happens.
                if (!com.game.UserSession.isSecurityCodeSet()) {
                    ((com.selbenor.LoadingDialog) accountEditActivity.tipDialogLazy.getValue()).show();
                } else {
                    // When locked is true, the account check is skipped entirely. When it is
                    // false, a null account or one whose getCanEdit is false stops the submit with
                    // a toast.
                    if (!accountEditActivity.locked) {
                        TradeAccount tradeAccount = accountEditActivity.tradeAccount;
                        if (tradeAccount == null || !tradeAccount.getCanEdit()) {
                            com.toast.ToastUtil.show(accountEditActivity, "账号信息异常或者不能修改！");
                            return unit;
                        }
                    }
                    // The fields are checked in order and only the first blank one gets a toast.
                    // For example, a filled Alipay account with a blank real name shows only the
                    // real-name message. Submit runs with an empty string only when all three are
                    // non-blank.
                    if (com.text.StringUtils.isBlank(accountEditActivity.getAlipayAccount())) {
                        com.toast.ToastUtil.show(accountEditActivity, "支付宝帐号不能为空");
                    } else if (com.text.StringUtils.isBlank(accountEditActivity.getRealName())) {
                        com.toast.ToastUtil.show(accountEditActivity, "真实姓名不能为空");
                    } else if (com.text.StringUtils.isBlank(accountEditActivity.getBindPhone())) {
                        com.toast.ToastUtil.show(accountEditActivity, "支付宝绑定手机号不能为空");
                    } else {
                        ((com.selbenor.SubmitHandler) accountEditActivity.submitLazy.getValue()).submit("");
                    }
                }
                return unit;
            default:
                view = (View) obj;
                kotlin.reflect.KProperty[] pickProperties = AccountEditActivity.descriptors;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Uses the same lock and canEdit gate as submit, with its own message.
                if (!accountEditActivity.locked) {
                    TradeAccount tradeAccount = accountEditActivity.tradeAccount;
                    if (tradeAccount == null || !tradeAccount.getCanEdit()) {
                        com.toast.ToastUtil.show(accountEditActivity, "暂时不能编辑修改");
                        return unit;
                    }
                }
                // Builds an OPEN_DOCUMENT request limited to openable image content and starts it
                // through the screen with request code 10.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                accountEditActivity.startPicker(intent, 10);
                return unit;
        }
    }
}
