// Stand-in: Play services' safe-parcel response (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelResponse implements Parcelable {
    public int versionCode;
    public Parcel data;
    public zan fieldMappingDictionary;

    public static final Parcelable.Creator<SafeParcelResponse> CREATOR = new com.altenor.GenericParcelCreator(11);

    public SafeParcelResponse(int versionCode, Parcel data, zan fieldMappingDictionary) {
        this.versionCode = versionCode;
        this.data = data;
        this.fieldMappingDictionary = fieldMappingDictionary;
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
