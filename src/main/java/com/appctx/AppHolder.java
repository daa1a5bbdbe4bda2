package com.appctx;

import android.app.Application;

/** The running Application, for code that has no Context at hand. The App sets it first thing. */
public final class AppHolder {
    private static Application application;

    private AppHolder() {
    }

    public static void set(Application app) {
        application = app;
    }

    public static Application get() {
        if (application == null) throw new IllegalStateException("AppHolder.set was not called");
        return application;
    }
}
