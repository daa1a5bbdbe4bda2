// Stand-in: a Play services string-to-int converter entry (Play services are stand-ins here; no Google service is reached); plain holder of the fields it is built from
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

public class zac implements Parcelable {
    public final int versionCode;
    public final int value;
    public final String key;

    public static final Parcelable.Creator<zac> CREATOR = new Parcelable.Creator<zac>() {
        @Override
        public zac createFromParcel(Parcel parcel) {
            return (zac) new com.selvato.TypedParcelCreator(6).createFromParcel(parcel);
        }

        @Override
        public zac[] newArray(int size) {
            return new zac[size];
        }
    };

    public zac(int versionCode, int value, String key) {
        this.versionCode = versionCode;
        this.value = value;
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
