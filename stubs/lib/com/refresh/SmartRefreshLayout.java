// Stand-in: SmartRefreshLayout as the app's build held it, with the real library's field and method names (the real
// kernel 3.0.0-alpha keeps them protected or private). Only what the merged refresh-kernel code of
// CinemaSessionHolder reads and calls; nothing in the app creates such a holder.
package com.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.app.bridge.CinemaSessionHolder;
import com.content.RefreshContent;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class SmartRefreshLayout extends FrameLayout {
    public static ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(-1, -1);
    /** The spinner offset, the header and footer, the kernel, the content. */
    public int mSpinner;
    public RefreshComponent mRefreshHeader;
    public RefreshFooter mRefreshFooter;
    public CinemaSessionHolder mKernel = new CinemaSessionHolder(this, 0);
    public RefreshContent mRefreshContent;
    /** The state and the vice state. */
    public RefreshState mState = RefreshState.None;
    public RefreshState mViceState = RefreshState.None;
    /** Header and footer heights and insets, trigger and max-drag rates, the touch x. */
    public int mHeaderHeight, mFooterHeight, mHeaderInsetStart, mFooterInsetStart;
    public float mHeaderTriggerRate, mFooterTriggerRate, mHeaderMaxDragRate, mFooterMaxDragRate, mLastTouchX;
    /** Flags: no-more-data, footer follows content, translation and enable flags. */
    public boolean mFooterNoMoreData, mFooterNoMoreDataEffective, mEnableFooterFollowWhenNoMoreData,
            mEnableHeaderTranslationContent, mEnableFooterTranslationContent, mEnableRefresh, mEnableLoadMore,
            mEnableClipHeaderWhenFixedBehind, mEnableClipFooterWhenFixedBehind;
    public int mHeaderTranslationViewId, mFooterTranslationViewId, mHeaderBackgroundColor, mFooterBackgroundColor,
            mReboundDuration;
    public Paint mPaint;
    public Interpolator mReboundInterpolator;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Ignores the component and other settings, unlike the library.
     */
    public boolean isEnableTranslationContent(boolean enabled, RefreshComponent component) {
        return enabled;
    }

    public boolean isEnableRefreshOrLoadMore(boolean enabled) {
        return enabled;
    }

    public void notifyStateChanged(RefreshState state) {
        mState = state;
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    public void setStateRefreshing(boolean notify) {
        mState = RefreshState.Refreshing;
    }

    public void setStateLoading(boolean notify) {
        mState = RefreshState.Loading;
    }

    /**
     * Jumps straight to the end offset and returns null; the library animates towards it.
     */
    public ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        mSpinner = endSpinner;
        return null;
    }
}
