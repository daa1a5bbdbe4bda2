// Stand-in: androidx.core's ContentInfoCompat.BuilderCompat as R8 renamed it.
package com.syvavan;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void applyExtras(Bundle bundle);

    void setFlags(int flags);

    void setLinkUri(Uri uri);

    ContentInfoCompat build();
}
