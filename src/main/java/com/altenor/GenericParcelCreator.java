/*
 * Turns Android Parcels back into objects of a fixed set of library types and allocates arrays of
 * them, with the int creatorType given at construction deciding which type every call handles.
 * createFromParcel and newArray switch on that same value, so 0 through 28 each pick one type and
 * any other value falls through to MediaBrowserCompat.MediaItem. A few branches hand the parcel to
 * the type's own CREATOR or constructor, but most walk a tagged-field layout themselves: read an
 * object header to learn where the object ends, then loop over field headers, dispatching on each
 * id until the position reaches that end. The static writeGetServiceRequest emits the same tagged
 * layout for GetServiceRequest, using the ids that branch 27 reads back.
 */
package com.altenor;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.os.ResultReceiver;

import androidx.databinding.ObservableParcelable;
import androidx.media3.exoplayer.offline.DownloadRequest;

import coil.memory.MemoryCache;

import com.util.ToastUtil;
import com.checks.NullChecks;
import com.navigation.ActivityNavigator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzal;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

// One Parcelable.Creator shared by many types; creatorType selects the type that is read or allocated.
public final class GenericParcelCreator implements Parcelable.Creator {
    /**
     * Writes a GetServiceRequest as one tagged object whose field ids match the cases of the type
     * 27 reader. That reader dispatches on ids rather than relying on byte order, so the order of
     * writes here matters only for the opening and closing calls. No id 9 is written, and the
     * reader has no case 9 either, so defaultFeatures and apiFeatures travel as ids 10 and 11 on
     * both sides.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The returned start position is kept until finishObjectHeader, so every field write has
        // to happen between these two calls.
        int headerStart = ToastUtil.beginObjectHeader(parcel, 20293);
        // Each primitive field gets a header with size 4, the byte count of one int, followed by
        // the raw int; the reader pairs this with readInt or readBoolean on the same id.
        ToastUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.version);
        ToastUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.serviceId);
        ToastUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.clientVersion);
        // Strings, binders, arrays, bundles and parcelables get no writeHeader call here; the
        // helper is given the id along with the value.
        ToastUtil.writeString(parcel, 4, getServiceRequest.callingPackage);
        ToastUtil.writeIBinder(parcel, 5, getServiceRequest.accountAccessor);
        // The flags argument is passed on to typed arrays and parcelables, which is what
        // Parcelable.writeToParcel expects for nested values.
        ToastUtil.writeTypedArray(parcel, 6, getServiceRequest.scopes, flags);
        ToastUtil.writeBundle(parcel, 7, getServiceRequest.extraArgs);
        ToastUtil.writeParcelable(parcel, 8, getServiceRequest.account, flags);
        ToastUtil.writeTypedArray(parcel, 10, getServiceRequest.defaultFeatures, flags);
        ToastUtil.writeTypedArray(parcel, 11, getServiceRequest.apiFeatures, flags);
        ToastUtil.writeHeader(parcel, 12, 4);
        // Booleans travel as an int, 1 for true and 0 for false; the type 27 reader reads ids 12
        // and 14 back with readBoolean.
        parcel.writeInt(getServiceRequest.requestingTelemetry ? 1 : 0);
        ToastUtil.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.connectionPriority);
        ToastUtil.writeHeader(parcel, 14, 4);
        parcel.writeInt(getServiceRequest.requestingConnectionInfo ? 1 : 0);
        ToastUtil.writeString(parcel, 15, getServiceRequest.attributionTag);
        // Runs after the last field and is given the position saved by beginObjectHeader, so it
        // closes the same object that the first call opened.
        ToastUtil.finishObjectHeader(parcel, headerStart);
    }
    /**
     * Set once in the constructor and never changed, so one instance always parses and allocates
     * the same type. No range check is made anywhere: a value outside 0 to 28, including any
     * negative value, selects the MediaItem branch in both switch statements.
     */
    public final int creatorType;

    /**
     * Accepts any int; the type is resolved on each call rather than here, so a bad value shows up
     * only as the MediaItem fallback.
     */
    public GenericParcelCreator(int type) {
        this.creatorType = type;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
            // The nested value is read with this class's class loader, so its concrete type must
            // be loadable from there; the result is wrapped in a new ObservableParcelable.
            return new ObservableParcelable(parcel.readParcelable(GenericParcelCreator.class.getClassLoader()));
        case 1: {
            // Delegates wholly to the type's own CREATOR, which consumes the bytes itself.
            return BadgeState.State.CREATOR.createFromParcel(parcel);
        }
        case 2: {
            // This layout has no tags and is read by position: a key string, an entry count, then
            // that many key and value string pairs. Example: a count of 2 means five strings in
            // all are read, in the order key, k1, v1, k2, v2.
            String keyString = parcel.readString();
            // Every string read here is checked for null, so a null anywhere fails the read
            // instead of putting a null into the key or the map.
            NullChecks.checkNotNull(keyString);
            int entryCount = parcel.readInt();
            // LinkedHashMap keeps the pairs in the order they were written. Its constructor throws
            // IllegalArgumentException for a negative count, and a count of zero gives an empty
            // map. A repeated key keeps the place of its first insertion but takes the later
            // value.
            Map map = new LinkedHashMap(entryCount);
            for (int i = 0; i < entryCount; i++) {
                String mapKey = parcel.readString();
                NullChecks.checkNotNull(mapKey);
                String mapValue = parcel.readString();
                NullChecks.checkNotNull(mapValue);
                map.put(mapKey, mapValue);
            }
            return new MemoryCache.Key(keyString, map);
        }
        case 3: {
            Intent intent = null;
            // The returned end position is what the loop compares dataPosition against, so the
            // loop never reads fields past this object's end; the bytes after end are left for
            // whatever reads this parcel next.
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            int field2 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 and 2 are plain ints and id 3 is an Intent built through
                    // Intent.CREATOR; if id 3 is absent, zaa receives a null intent.
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) ActivityNavigator.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            // Ids with no case are passed to skipUnknownField rather than failing
                            // the read, so extra fields do not stop the loop from reaching later
                            // headers. Every tagged branch below uses the same default.
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    // Runs only once dataPosition is no longer below end; the object is built
                    // after this call, so a failure here means nothing is returned.
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zaa result = new zaa(field1, field2, intent);
                    return result;
                }
            }
        }
        case 4: {
            ArrayList list = null;
            String text = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Id 1 is the list and id 2 the text, but zag takes the text first, so
                            // the constructor order is the reverse of the id order.
                            list = ActivityNavigator.createList(parcel, header);
                            break;
                        case 2:
                            text = ActivityNavigator.createString(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zag result = new zag(text, list);
                    return result;
                }
            }
        }
        case 5: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            zat zatInstance = null;
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            // Id 2 is a nested zat read through zat.CREATOR; branch 19 of this
                            // switch is the one that builds zat from its four ids.
                            zatInstance = (zat) ActivityNavigator.createParcelable(parcel, header, zat.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zai result = new zai(field1, zatInstance);
                    return result;
                }
            }
        }
        case 6: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            zav zavInstance = null;
            ConnectionResult connectionResult = null;
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            // Both nested parcelables are optional in this loop; either one that
                            // is absent reaches the zak constructor as null, with field1 left at
                            // 0.
                            connectionResult = (ConnectionResult) ActivityNavigator.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            zavInstance = (zav) ActivityNavigator.createParcelable(parcel, header, zav.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zak result = new zak(field1, connectionResult, zavInstance);
                    return result;
                }
            }
        }
        case 7:
            // Delegates to the DownloadRequest CREATOR, which reads its own layout.
            return DownloadRequest.CREATOR.createFromParcel(parcel);
        case 8: {
            FastJsonResponse.Field field = null;
            String text = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            text = ActivityNavigator.createString(parcel, header);
                            break;
                        case 3:
                            // Id 3 is a nested FastJsonResponse.Field read through that type's
                            // CREATOR; the three ids map in order onto the zam constructor.
                            field = (FastJsonResponse.Field) ActivityNavigator.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zam result = new zam(field1, text, field);
                    return result;
                }
            }
        }
        case 9: {
            ArrayList list = null;
            String text = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            // Id 2 is a list whose elements are read with zal.CREATOR. Branch 10
                            // builds zal with a list of zam, and branch 8 builds zam, so the types
                            // from branches 9, 10 and 8 nest in that order.
                            list = ActivityNavigator.createTypedList(parcel, header, zal.CREATOR);
                            break;
                        case 3:
                            text = ActivityNavigator.createString(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zan result = new zan(field1, text, list);
                    return result;
                }
            }
        }
        case 10: {
            ArrayList list = null;
            String text = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            text = ActivityNavigator.createString(parcel, header);
                            break;
                        case 3:
                            // Here id 3 is the list and id 2 the text, the opposite of branch 9;
                            // ids are local to each type, so one type's numbering cannot be copied
                            // onto another.
                            list = ActivityNavigator.createTypedList(parcel, header, zam.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zal result = new zal(field1, text, list);
                    return result;
                }
            }
        }
        case 11: {
            zan zanInstance = null;
            Parcel dataParcel = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            // Field 2 is a raw byte range copied into its own parcel; size 0 means null.
                            int size = ActivityNavigator.readSize(parcel, header);
                            // The payload's start is taken after readSize, so the bytes copied are
                            // exactly the field's contents. Example: size 40 with the position at
                            // 100 copies bytes 100 through 139.
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                dataParcel = null;
                                break;
                            } else {
                                // Parcel.obtain gives a fresh parcel from the platform pool; the
                                // copy is handed to SafeParcelResponse and is not recycled here.
                                Parcel obtain = Parcel.obtain();
                                obtain.appendFrom(parcel, dataPosition, size);
                                // The position is set explicitly to just past the copied bytes,
                                // 140 in the example, so the loop resumes at the next field
                                // header.
                                parcel.setDataPosition(dataPosition + size);
                                dataParcel = obtain;
                                break;
                            }
                        case 3:
                            // Id 3 is a zan built through zan.CREATOR, the type that branch 9
                            // reads; it stays null if absent.
                            zanInstance = (zan) ActivityNavigator.createParcelable(parcel, header, zan.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    SafeParcelResponse safeParcelResponse = new SafeParcelResponse(field1, dataParcel, zanInstance);
                    return safeParcelResponse;
                }
            }
        }
        case 12: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field2 = 0;
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The boolean is kept as 1 or 0 in an int and turned back into a
                            // boolean when the response is built, so an absent id 1 gives false
                            // and an absent id 2 gives 0.
                            field1 = ActivityNavigator.readBoolean(parcel, header) ? 1 : 0;
                            break;
                        case 2:
                            field2 = ActivityNavigator.readInt(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    ModuleAvailabilityResponse moduleAvailabilityResponse = new ModuleAvailabilityResponse(field1 == 0 ? false : true, field2);
                    return moduleAvailabilityResponse;
                }
            }
        }
        case 13: {
            PendingIntent pendingIntent = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // With one known id an if replaces the switch: any other id is skipped, and if
                    // id 1 never appears the response receives a null PendingIntent.
                    if (((char) header) != 1) {
                        ActivityNavigator.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ActivityNavigator.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    ModuleInstallIntentResponse moduleInstallIntentResponse = new ModuleInstallIntentResponse(pendingIntent);
                    return moduleInstallIntentResponse;
                }
            }
        }
        case 14: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            boolean field2 = false;
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            // Id 1 is an int and id 2 a boolean; absent ids leave 0 and false for
                            // ModuleInstallResponse.
                            field2 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    ModuleInstallResponse moduleInstallResponse = new ModuleInstallResponse(field1, field2);
                    return moduleInstallResponse;
                }
            }
        }
        case 15: {
            Long field4 = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            Long field3 = null;
            int field5 = 0;
            int field2 = 0;
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 3:
                            // A zero-sized field stands for a null Long.
                            int size3 = ActivityNavigator.readSize(parcel, header);
                            if (size3 == 0) {
                                field3 = null;
                                break;
                            } else {
                                // Before readLong, ensureSize is given the declared size and 8,
                                // the byte count of one long.
                                ActivityNavigator.ensureSize(parcel, size3, 8);
                                field3 = Long.valueOf(parcel.readLong());
                                break;
                            }
                        case 4:
                            // Uses the same size-zero encoding as id 3 but is decided
                            // independently. Example: id 3 with size 8 and id 4 with size 0 give a
                            // Long and a null.
                            int size4 = ActivityNavigator.readSize(parcel, header);
                            if (size4 == 0) {
                                field4 = null;
                                break;
                            } else {
                                ActivityNavigator.ensureSize(parcel, size4, 8);
                                field4 = Long.valueOf(parcel.readLong());
                                break;
                            }
                        case 5:
                            field5 = ActivityNavigator.readInt(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    // field3 and field4 stay Long objects all the way to the constructor, so their
                    // nulls are kept rather than turned into 0.
                    ModuleInstallStatusUpdate moduleInstallStatusUpdate = new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
                    return moduleInstallStatusUpdate;
                }
            }
        }
        case 16: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            String text = null;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            text = ActivityNavigator.createString(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    ClientIdentity clientIdentity = new ClientIdentity(field1, text);
                    return clientIdentity;
                }
            }
        }
        case 17: {
            ArrayList list = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            // Id 2 is a list of MethodInvocation elements, the type that branch 18
                            // builds; if id 2 is absent the list is null rather than empty.
                            list = ActivityNavigator.createTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    TelemetryData telemetryData = new TelemetryData(field1, list);
                    return telemetryData;
                }
            }
        }
        case 18: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            String field6 = null;
            String field7 = null;
            int field1 = 0;
            int field2 = 0;
            int field3 = 0;
            long field4 = 0;
            long field5 = 0;
            int field8 = 0;
            // Id 9 defaults to -1 instead of 0, so a parcel without id 9 produces a
            // MethodInvocation whose last argument is -1, while the other ints and both longs
            // default to 0.
            int field9 = -1;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 5 are longs read with readLong; ids 6 and 7 are strings
                            // that stay null if absent.
                            field4 = ActivityNavigator.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = ActivityNavigator.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ActivityNavigator.createString(parcel, header);
                            break;
                        case 7:
                            field7 = ActivityNavigator.createString(parcel, header);
                            break;
                        case 8:
                            field8 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = ActivityNavigator.readInt(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    MethodInvocation methodInvocation = new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
                    return methodInvocation;
                }
            }
        }
        case 19: {
            GoogleSignInAccount googleSignInAccount = null;
            Account account = null;
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field3 = 0;
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            account = (Account) ActivityNavigator.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            field3 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) ActivityNavigator.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    // Ids 1 and 3 are ints, and ids 2 and 4 are an Account and a
                    // GoogleSignInAccount, each read through its own CREATOR and null if absent;
                    // the constructor takes them in id order.
                    zat result = new zat(field1, account, field3, googleSignInAccount);
                    return result;
                }
            }
        }
        case 20: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            boolean field4 = false;
            boolean field5 = false;
            ConnectionResult connectionResult = null;
            IBinder iBinder = null;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            // Id 2 is a raw IBinder read straight from the parcel, not a
                            // parcelable; it is null if absent.
                            iBinder = ActivityNavigator.readIBinder(parcel, header);
                            break;
                        case 3:
                            connectionResult = (ConnectionResult) ActivityNavigator.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            field4 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    // The five ids map in order onto the zav constructor; the two booleans default
                    // to false.
                    zav result = new zav(field1, iBinder, connectionResult, field4, field5);
                    return result;
                }
            }
        }
        case 21: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            Scope[] scopes = null;
            int field3 = 0;
            int field2 = 0;
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 4:
                            // Id 4 is a Scope array; if it is absent the result holds null, unlike
                            // branch 27, where the same kind of array defaults to an empty
                            // constant.
                            scopes = (Scope[]) ActivityNavigator.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zax result = new zax(field1, field2, field3, scopes);
                    return result;
                }
            }
        }
        case 22: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            boolean field2 = false;
            boolean field3 = false;
            int field4 = 0;
            int field5 = 0;
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ActivityNavigator.readInt(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    // The constructor order differs from the id order: it takes id 1, then the
                    // ints from ids 4 and 5, then the booleans from ids 2 and 3. Passing values in
                    // id order would put the ints where the booleans belong.
                    RootTelemetryConfiguration rootTelemetryConfiguration = new RootTelemetryConfiguration(field1, field4, field5, field2, field3);
                    return rootTelemetryConfiguration;
                }
            }
        }
        case 23: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field1 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is known, so an if skips everything else; absent id 1 gives zzal a
                    // value of 0.
                    if (((char) header) != 1) {
                        ActivityNavigator.skipUnknownField(parcel, header);
                    } else {
                        field1 = ActivityNavigator.readInt(parcel, header);
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    zzal result = new zzal(field1);
                    return result;
                }
            }
        }
        case 24:
            // The BinderWrapper constructor reads its own fields from the parcel.
            return new BinderWrapper(parcel);
        case 25: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            int field3 = 0;
            ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
            Feature[] features = null;
            Bundle bundle = null;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = ActivityNavigator.createBundle(parcel, header);
                            break;
                        case 2:
                            features = (Feature[]) ActivityNavigator.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 3:
                            field3 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 4:
                            connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ActivityNavigator.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    // zzk is built with no arguments and then filled in field by field; QtN
                    // receives the Bundle from id 1 and kTP the int from id 3. Any id that never
                    // appeared leaves its field null or 0.
                    zzk result = new zzk();
                    result.QtN = bundle;
                    result.features = features;
                    result.kTP = field3;
                    result.telemetryConfiguration = connectionTelemetryConfiguration;
                    return result;
                }
            }
        }
        case 26: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            boolean field2 = false;
            boolean field3 = false;
            int field5 = 0;
            RootTelemetryConfiguration rootTelemetryConfiguration = null;
            int[] field4 = null;
            int[] field6 = null;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Id 1 is a nested RootTelemetryConfiguration, the type that branch 22
                            // builds; ids 4 and 6 are int arrays that stay null if absent.
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ActivityNavigator.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = ActivityNavigator.createIntArray(parcel, header);
                            break;
                        case 5:
                            field5 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ActivityNavigator.createIntArray(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    // The six values go to the constructor in id order, 1 through 6.
                    ConnectionTelemetryConfiguration connectionTelemetryConfiguration = new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
                    return connectionTelemetryConfiguration;
                }
            }
        }
        case 27: {
            int end = ActivityNavigator.validateObjectHeader(parcel);
            // Unlike most branches, the Bundle, the scopes and both feature arrays start as
            // non-null values, so a parcel without ids 6, 7, 10 or 11 still gives
            // GetServiceRequest an empty bundle and empty arrays.
            Bundle bundle = new Bundle();
            Account account = null;
            Feature[] features11 = GetServiceRequest.EMPTY_FEATURES;
            // Both feature variables start as the same EMPTY_FEATURES constant, but each id
            // replaces only its own variable, so reading id 10 never changes what id 11 holds.
            Feature[] features10 = features11;
            Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
            String field15 = null;
            IBinder iBinder = null;
            String field4 = null;
            int field1 = 0;
            boolean field12 = false;
            boolean field14 = false;
            int field2 = 0;
            int field3 = 0;
            int field13 = 0;
            while (true) {
                if (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // There is no case 9, matching writeGetServiceRequest, which never writes id
                    // 9; an id 9 would be skipped by the default case.
                    switch ((char) header) {
                        case 1:
                            field1 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ActivityNavigator.createString(parcel, header);
                            break;
                        case 5:
                            iBinder = ActivityNavigator.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ActivityNavigator.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ActivityNavigator.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ActivityNavigator.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Ids 10 and 11 both hold Feature arrays read with Feature.CREATOR; they
                        // stay separate so the writer's defaultFeatures and apiFeatures keep their
                        // places.
                        case 10:
                            features10 = (Feature[]) ActivityNavigator.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            features11 = (Feature[]) ActivityNavigator.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            field12 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = ActivityNavigator.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = ActivityNavigator.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = ActivityNavigator.createString(parcel, header);
                            break;
                        default:
                            ActivityNavigator.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    ActivityNavigator.ensureAtEnd(parcel, end);
                    // Arguments follow the id order 1 through 15 with 9 left out, which is the
                    // order writeGetServiceRequest writes the fields.
                    GetServiceRequest getServiceRequest = new GetServiceRequest(field1, field2, field3, field4, iBinder, scopes, bundle, account, features10, features11, field12, field13, field14, field15);
                    return getServiceRequest;
                }
            }
        }
        case 28: {
            // Delegates to the ResultReceiver CREATOR, which reads its own layout.
            return ResultReceiver.CREATOR.createFromParcel(parcel);
        }
        default:
            // Every creatorType without a case, whether above 28 or negative, is read as a
            // MediaBrowserCompat.MediaItem.
            return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case allocates the array type that matches createFromParcel's type for the same
        // creatorType, with the same MediaItem fallback, so a new type needs a case in both switch
        // statements. The size goes straight to array creation, where a negative value throws
        // NegativeArraySizeException and zero gives an empty array.
        switch (this.creatorType) {
            case 0:
            return new ObservableParcelable[size];
        case 1:
            return new BadgeState.State[size];
        case 2:
            return new MemoryCache.Key[size];
        case 3:
            return new zaa[size];
        case 4:
            return new zag[size];
        case 5:
            return new zai[size];
        case 6:
            return new zak[size];
        case 7:
            return new DownloadRequest[size];
        case 8:
            return new zam[size];
        case 9:
            return new zan[size];
        case 10:
            return new zal[size];
        case 11:
            return new SafeParcelResponse[size];
        case 12:
            return new ModuleAvailabilityResponse[size];
        case 13:
            return new ModuleInstallIntentResponse[size];
        case 14:
            return new ModuleInstallResponse[size];
        case 15:
            return new ModuleInstallStatusUpdate[size];
        case 16:
            return new ClientIdentity[size];
        case 17:
            return new TelemetryData[size];
        case 18:
            return new MethodInvocation[size];
        case 19:
            return new zat[size];
        case 20:
            return new zav[size];
        case 21:
            return new zax[size];
        case 22:
            return new RootTelemetryConfiguration[size];
        case 23:
            return new zzal[size];
        case 24:
            return new BinderWrapper[size];
        case 25:
            return new zzk[size];
        case 26:
            return new ConnectionTelemetryConfiguration[size];
        case 27:
            return new GetServiceRequest[size];
        case 28:
            return new ResultReceiver[size];
        default:
            return new MediaBrowserCompat.MediaItem[size];
        }
    }
}
