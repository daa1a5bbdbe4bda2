package com.selvato;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;

import com.media.BundleUtils;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.Objects;

// Parcelable.Creator shared by several parcelable types; `type` selects
// which one is created and which array type is allocated.

public final class TypedParcelCreator implements Parcelable.Creator {

    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 1:
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 2:
                return RatingCompat.CREATOR.createFromParcel(parcel);
            case 3: {
                int field1 = 0;
                int field2 = 0;
                Bundle bundle = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
            }
            case 4: {
                StringToIntConverter stringToIntConverter = null;
                int field1 = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        stringToIntConverter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zaa(field1, stringToIntConverter);
            }
            case 5: {
                ArrayList<zac> entries = null;
                int field1 = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringToIntConverter(field1, entries);
            }
            case 6: {
                String string2 = null;
                int field1 = 0;
                int field3 = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        string2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field3 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zac(field1, field3, string2);
            }
            case 7:
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 8: {
                MediaDescription frameworkDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                String mediaId = frameworkDescription.getMediaId();
                CharSequence title = frameworkDescription.getTitle();
                CharSequence subtitle = frameworkDescription.getSubtitle();
                CharSequence description = frameworkDescription.getDescription();
                Bitmap iconBitmap = frameworkDescription.getIconBitmap();
                Uri iconUri = frameworkDescription.getIconUri();
                Bundle extras = BundleUtils.unparcelExtras(frameworkDescription.getExtras());
                if (extras != null) {
                    extras = new Bundle(extras);
                }
                Uri uri = extras == null ? null : (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                if (uri != null) {
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                if (uri == null) {
                    uri = frameworkDescription.getMediaUri();
                }
                return androidx.media3.session.legacy.MediaDescriptionCompat.fromMediaDescription(frameworkDescription);
            }
            case 9:
                return androidx.media3.session.legacy.MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 10:
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 11: {
                MediaSession.Token token = (MediaSession.Token) parcel.readParcelable(null);
                return MediaSessionCompat.Token.fromToken(Objects.requireNonNull(token));
            }
            case 12:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 13:
                return androidx.media3.session.legacy.RatingCompat.CREATOR.createFromParcel(parcel);
            case 14:
                return android.support.v4.media.session.MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 15: {
                Parcelable token = parcel.readParcelable(null);
                return android.support.v4.media.session.MediaSessionCompat.Token.fromToken(token);
            }
            case 16: {
                return new ParcelableVolumeInfo(parcel);
            }
            case 17:
                return android.support.v4.media.session.PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                NotificationOptions notificationOptions = null;
                boolean flag6 = false;
                boolean flag7 = false;
                String string2 = null;
                String string3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            string2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            string3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0005':
                            notificationOptions = (NotificationOptions) SafeParcelReader.createParcelable(parcel, header, NotificationOptions.CREATOR);
                            break;
                        case '\u0006':
                            flag6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            flag7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CastMediaOptions(string2, string3, binder, notificationOptions, flag6, flag7);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0002') {
                        field2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == '\u0003') {
                        field3 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != '\u0004') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ImageHints(field2, field3, field4);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                int field3 = 0;
                String string4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0002') {
                        string2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == '\u0003') {
                        field3 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != '\u0004') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        string4 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NotificationAction(string2, field3, string4);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                String string5 = null;
                ArrayList<String> stringList = null;
                int[] intArray = null;
                long longValue = 0;
                boolean flag34 = false;
                boolean flag35 = false;
                int field6 = 0;
                int field7 = 0;
                int field8 = 0;
                int field9 = 0;
                int field10 = 0;
                int field11 = 0;
                int field12 = 0;
                int field13 = 0;
                int field14 = 0;
                int field15 = 0;
                int field16 = 0;
                int field17 = 0;
                int field18 = 0;
                int field19 = 0;
                int field20 = 0;
                int field21 = 0;
                int field22 = 0;
                int field23 = 0;
                int field24 = 0;
                int field25 = 0;
                int field26 = 0;
                int field27 = 0;
                int field28 = 0;
                int field29 = 0;
                int field30 = 0;
                int field31 = 0;
                int field32 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '!':
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\"':
                            flag34 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                    case '#':
                        flag35 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case '\u0002':
                        stringList = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case '\u0003':
                        intArray = SafeParcelReader.createIntArray(parcel, header);
                        break;
                    case '\u0004':
                        longValue = SafeParcelReader.readLong(parcel, header);
                        break;
                    case '\u0005':
                        string5 = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0006':
                        field6 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0007':
                        field7 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\b':
                        field8 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\t':
                        field9 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\n':
                        field10 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u000b':
                        field11 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\f':
                        field12 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\r':
                        field13 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u000e':
                        field14 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u000f':
                        field15 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0010':
                        field16 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0011':
                        field17 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0012':
                        field18 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0013':
                        field19 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0014':
                        field20 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0015':
                        field21 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0016':
                        field22 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0017':
                        field23 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0018':
                        field24 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0019':
                        field25 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u001a':
                        field26 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u001b':
                        field27 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u001c':
                        field28 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u001d':
                        field29 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u001e':
                        field30 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u001f':
                        field31 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case ' ':
                        field32 = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NotificationOptions(stringList, intArray, longValue, string5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, binder, flag34, flag35);
            }
            case 22: {
                int resultCode = parcel.readInt();
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(resultCode, intent);
            }
            case 23: {
                return IntentSenderRequest.CREATOR.createFromParcel(parcel);
            }
            case 24:
                return new ObservableBoolean(parcel.readInt() == 1);
            case 25:
                return new ObservableByte(parcel.readByte());
            case 26:
                return new ObservableChar((char) parcel.readInt());
            case 27:
                return new ObservableDouble(parcel.readDouble());
            case 28:
                return new ObservableFloat(parcel.readFloat());
            default:
                return new ObservableInt(parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new MediaDescriptionCompat[i];
            case 1:
                return new MediaMetadataCompat[i];
            case 2:
                return new RatingCompat[i];
            case 3:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 4:
                return new zaa[i];
            case 5:
                return new StringToIntConverter[i];
            case 6:
                return new zac[i];
            case 7:
                return new MediaBrowserCompat.MediaItem[i];
            case 8:
                return new androidx.media3.session.legacy.MediaDescriptionCompat[i];
            case 9:
                return new androidx.media3.session.legacy.MediaMetadataCompat[i];
            case 10:
                return new MediaSessionCompat.QueueItem[i];
            case 11:
                return new MediaSessionCompat.Token[i];
            case 12:
                return new PlaybackStateCompat[i];
            case 13:
                return new androidx.media3.session.legacy.RatingCompat[i];
            case 14:
                return new android.support.v4.media.session.MediaSessionCompat.QueueItem[i];
            case 15:
                return new android.support.v4.media.session.MediaSessionCompat.Token[i];
            case 16:
                return new ParcelableVolumeInfo[i];
            case 17:
                return new android.support.v4.media.session.PlaybackStateCompat[i];
            case 18:
                return new CastMediaOptions[i];
            case 19:
                return new ImageHints[i];
            case 20:
                return new NotificationAction[i];
            case 21:
                return new NotificationOptions[i];
            case 22:
                return new ActivityResult[i];
            case 23:
                return new IntentSenderRequest[i];
            case 24:
                return new ObservableBoolean[i];
            case 25:
                return new ObservableByte[i];
            case 26:
                return new ObservableChar[i];
            case 27:
                return new ObservableDouble[i];
            case 28:
                return new ObservableFloat[i];
            default:
                return new ObservableInt[i];
        }
    }
}
