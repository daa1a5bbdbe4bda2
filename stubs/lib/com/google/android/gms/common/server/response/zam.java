// Stand-in: Play services' field-map entry (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public class zam implements Parcelable {
    public int versionCode;
    public String key;
    public FastJsonResponse.Field field;

    public static final Parcelable.Creator<zam> CREATOR = new com.altenor.GenericParcelCreator(8);

    public zam(int versionCode, String key, FastJsonResponse.Field field) {
        this.versionCode = versionCode;
        this.key = key;
        this.field = field;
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
