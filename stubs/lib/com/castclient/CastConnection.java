// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the cast client's state
package com.castclient;

import com.castcore.CastLogger;
import com.castui.CastListener;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzat;

public class CastConnection {
    public static final CastLogger LOG = new CastLogger("CastClientImpl");

    public ApplicationMetadata applicationMetadata;
    public CastListener listener;
    public double volume;
    public boolean muted;
    public boolean firstDeviceStatusUpdate = true;
    public boolean firstApplicationStatusUpdate = true;
    public int activeInputState = -1;
    public int standbyState = -1;
    public zzat deviceStatus;
    public String applicationStatus;
}
