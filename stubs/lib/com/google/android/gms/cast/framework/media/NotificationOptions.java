// Stand-in: the Cast framework's notification options (the Cast SDK is not served); plain holder of the fields it is built from
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps every media-notification setting in a public final field, set once by one positional
 * constructor; unlike the Cast SDK class, which is built through its Builder and exposes getters,
 * callers here read the fields directly.
 */
public class NotificationOptions implements Parcelable {
    public final java.util.List<String> actions;
    public final int[] compatActionIndices;
    public final long skipStepMs;
    public final String targetActivityClassName;
    public final int field6;
    public final int field7;
    public final int field8;
    public final int field9;
    public final int field10;
    public final int field11;
    public final int field12;
    public final int field13;
    public final int field14;
    public final int field15;
    public final int field16;
    public final int field17;
    public final int field18;
    public final int field19;
    public final int field20;
    public final int field21;
    public final int field22;
    public final int field23;
    public final int field24;
    public final int field25;
    public final int field26;
    public final int field27;
    public final int field28;
    public final int field29;
    public final int field30;
    public final int field31;
    public final int field32;
    public final android.os.IBinder notificationActionsProvider;
    public final boolean flag34;
    public final boolean flag35;

    public static final Parcelable.Creator<NotificationOptions> CREATOR = new Parcelable.Creator<NotificationOptions>() {
        @Override
        public NotificationOptions createFromParcel(Parcel parcel) {
            // The parcel is handed to TypedParcelCreator with key 21 and the result is cast, so a
            // ClassCastException follows if that creator yields another type.
            return (NotificationOptions) new com.selvato.TypedParcelCreator(21).createFromParcel(parcel);
        }

        @Override
        public NotificationOptions[] newArray(int size) {
            return new NotificationOptions[size];
        }
    };

    public NotificationOptions(java.util.List<String> actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName, int field6, int field7, int field8, int field9, int field10, int field11, int field12, int field13, int field14, int field15, int field16, int field17, int field18, int field19, int field20, int field21, int field22, int field23, int field24, int field25, int field26, int field27, int field28, int field29, int field30, int field31, int field32, android.os.IBinder notificationActionsProvider, boolean flag34, boolean flag35) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.skipStepMs = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.field27 = field27;
        this.field28 = field28;
        this.field29 = field29;
        this.field30 = field30;
        this.field31 = field31;
        this.field32 = field32;
        this.notificationActionsProvider = notificationActionsProvider;
        this.flag34 = flag34;
        this.flag35 = flag35;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the Cast SDK class, which writes its fields, so no setting survives a
     * trip through a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
