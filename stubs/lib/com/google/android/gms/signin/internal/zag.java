// Stand-in: Play services' sign-in granted scopes (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zag implements Parcelable {
    public String token;
    public java.util.List grantedScopes;

    public static final Parcelable.Creator<zag> CREATOR = new com.altenor.GenericParcelCreator(4);

    public zag(String token, java.util.List grantedScopes) {
        this.token = token;
        this.grantedScopes = grantedScopes;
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
