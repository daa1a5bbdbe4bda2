// Stand-in: a Play services sign-in options extension (Play services are stand-ins here; no Google service is reached); plain holder of the fields it is built from
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInOptionsExtensionParcelable implements Parcelable {
    public final int versionCode;
    public final int type;
    public final android.os.Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, android.os.Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike Play services.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
