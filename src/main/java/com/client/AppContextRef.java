package com.client;

import android.content.Context;

/** The application context with a flag, as FactoryHelper.getInstance keeps it. */
public class AppContextRef {
    public final Context context;
    public final boolean flag;

    public AppContextRef(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
