/*
 * A single global-layout listener whose kind chooses one of nine behaviours, each casting target
 * to the type that kind expects, so a mismatched pair fails with ClassCastException. Kinds 0 and 7
 * cut a read-more text view down to its collapsed lines and attach a ReadMoreClickListener. Kind 1
 * decides which NavigationView inset scrims are drawn from the view's screen position, and 2
 * positions a selected-dot view. Kinds 3, 8 and the default case dismiss a popup or show it again
 * depending on whether its anchor is still shown; 4 unregisters from a spinner, 5 shows or
 * dismisses a dropdown, and 6 fades in newly added group routes. Kinds 0, 2, 6, 7 and 4 (when its
 * observer is non-null) remove themselves and so run once; the others run on every layout pass.
 */
package com.priledor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.mediarouter.app.MediaRouteControllerDialog;

import com.animation.DialogAnimationListener;
import com.app.ui.tv.ReadMoreTextView;
import com.functions.ValueFunction;
import com.google.android.material.navigation.NavigationView;
import com.media.MediaRouteInfo;
import com.menu.CascadingPopup;
import com.menu.ShownMenu;
import com.menu.StandardPopup;
import com.popup.MenuPopup;
import com.popup.SpinnerDropdownPopup;
import com.checks.NullChecks;
import com.wgw.photo.preview.DotIndicatorHost;

import java.util.ArrayList;
import java.util.HashSet;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which kind of target this listener handles.
    public final int kind;
    /**
     * Held as Object and cast per kind in onGlobalLayout; the listener keeps a strong reference to
     * it for as long as it stays registered.
     */
    public final Object target;

    public LayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) this.target;
                // Unregistered first so the truncation runs only once, and later layout passes
                // such as those after the text change below do not run it again.
                readMoreTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Truncates only when the text takes more lines than maxCollapsedLines; at exactly
                // that many nothing changes, whereas case 7 uses >=.
                if (readMoreTextView.getLineCount() > readMoreTextView.maxCollapsedLines) {
                    ValueFunction expandListener = readMoreTextView.getExpandListener();
                    if (expandListener != null) {
                        // FALSE matches the value the click listener later reports when it applies
                        // the collapsed text.
                        expandListener.invoke(Boolean.FALSE);
                    }
                    CharSequence charSequence = readMoreTextView.originalText;
                    // With no moreText label the whole originalText is applied unchanged, and the
                    // click listener is still attached below.
                    if (readMoreTextView.moreText == null || readMoreTextView.moreText.length() == 0) {
                        charSequence = readMoreTextView.originalText;
                    } else if (charSequence != null) {
                        Layout layout = readMoreTextView.getLayout();
                        // lineStart is the offset where the last collapsed line begins; lineEnd
                        // becomes that line's length, not an offset, because lineStart is
                        // subtracted. E.g. maxCollapsedLines 3 with line index 2 spanning 40..72
                        // gives lineStart 40 and lineEnd 32.
                        int lineStart = layout.getLineStart(readMoreTextView.maxCollapsedLines - 1);
                        int lineEnd = layout.getLineEnd(readMoreTextView.maxCollapsedLines - 1) - lineStart;
                        CharSequence subSequence = charSequence.subSequence(lineStart, charSequence.length());
                        String labelText = readMoreTextView.moreText;
                        NullChecks.checkNotNull(labelText);
                        // Keeps lineStart characters plus the smaller of two counts: how many
                        // characters of the remainder fit in the layout width minus the label's
                        // width, and the last line's length (one less if it ends in a newline).
                        // E.g. lineStart 40, a 32-character line ending in '\n' and 25 characters
                        // fitting keeps 40 + min(25, 31) = 65 characters.
                        charSequence = charSequence.subSequence(0, lineStart + Math.min(readMoreTextView.getPaint().breakText(subSequence, 0, subSequence.length(), true, layout.getWidth() - readMoreTextView.getPaint().measureText(labelText, 0, labelText.length()), null), subSequence.charAt(lineEnd - 1) == '\n' ? lineEnd - 1 : lineEnd));
                        charSequence = ReadMoreTextView.appendLabel(labelText, charSequence, readMoreTextView.moreTextStyle);
                    }
                    ReadMoreTextView.applyText(readMoreTextView, charSequence);
                    // The click listener keeps this collapsed text to restore on every second
                    // click; mode 0 picks its casts to this ReadMoreTextView class.
                    readMoreTextView.setOnClickListener(new ReadMoreClickListener(readMoreTextView, charSequence, 0));
                    return;
                }
                return;
            case 1:
                NavigationView navigationView = (NavigationView) this.target;
                int[] location = new int[2];
                navigationView.getLocationOnScreen(location);
                // A y of 0 puts the view's top edge at the top of the screen, so the top scrim is
                // drawn only then and only if it is enabled.
                boolean behindStatusBar = location[1] == 0;
                navigationView.setDrawTopInsetForeground(behindStatusBar && navigationView.isTopInsetScrimEnabled());
                int left = location[0];
                // Left scrim when the left edge is at x 0 or the right edge (x + width) is at 0.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                Activity activity = null;
                // Walks the ContextWrapper chain to find the hosting Activity; without one the
                // bottom and right scrim flags keep their previous values.
                for (Context context = navigationView.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                }
                if (activity != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    Rect bounds;
                    // API 30 and later use the current window bounds; older versions build a rect
                    // at 0,0 from the display's real size, so either way width and height are in
                    // pixels.
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        bounds = new Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    // True when the view's top y equals the bounds' height minus its own height,
                    // e.g. bounds 2400 tall and a view 600 tall at y 1800.
                    boolean atBottom = bounds.height() - navigationView.getHeight() == location[1];
                    // A navigation bar colour with alpha 0 turns the bottom scrim off.
                    boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && navBarVisible && navigationView.isBottomInsetScrimEnabled());
                    // Right scrim when the left edge sits on the window's right edge or the right
                    // edge is flush with it.
                    navigationView.setDrawRightInsetForeground(bounds.width() == location[0] || bounds.width() - navigationView.getWidth() == location[0]);
                }
                return;
            case 2:
                DotIndicatorHost indicatorHost = (DotIndicatorHost) this.target;
                // Runs once, after the dot container has laid out its children, so getX and
                // getWidth return real values.
                indicatorHost.dotContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View childAt = indicatorHost.dotContainer.getChildAt(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicatorHost.selectedDot.getLayoutParams();
                // Aligns the selected dot's left margin with the first dot.
                layoutParams.leftMargin = (int) childAt.getX();
                indicatorHost.selectedDot.setLayoutParams(layoutParams);
                // Shifts by currentIndex steps of one dot width plus its right margin, taken from
                // the first dot for all of them; e.g. width 12, margin 8, index 3 gives 60 px.
                float width = childAt.getWidth() * indicatorHost.currentIndex + (((LinearLayout.LayoutParams) childAt.getLayoutParams()).rightMargin * indicatorHost.currentIndex);
                indicatorHost.selectedDot.setTranslationX(width);
                return;
            case 3:
                ActivityChooserView activityChooserView = (ActivityChooserView) this.target;
                // While its popup is open, the popup is dismissed once the view is no longer shown
                // (the library's re-show reaches members it keeps to its package).
                if (activityChooserView.isShowingPopup()) {
                    if (!activityChooserView.isShown()) {
                        activityChooserView.dismissPopup();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                // Unregisters on the first layout after the spinner is laid out (the library's
                // popup show reaches members it keeps private).
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 5:
                SpinnerDropdownPopup dropdownPopup = (SpinnerDropdownPopup) this.target;
                View spinnerView = dropdownPopup.spinner;
                // Shown only while the spinner is attached and partly visible
                // (getGlobalVisibleRect also writes that area into visibleRect), otherwise
                // dismissed; this listener stays registered, so the check repeats on each layout.
                if (spinnerView.isAttachedToWindow() && spinnerView.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    // The content width is computed again before each show.
                    dropdownPopup.computeContentWidth();
                    dropdownPopup.show();
                    return;
                }
                dropdownPopup.dismiss();
                return;
            case 6:
                MediaRouteControllerDialog dialog = (MediaRouteControllerDialog) this.target;
                // Removed first so the fade runs for this one layout pass of the group list only.
                dialog.mVolumeGroupList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                HashSet hashSet = dialog.mGroupMemberRoutesAdded;
                // With no added routes there is nothing to fade, so the animation finishes at
                // once.
                if (hashSet == null || hashSet.size() == 0) {
                    dialog.finishAnimation(true);
                    return;
                }
                // Only the first fade started gets this listener, so its callback fires once
                // rather than once per row.
                DialogAnimationListener animationListener = new DialogAnimationListener(dialog, 2);
                boolean listenerSet = false;
                int firstVisiblePosition = dialog.mVolumeGroupList.getFirstVisiblePosition();
                for (int index = 0; index < dialog.mVolumeGroupList.getChildCount(); index++) {
                    View child = dialog.mVolumeGroupList.getChildAt(index);
                    // Child indexes count from the first visible row, so the adapter position adds
                    // firstVisiblePosition.
                    MediaRouteInfo route = (MediaRouteInfo) dialog.mVolumeGroupAdapter.getItem(firstVisiblePosition + index);
                    if (dialog.mGroupMemberRoutesAdded.contains(route)) {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(dialog.mGroupListFadeInDurationMs);
                        alphaAnimation.setFillEnabled(true);
                        // Fill-after keeps faded rows at full opacity once the animation ends.
                        alphaAnimation.setFillAfter(true);
                        if (!listenerSet) {
                            listenerSet = true;
                            alphaAnimation.setAnimationListener(animationListener);
                        }
                        child.clearAnimation();
                        child.startAnimation(alphaAnimation);
                    }
                }
                return;
            case 7:
                com.base.tv.ReadMoreTextView readMoreView = (com.base.tv.ReadMoreTextView) this.target;
                readMoreView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Unlike case 0, text with exactly maxCollapsedLines lines is also truncated, and
                // no expand listener is called.
                if (readMoreView.getLineCount() >= readMoreView.maxCollapsedLines) {
                    CharSequence displayText;
                    if (readMoreView.moreText == null || readMoreView.moreText.length() == 0) {
                        displayText = readMoreView.originalText;
                    } else {
                        Layout layout = readMoreView.getLayout();
                        int lineStart = layout.getLineStart(readMoreView.maxCollapsedLines - 1);
                        int lineEnd = layout.getLineEnd(readMoreView.maxCollapsedLines - 1) - lineStart;
                        CharSequence originalText = readMoreView.originalText;
                        // Here a null originalText fails the check instead of skipping truncation.
                        NullChecks.checkNotNull(originalText);
                        CharSequence subSequence = originalText.subSequence(lineStart, originalText.length());
                        String labelText = readMoreView.moreText;
                        NullChecks.checkNotNull(labelText);
                        CharSequence truncated = originalText.subSequence(0, lineStart + Math.min(readMoreView.getPaint().breakText(subSequence, 0, subSequence.length(), true, layout.getWidth() - readMoreView.getPaint().measureText(labelText, 0, labelText.length()), null), subSequence.charAt(lineEnd - 1) == '\n' ? lineEnd - 1 : lineEnd));
                        displayText = com.base.tv.ReadMoreTextView.appendLabel(labelText, truncated, readMoreView.moreTextStyle);
                    }
                    com.base.tv.ReadMoreTextView.applyText(readMoreView, displayText);
                    // Mode 1 picks the com.base.tv casts in ReadMoreClickListener.
                    readMoreView.setOnClickListener(new ReadMoreClickListener(readMoreView, displayText, 1));
                    return;
                }
                return;
            case 8:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                if (cascadingPopup.isShowing()) {
                    ArrayList showingMenus = cascadingPopup.showingMenus;
                    // Acts only when at least one menu is shown and the first one's window is not
                    // modal; modal cascades are left as they are.
                    if (showingMenus.size() > 0 && !((ShownMenu) showingMenus.get(0)).window.modal) {
                        View shownAnchor = cascadingPopup.shownAnchorView;
                        // A missing or hidden anchor dismisses the whole cascade; otherwise every
                        // shown menu window is shown again on each layout pass.
                        if (shownAnchor == null || !shownAnchor.isShown()) {
                            cascadingPopup.dismiss();
                            return;
                        }
                        for (ShownMenu shownMenu : (ArrayList<ShownMenu>) showingMenus) {
                            shownMenu.window.show();
                        }
                        return;
                    }
                }
                return;
            default:
                // Any kind other than 0 to 8 ends up here.
                StandardPopup standardPopup = (StandardPopup) this.target;
                if (standardPopup.isShowing()) {
                    MenuPopup menuPopup = standardPopup.popup;
                    // Same rule as case 8 for a single non-modal popup: show it again while the
                    // anchor is visible, dismiss it otherwise.
                    if (!menuPopup.modal) {
                        View popupAnchor = standardPopup.shownAnchorView;
                        if (popupAnchor != null && popupAnchor.isShown()) {
                            menuPopup.show();
                        } else {
                            standardPopup.dismiss();
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
