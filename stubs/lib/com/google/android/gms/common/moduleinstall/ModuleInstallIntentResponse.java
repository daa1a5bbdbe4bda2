// Stand-in: Play services' module install intent (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleInstallIntentResponse implements Parcelable {
    public android.app.PendingIntent pendingIntent;

    public static final Parcelable.Creator<ModuleInstallIntentResponse> CREATOR = new com.altenor.GenericParcelCreator(13);

    public ModuleInstallIntentResponse(android.app.PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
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
