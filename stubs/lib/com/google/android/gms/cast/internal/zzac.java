// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the device status message
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzat;

public class zzac {
    public double QtN;
    public boolean BGL;
    public int kTP;
    public ApplicationMetadata gDT;
    public int QEl;
    public zzat h9M;
    public double QiR;
}
