// Stand-in: androidx.media's MediaSessionCompat.ensureClassLoader under a renamed name; hands on to the real one
package com.mediasession;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public final class BundleHelper {
    public static void ensureClassLoader(Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
    }
}
