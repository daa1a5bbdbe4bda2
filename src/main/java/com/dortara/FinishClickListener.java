/*
 * Click listener that closes one of four screens, chosen by the index passed to the constructor.
 * The activity is cast to the type that index expects, so the pair given to the constructor must
 * match.
 */
package com.dortara;

import android.view.View;

import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.main.ui.WebActivity;

/**
 * 按序号关闭对应页面的点击监听。
 */
public final class FinishClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final XuArchActivity activity;

    public FinishClickListener(XuArchActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        // Index 0 closes AboutActivity, 1 FeedbackActivity and 2 SettingActivity, and any other
        // index closes WebActivity. An activity of another type makes the cast throw
        // ClassCastException.
        switch (caseIndex) {
            case 0:
                ((AboutActivity) activity).finish();
                return;
            case 1:
                ((FeedbackActivity) activity).finish();
                return;
            case 2:
                ((SettingActivity) activity).finish();
                return;
            default:
                ((WebActivity) activity).finish();
                return;
        }
    }
}
