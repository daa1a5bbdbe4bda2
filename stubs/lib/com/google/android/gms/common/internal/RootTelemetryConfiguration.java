// Stand-in: Play services' root telemetry configuration (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class RootTelemetryConfiguration implements Parcelable {
    public int version;
    public int batchPeriodMillis;
    public int maxMethodInvocationsInBatch;
    public boolean methodInvocationTelemetryEnabled;
    public boolean methodTimingTelemetryEnabled;

    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new com.altenor.GenericParcelCreator(22);

    public RootTelemetryConfiguration(int version, int batchPeriodMillis, int maxMethodInvocationsInBatch, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled) {
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the real class, so fields are lost.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
