// Stand-in: Play services' method invocation (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class MethodInvocation implements Parcelable {
    public int methodKey;
    public int resultStatusCode;
    public int connectionResultStatusCode;
    public long startTimeMillis;
    public long endTimeMillis;
    public String callingModuleId;
    public String callingEntryPoint;
    public int serviceId;
    public int latencyMillis;

    public static final Parcelable.Creator<MethodInvocation> CREATOR = new com.altenor.GenericParcelCreator(18);

    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the Play services class, which writes its fields, so timings, status
     * codes and module ids never reach the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
