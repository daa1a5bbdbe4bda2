// Stand-in: Play services' sign-in response (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zak implements Parcelable {
    public int versionCode;
    public com.google.android.gms.common.ConnectionResult connectionResult;
    public com.google.android.gms.common.internal.zav response;

    public static final Parcelable.Creator<zak> CREATOR = new com.altenor.GenericParcelCreator(6);

    public zak(int versionCode, com.google.android.gms.common.ConnectionResult connectionResult, com.google.android.gms.common.internal.zav response) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.response = response;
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
