// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the device status message
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzat;

public class zzac {
    public double volume;
    public boolean muted;
    public int activeInputState;
    public ApplicationMetadata applicationMetadata;
    public int standbyState;
    public zzat deviceStatus;
    public double QiR;
}
