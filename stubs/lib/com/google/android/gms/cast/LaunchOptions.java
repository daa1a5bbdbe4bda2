// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: a plain parcelable holder
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike Cast SDK.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
