// Stand-in: Play services' API metadata (Play services are stand-ins here; no Google service is reached): a plain parcelable holder
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiMetadata implements Parcelable {
    public final ComplianceOptions complianceOptions;

    public ApiMetadata(ComplianceOptions complianceOptions) {
        this.complianceOptions = complianceOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(complianceOptions, flags);
    }
}
