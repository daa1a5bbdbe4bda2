// Stand-in for Google Play Services (not run here): only the type the merged code names.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
