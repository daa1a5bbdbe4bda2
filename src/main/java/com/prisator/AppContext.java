package com.prisator;

import android.app.Application;

/** The app's context, set at startup. (Only the part the tabs need; the startup's own file supersedes it.) */
public abstract class AppContext
{
    public static Application application;

    public static Application getApplication()
    {
        Application application = AppContext.application;
        if (application != null) return application;
        throw new IllegalStateException("lateinit property application has not been initialized");
    }
}
