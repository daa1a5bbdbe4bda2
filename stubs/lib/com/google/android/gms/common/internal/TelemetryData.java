// Stand-in: Play services' telemetry data (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class TelemetryData implements Parcelable {
    public int telemetryConfigVersion;
    public java.util.List methodInvocations;

    public static final Parcelable.Creator<TelemetryData> CREATOR = new com.altenor.GenericParcelCreator(17);

    public TelemetryData(int telemetryConfigVersion, java.util.List methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the real class writes its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
