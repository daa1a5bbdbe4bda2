// Stand-in: a Play services string-to-int converter (Play services are stand-ins here; no Google service is reached); plain holder of the fields it is built from
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

public class StringToIntConverter implements Parcelable {
    public final int versionCode;
    public final java.util.ArrayList<zac> entries;

    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new Parcelable.Creator<StringToIntConverter>() {
        @Override
        public StringToIntConverter createFromParcel(Parcel parcel) {
            return (StringToIntConverter) new com.selvato.TypedParcelCreator(5).createFromParcel(parcel);
        }

        @Override
        public StringToIntConverter[] newArray(int size) {
            return new StringToIntConverter[size];
        }
    };

    public StringToIntConverter(int versionCode, java.util.ArrayList<zac> entries) {
        this.versionCode = versionCode;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the real class, so a parcel round trip loses every field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
