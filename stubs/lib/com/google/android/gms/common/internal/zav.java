// Stand-in: Play services' resolve-account response (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zav implements Parcelable {
    public int versionCode;
    public android.os.IBinder accountAccessor;
    public com.google.android.gms.common.ConnectionResult connectionResult;
    public boolean saveDefaultAccount;
    public boolean fromCrossClientAuth;

    public static final Parcelable.Creator<zav> CREATOR = new com.altenor.GenericParcelCreator(20);

    public zav(int versionCode, android.os.IBinder accountAccessor, com.google.android.gms.common.ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
