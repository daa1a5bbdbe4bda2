// Stand-in: androidx ContentInfoCompat.Builder's implementation interface under merged names.
package com.viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfoHolder build();
}
