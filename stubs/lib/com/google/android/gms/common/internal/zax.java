// Stand-in: Play services' sign-in button config (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zax implements Parcelable {
    public int versionCode;
    public int buttonSize;
    public int colorScheme;
    public com.google.android.gms.common.api.Scope[] scopes;

    public static final Parcelable.Creator<zax> CREATOR = new com.altenor.GenericParcelCreator(21);

    public zax(int versionCode, int buttonSize, int colorScheme, com.google.android.gms.common.api.Scope[] scopes) {
        this.versionCode = versionCode;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
