// Stand-in: a library's lazy SharedPreferences loader under a renamed name (merged library code only)
package com.prefs;

import android.content.Context;

import java.util.concurrent.Callable;

public final class PreferencesLoader implements Callable {
    public final Context context;
    public final int kind;

    public PreferencesLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
