/*
 * Holds one click listener that, per the branch given at construction, acts on an owner object of
 * a matching type. Most branches finish an activity. Others dismiss a dialog or sheet, possibly
 * flag it dismissible, or forward the click to a card handler. The owner is stored as Object and
 * cast inside each case, so the branch and owner must be paired correctly by whoever builds the
 * listener.
 */
package com.velvinia.callback2;

import android.view.View;

import com.solrenix.film.sb.ui.TradeResultActivity;
import com.solrenix.film.sb.ui.TradeWayDetailActivity;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

/**
 * A single listener class stands in for many per-screen close buttons. The branch number decides
 * both the expected owner type and the action.
 */
public final class ActivityFinishClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 pick explicit cases. Any other value takes the default case, which casts the
     * owner to RegActivity.
     */
    public final int branch;
    /**
     * Typed as Object because branches need different owner classes. A mismatch shows up only as a
     * ClassCastException when the view is clicked.
     */
    public final Object owner;

    public ActivityFinishClickListener(Object owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // No branch checks the owner for null, so a null owner fails on the first method call in
        // the chosen case.
        Object obj = this.owner;
        switch (this.branch) {
            case 0:
                ((TradeResultActivity) obj).finish();
                return;
            case 1:
                ((TradeWayDetailActivity) obj).finish();
                return;
            case 2:
                ((com.wgw.photo.preview.PreviewPage) obj).dialog.dismiss();
                return;
            case 3:
                com.accounts.ConfirmCloseDialog session = (com.accounts.ConfirmCloseDialog) obj;
                // The dialog is dismissed only when confirmed is true; otherwise the click does
                // nothing.
                if (session.confirmed) {
                    session.dismiss();
                    return;
                }
                return;
            case 4:
                // Only this branch rejects a null view before forwarding it, with true as the
                // second argument.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                ((com.cards.ItemClickHandler) obj).handleClick(view, true);
                return;
            case 5:
                ((com.cards.CardClickHandler) obj).handleClick(view);
                return;
            case 6:
                com.popup.PopupController popupController = (com.popup.PopupController) obj;
                // Cases 6 to 12 share a pattern: the content is dismissed first, then the owner is
                // flagged dismissible again.
                popupController.getContent().dismiss();
                popupController.setDismissible(true);
                return;
            case 7:
                com.popup.AlertSheet alertSheet = (com.popup.AlertSheet) obj;
                alertSheet.getContent().dismiss();
                alertSheet.setDismissible(true);
                return;
            case 8:
                com.popup.FloatPanel floatPanel = (com.popup.FloatPanel) obj;
                floatPanel.getContent().dismiss();
                floatPanel.setDismissible(true);
                return;
            case 9:
                com.popup.DrawerPanel drawerPanel = (com.popup.DrawerPanel) obj;
                drawerPanel.getContent().dismiss();
                drawerPanel.setDismissible(true);
                return;
            case 10:
                ThreadArticleActivity threadArticleActivity = (ThreadArticleActivity) obj;
                // The thread article screen exposes its sheet through getSheet rather than
                // getContent, but it follows the same dismiss-then-flag order.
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
                ((AccountActivity) obj).finish();
                return;
            case 14:
                ((com.solrenix.film.user.ui.AvatarActivity) obj).finish();
                return;
            case 15:
                ((com.solrenix.film.user.ui.BindEmailActivity) obj).finish();
                return;
            case 16:
                ((com.solrenix.film.user.ui.BindPhoneActivity) obj).finish();
                return;
            case 17:
                ((com.solrenix.film.user.ui.ForgetActivity) obj).finish();
                return;
            case 18:
                ((LoginActivity) obj).finish();
                return;
            case 19:
                ((com.solrenix.film.user.ui.LoginCodeActivity) obj).finish();
                return;
            case 20:
                ((com.solrenix.film.user.ui.ModPwdActivity) obj).finish();
                return;
            case 21:
                ((com.solrenix.film.user.ui.ModPwdEmailActivity) obj).finish();
                return;
            case 22:
                ((com.solrenix.film.user.ui.ModPwdPhoneActivity) obj).finish();
                return;
            case 23:
                ((com.solrenix.film.user.ui.ModUserPwdActivity) obj).finish();
                return;
            case 24:
                ((com.solrenix.film.user.ui.MsgActivity) obj).finish();
                return;
            case 25:
                ((com.actions.ActionView) obj).setDismissible(true);
                return;
            case 26:
                ((com.actions.ActionSheet) obj).setDismissible(true);
                return;
            case 27:
                ((com.solrenix.film.user.ui.NicknameActivity) obj).finish();
                return;
            case 28:
                ((com.solrenix.film.user.ui.RedeemCodeActivity) obj).finish();
                return;
            default:
                ((com.solrenix.film.user.ui.RegActivity) obj).finish();
                return;
        }
    }
}
