package com.solrenix.film.app.start;

import android.app.Application;

/** The Application. Code reads {@link #initFlag} to make sure this class is initialized. */
public class App extends Application {
    public static int initFlag;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
