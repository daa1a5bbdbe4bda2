// Stand-in: Play services' ConnectionResult (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    public final int statusCode;

    public ConnectionResult() {
        this(0);
    }

    /** A result with the given status code (4: sign-in required). */
    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            // Ignores the parcel and always gives status 0, unlike the real creator.
            return new ConnectionResult();
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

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
