// Stand-in for Google Play Services (not run here): only the types the merged code names.
package com.google.android.gms.common.api;

public final class Api {
    /** A connected Play Services client. */
    public interface Client {
    }
}
