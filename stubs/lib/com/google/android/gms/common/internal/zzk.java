// Stand-in: Play services' connection info (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzk implements Parcelable {


    public static final Parcelable.Creator<zzk> CREATOR = new com.altenor.GenericParcelCreator(25);

    public zzk() {
    }

    public android.os.Bundle QtN;
    public com.google.android.gms.common.Feature[] features;
    public int kTP;
    public ConnectionTelemetryConfiguration telemetryConfiguration;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
