// Stand-in: Play services' module install status (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleInstallStatusUpdate implements Parcelable {
    public int sessionId;
    public int installState;
    public Long bytesDownloaded;
    public Long totalBytesToDownload;
    public int errorCode;

    public static final Parcelable.Creator<ModuleInstallStatusUpdate> CREATOR = new com.altenor.GenericParcelCreator(15);

    public ModuleInstallStatusUpdate(int sessionId, int installState, Long bytesDownloaded, Long totalBytesToDownload, int errorCode) {
        this.sessionId = sessionId;
        this.installState = installState;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.errorCode = errorCode;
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
