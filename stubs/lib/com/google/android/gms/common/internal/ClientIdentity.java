// Stand-in: Play services' client identity (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientIdentity implements Parcelable {
    public int uid;
    public String packageName;

    public static final Parcelable.Creator<ClientIdentity> CREATOR = new com.altenor.GenericParcelCreator(16);

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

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
