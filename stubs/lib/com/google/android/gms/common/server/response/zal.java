// Stand-in: Play services' field mapping dictionary (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public class zal implements Parcelable {
    public int versionCode;
    public String rootClassName;
    public java.util.ArrayList fieldMappings;

    public static final Parcelable.Creator<zal> CREATOR = new com.altenor.GenericParcelCreator(10);

    public zal(int versionCode, String rootClassName, java.util.ArrayList fieldMappings) {
        this.versionCode = versionCode;
        this.rootClassName = rootClassName;
        this.fieldMappings = fieldMappings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing here; Play services writes these fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
