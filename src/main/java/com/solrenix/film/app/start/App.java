package com.solrenix.film.app.start;

import android.app.Application;
import com.torvelia.StartupScope;
import com.velvinia.callback.UiActionDispatcher;

/**
 * The Application: at start it runs the app's startup graph (the named tasks that
 * {@code UiActionDispatcher} registers in it), each task after the tasks it names. Code reads
 * {@link #initFlag} to make sure this class is initialized.
 */
public class App extends Application {
    public static int initFlag;

    /** The startup graph as it ran. */
    public final StartupScope startup = new StartupScope();

    @Override
    public void onCreate() {
        super.onCreate();
        // All tasks must be registered before run, which starts each one only after the tasks it
        // names.
        new UiActionDispatcher(this, 2).invoke(startup);
        startup.run();
    }
}
