// Stand-in: Play services internals (a binder result callback) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

import android.os.Binder;

import com.tasks.ResultSource;

public class ResultCallback extends Binder {
    public final ResultSource source;

    public ResultCallback(ResultSource source) {
        this.source = source;
    }
}
