/*
 * Android view model tied to the Application whose only state is a LoadTracker, created once in
 * the constructor and held in a final field.
 */
package com.sydedor;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends androidx.lifecycle.AndroidViewModel{
    public final com.loading.LoadTracker loader;
    public AppViewModel(@NotNull Application application){
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.loader = new com.loading.LoadTracker();
    }
}
