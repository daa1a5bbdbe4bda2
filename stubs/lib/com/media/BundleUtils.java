// Stand-in: androidx.media's MediaSessionCompat.unparcelWithClassLoader under a renamed name; hands on to the real one
package com.media;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public final class BundleUtils {
    public static Bundle unparcelExtras(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        MediaSessionCompat.ensureClassLoader(bundle);
        try {
            bundle.isEmpty();
            return bundle;
        } catch (android.os.BadParcelableException e) {
            return null;
        }
    }
}
