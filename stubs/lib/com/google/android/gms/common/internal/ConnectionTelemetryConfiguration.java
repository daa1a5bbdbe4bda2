// Stand-in: Play services' connection telemetry configuration (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionTelemetryConfiguration implements Parcelable {
    public RootTelemetryConfiguration rootTelemetryConfiguration;
    public boolean methodInvocationTelemetryEnabled;
    public boolean methodTimingTelemetryEnabled;
    public int[] methodInvocationMethodKeyAllowlist;
    public int maxMethodInvocationsLogged;
    public int[] methodInvocationMethodKeyDisallowlist;

    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new com.altenor.GenericParcelCreator(26);

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootTelemetryConfiguration, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the Play services class, which writes its fields, so a parcelled copy
     * loses the root configuration, both flags, the limit and both key lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
