// Stand-in: Play services' FastJsonResponse (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class FastJsonResponse {
    /** One response field's description. */
    public static class Field implements Parcelable {
        public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
            @Override
            public Field createFromParcel(Parcel parcel) {
                // Ignores the parcel; Play services reads it.
                return new Field();
            }

            @Override
            public Field[] newArray(int size) {
                return new Field[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
