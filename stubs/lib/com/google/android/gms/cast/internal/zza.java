// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the application status message
package com.google.android.gms.cast.internal;

public class zza {
    public String applicationStatus;
}
