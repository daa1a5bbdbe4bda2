// Stand-in: Play services' module availability (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleAvailabilityResponse implements Parcelable {
    public boolean modulesAvailable;
    public int availabilityStatus;

    public static final Parcelable.Creator<ModuleAvailabilityResponse> CREATOR = new com.altenor.GenericParcelCreator(12);

    public ModuleAvailabilityResponse(boolean modulesAvailable, int availabilityStatus) {
        this.modulesAvailable = modulesAvailable;
        this.availabilityStatus = availabilityStatus;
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
