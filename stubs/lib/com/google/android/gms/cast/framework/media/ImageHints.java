// Stand-in: the Cast framework's image hints (the Cast SDK is not served); plain holder of the fields it is built from
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageHints implements Parcelable {
    public final int type;
    public final int widthInPixels;
    public final int heightInPixels;

    public ImageHints(int type, int widthInPixels, int heightInPixels) {
        this.type = type;
        this.widthInPixels = widthInPixels;
        this.heightInPixels = heightInPixels;
    }

    public int getWidthInPixels() {
        return widthInPixels;
    }

    public int getHeightInPixels() {
        return heightInPixels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Cast SDK parcels type, width, height.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
