// Stand-in: androidx.core's ContentInfoCompat.BuilderCompat under a renamed name.
package com.syvavan;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void applyExtras(Bundle bundle);

    void setFlags(int flags);

    void setLinkUri(Uri uri);

    ContentInfoCompat build();
}
