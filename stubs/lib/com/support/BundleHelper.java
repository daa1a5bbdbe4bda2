// Stand-in: androidx core-ktx's bundleOf(vararg Pair) under the name ListCallbacks calls; hands on to it.
package com.support;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BundleHelper {
    private BundleHelper() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
