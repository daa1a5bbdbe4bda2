/*
 * Broadcast receiver that turns the battery level extras into a percentage and sets it as the
 * level of the icon's drawable.
 */
package com.velvinia.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * 电池电量
 */
public final class BatteryLevelReceiver extends BroadcastReceiver {
    public final int mode;
    public final ImageView icon;

    public BatteryLevelReceiver(ImageView iconView, int mode){
        this.mode = mode;
        this.icon = iconView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // A broadcast without extras is ignored.
        if (bundle == null) return;
        int current = bundle.getInt(BatteryManager.EXTRA_LEVEL);// 获得当前电量
        int total = bundle.getInt(BatteryManager.EXTRA_SCALE);// 获得总电量
        // Scales level against scale to 0–100 with integer division, e.g. 45 of 50 gives 90, and 7
        // of 9 gives 77.
        icon.getDrawable().setLevel(current * 100 / total);
    }
}
