/*
 * Returns an AlertBuilder with only the message set, so callers add every other part themselves.
 */
package com.selbenor;

import android.content.Context;

import com.appbar.AlertBuilder;

/** Builds the app's plain message dialogs. */
public final class DialogFactory {
    public static AlertBuilder create(Context context, String message) {
        AlertBuilder builder = new AlertBuilder(context);
        builder.setMessage(message);
        return builder;
    }
}
