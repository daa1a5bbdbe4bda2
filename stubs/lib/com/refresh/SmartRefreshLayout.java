// Stand-in: SmartRefreshLayout as the app's build held it, its fields and methods renamed by R8 (the real
// kernel 3.0.0-alpha keeps them protected or private under other names). Only what the merged refresh-kernel
// code of CinemaSessionHolder reads and calls; nothing in the app creates such a holder.
package com.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.app.bridge.CinemaSessionHolder;
import com.content.RefreshContent;
import com.state.PlayerState;

public class SmartRefreshLayout extends FrameLayout {
    public static ViewGroup.MarginLayoutParams JXN = new ViewGroup.MarginLayoutParams(-1, -1);
    /** The spinner offset, the header and footer, the kernel, the content. */
    public int BGL;
    public RefreshComponent omM;
    public RefreshFooter nxR;
    public CinemaSessionHolder XdR = new CinemaSessionHolder(this, 0);
    public RefreshContent Ylg;
    /** The state and the vice state. */
    public PlayerState y1d = PlayerState.None;
    public PlayerState dOX = PlayerState.None;
    /** Header and footer heights, trigger and max-drag rates, the touch x. */
    public int tNr, V6Q, CRe, kiG;
    public float e4c, AH1, ijA, RIu, ZVk;
    /** Flags: no-more-data, footer follows content, translation and enable flags. */
    public boolean YYH, M7z, Mof, GWX, zVq, gU7, L55, s0K, Hsu;
    public int QQ5, a0k, VdE, Zmv, h9M;
    public Paint R5n;
    public Interpolator IYt_2;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public boolean waw(boolean enabled, RefreshComponent component) {
        return enabled;
    }

    public boolean a67(boolean enabled) {
        return enabled;
    }

    public void BGL(PlayerState state) {
        y1d = state;
    }

    public void setViceState(PlayerState state) {
        dOX = state;
    }

    public void setStateRefreshing(boolean notify) {
        y1d = PlayerState.Refreshing;
    }

    public void setStateLoading(boolean notify) {
        y1d = PlayerState.Loading;
    }

    public ValueAnimator j2F(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        BGL = endSpinner;
        return null;
    }
}
