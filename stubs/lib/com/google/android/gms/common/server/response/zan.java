// Stand-in: Play services' field-map class entry (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public class zan implements Parcelable {
    public int versionCode;
    public String className;
    public java.util.ArrayList entries;

    public static final Parcelable.Creator<zan> CREATOR = new com.altenor.GenericParcelCreator(9);

    public zan(int versionCode, String className, java.util.ArrayList entries) {
        this.versionCode = versionCode;
        this.className = className;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Play services writes these fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
