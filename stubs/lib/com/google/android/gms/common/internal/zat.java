// Stand-in: Play services' resolve-account request (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zat implements Parcelable {
    public int versionCode;
    public android.accounts.Account account;
    public int sessionId;
    public com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccountHint;

    public static final Parcelable.Creator<zat> CREATOR = new com.altenor.GenericParcelCreator(19);

    public zat(int versionCode, android.accounts.Account account, int sessionId, com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccountHint) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
