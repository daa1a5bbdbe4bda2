// Stand-in: Play services' API metadata (Play services are stand-ins here; no Google service is reached): a plain parcelable holder
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ComplianceOptions implements Parcelable {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four bare ints in declared order, with true as 1; no CREATOR here reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(callerProductId);
        dest.writeInt(dataOwnerProductId);
        dest.writeInt(processingReason);
        dest.writeInt(isUserData ? 1 : 0);
    }
}
