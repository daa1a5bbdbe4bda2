package com.velvinia.callback2;

import android.view.View;

import com.solrenix.film.sb.ui.TradeResultActivity;
import com.solrenix.film.sb.ui.TradeWayDetailActivity;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

/**
 * One click listener for many screens. The branch picks the cast applied to owner, so the owner's
 * type must match its branch or the cast throws ClassCastException on click.
 */
public final class ActivityFinishClickListener implements View.OnClickListener {
    public final int branch;
    public final Object owner;

    public ActivityFinishClickListener(Object obj, int i) {
        this.branch = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.owner;
        switch (this.branch) {
            case 0:
                kotlin.reflect.KProperty[] tradeResultProperties = TradeResultActivity.descriptors;
                ((TradeResultActivity) obj).finish();
                return;
            case 1:
                kotlin.reflect.KProperty[] tradeWayProperties = TradeWayDetailActivity.descriptors;
                ((TradeWayDetailActivity) obj).finish();
                return;
            case 2:
                ((com.wgw.photo.preview.kMR) obj).QQj.QQj();
                return;
            case 3:
                com.accounts.ConfirmCloseDialog session = (com.accounts.ConfirmCloseDialog) obj;
                // A session that is not confirmed ignores the click.
                if (session.confirmed) {
                    session.dismiss();
                    return;
                }
                return;
            case 4:
                // The clicked view must be non-null before it is passed on.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                ((com.cards.ItemClickHandler) obj).handleClick(view, true);
                return;
            case 5:
                ((com.cards.CardClickHandler) obj).handleClick(view);
                return;
            case 6:
                kotlin.reflect.KProperty[] popupProperties = com.popup.PopupController.controllerId;
                com.popup.PopupController popupController = (com.popup.PopupController) obj;
                // Each popup-style branch dismisses the content first, then marks the owner
                // dismissible.
                popupController.getContent().dismiss();
                popupController.setDismissible(true);
                return;
            case 7:
                int alertFlag = com.popup.AlertSheet.FLAG;
                com.popup.AlertSheet alertSheet = (com.popup.AlertSheet) obj;
                alertSheet.getContent().dismiss();
                alertSheet.setDismissible(true);
                return;
            case 8:
                int floatFlag = com.popup.FloatPanel.FLAG;
                com.popup.FloatPanel floatPanel = (com.popup.FloatPanel) obj;
                floatPanel.getContent().dismiss();
                floatPanel.setDismissible(true);
                return;
            case 9:
                kotlin.reflect.KProperty[] drawerProperties = com.popup.DrawerPanel.STATE;
                com.popup.DrawerPanel drawerPanel = (com.popup.DrawerPanel) obj;
                drawerPanel.getContent().dismiss();
                drawerPanel.setDismissible(true);
                return;
            case 10:
                kotlin.reflect.KProperty[] articleProperties = ThreadArticleActivity.descriptors;
                ThreadArticleActivity threadArticleActivity = (ThreadArticleActivity) obj;
                threadArticleActivity.getSheet().dismiss();
                threadArticleActivity.setDismissible(true);
                return;
            case 11:
                com.sheet.SheetController sheetController = (com.sheet.SheetController) obj;
                sheetController.getContent().dismiss();
                sheetController.setDismissible(true);
                return;
            case 12:
                com.sheet.SheetHolder sheetHolder = (com.sheet.SheetHolder) obj;
                sheetHolder.getContent().dismiss();
                sheetHolder.setDismissible(true);
                return;
            case 13:
                int accountState = AccountActivity.DEFAULT_STATE;
                ((AccountActivity) obj).finish();
                return;
            case 14:
                int avatarState = com.solrenix.film.user.ui.AvatarActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.AvatarActivity) obj).finish();
                return;
            case 15:
                int bindEmailState = com.solrenix.film.user.ui.BindEmailActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.BindEmailActivity) obj).finish();
                return;
            case 16:
                int bindPhoneState = com.solrenix.film.user.ui.BindPhoneActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.BindPhoneActivity) obj).finish();
                return;
            case 17:
                int forgetState = com.solrenix.film.user.ui.ForgetActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.ForgetActivity) obj).finish();
                return;
            case 18:
                kotlin.reflect.KProperty[] loginProperties = LoginActivity.descriptors;
                ((LoginActivity) obj).finish();
                return;
            case 19:
                int loginCodeState = com.solrenix.film.user.ui.LoginCodeActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.LoginCodeActivity) obj).finish();
                return;
            case 20:
                int modPwdState = com.solrenix.film.user.ui.ModPwdActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.ModPwdActivity) obj).finish();
                return;
            case 21:
                int modPwdEmailState = com.solrenix.film.user.ui.ModPwdEmailActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.ModPwdEmailActivity) obj).finish();
                return;
            case 22:
                int modPwdPhoneState = com.solrenix.film.user.ui.ModPwdPhoneActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.ModPwdPhoneActivity) obj).finish();
                return;
            case 23:
                int modUserPwdFlag = com.solrenix.film.user.ui.ModUserPwdActivity.DEFAULT_FLAG;
                ((com.solrenix.film.user.ui.ModUserPwdActivity) obj).finish();
                return;
            case 24:
                int msgState = com.solrenix.film.user.ui.MsgActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.MsgActivity) obj).finish();
                return;
            case 25:
                ((com.actions.ActionView) obj).setDismissible(true);
                return;
            case 26:
                ((com.actions.ActionSheet) obj).setDismissible(true);
                return;
            case 27:
                int nicknameState = com.solrenix.film.user.ui.NicknameActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.NicknameActivity) obj).finish();
                return;
            case 28:
                int redeemState = com.solrenix.film.user.ui.RedeemCodeActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.RedeemCodeActivity) obj).finish();
                return;
            // Any branch above 28 lands here, so owner must be a RegActivity for it.
            default:
                int regState = com.solrenix.film.user.ui.RegActivity.DEFAULT_STATE;
                ((com.solrenix.film.user.ui.RegActivity) obj).finish();
                return;
        }
    }
}
