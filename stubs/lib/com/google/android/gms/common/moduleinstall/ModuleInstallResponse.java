// Stand-in: Play services' module install response (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleInstallResponse implements Parcelable {
    public int sessionId;
    public boolean shouldUnregisterListener;

    public static final Parcelable.Creator<ModuleInstallResponse> CREATOR = new com.altenor.GenericParcelCreator(14);

    public ModuleInstallResponse(int sessionId, boolean shouldUnregisterListener) {
        this.sessionId = sessionId;
        this.shouldUnregisterListener = shouldUnregisterListener;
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
