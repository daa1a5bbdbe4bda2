/*
 * Routes many unrelated callbacks through one function object: the index fixed at construction
 * picks which branch invoke runs on its argument. Indexes 2 to 7 read account facts from a Me
 * value and return them. Indexes 0, 1, 8, 9 and 10 write to the debug log, post sign-in or
 * sign-out events, save the user config as JSON in shared storage, or start a background job.
 * Indexes 11 to 16 upload a record through an API created by the service registry, and enqueue the
 * call with two new instances of this class, one for the result and one for the error. Those
 * instances use indexes 17 to 28, which only log the outcome, and any other index falls to a
 * default that expects a result object.
 */
package com.velvinia.callback;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.account.AccountEvents;
import com.prisator.AppContext;
import com.account.UserStore;
import com.scope.AppScope;
import com.async.Launcher;
import com.c.data.CinemaLoadLog;
import com.c.data.CinemaLog;
import com.c.data.Me;
import com.c.data.UserConfig;
import com.c.data.VideoLoadLog;
import com.c.data.VodLoadLog;
import com.c.data.VodLog;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.collections.IterableSizing;
import com.collections.MapSizing;
import com.zalvilix.Contexts;
import com.files.StreamWriter;
import com.functions.ValueFunction;
import com.json.JsonCodec;
import com.lists.ListFactory;
import com.logging.LogUtil;
import com.media.api.CinemaApi;
import com.media.api.VideoApi;
import com.media.api.VodApi;
import com.obtalix.MemberProperty;
import kotlin.reflect.KProperty;
import com.zalvilix.DispatcherHolder;
import com.permission.PermissionLists;
import com.permission.PermissionUtils;
import com.reflection.ReflectionProvider;
import com.registry.ServiceRegistry;
import com.state.AppState;
import com.stats.OnlineLogApi;
import com.storage.MediaStoreHelper;
import com.support.BackgroundJob;
import com.support.BackgroundScope;
import com.support.ConfigPaths;
import com.debug.DebugLog;
import com.text.TextCharsets;
import com.gardelia.AppUtils;
import com.values.VoidValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Callers must pass an argument of the type that the chosen index casts to; a mismatch throws
 * ClassCastException when invoke runs.
 */
public final class CallbackDispatcher implements ValueFunction {

    /**
     * Selects the branch and is fixed for each instance, so one instance serves one callback role.
     */
    public final int index;

    public CallbackDispatcher(int index) {
        this.index = index;
    }

    /**
     * Returns the value read for indexes 2 to 7, and VoidValue.INSTANCE on every other path that
     * completes normally, including the early exits in the config branch.
     */
    @Override
    public final Object invoke(Object it) {
        switch (index) {
            case 0: {
                View view = (View) it;
                DebugLog.log("fuck adStart");
                break;
            }
            case 1: {
                View view = (View) it;
                DebugLog.log("cast ...");
                break;
            }
            case 2:
                return ((Me) it).getId();
            case 3:
                return ((Me) it).getUrls();
            case 4:
                return ((Me) it).isSignedIn();
            case 5: {
                Me me = (Me) it;
                // Short-circuits, so the phone-binding flag is read only for a signed-in user.
                return me.isSignedIn() && me.isBindPhone();
            }
            case 6:
                return ((Me) it).isVip();
            case 7:
                return ((Me) it).getVip().getType();
            case 8: {
                // Unboxing means a null argument throws NullPointerException at the if.
                Boolean signedIn = (Boolean) it;
                DebugLog.log("testMe onSignInChanged UD " + signedIn);
                // Each branch posts a new, empty Object as the event payload.
                if (signedIn) {
                    Object receiver = new Object();
                    AccountEvents.SIGNED_IN.post(receiver);
                } else {
                    Object receiver = new Object();
                    AccountEvents.SIGNED_OUT.post(receiver);
                }
                break;
            }
            case 9: {
                String id = (String) it;
                DebugLog.log("testMe id UD " + id);
                // The whole config write depends on the all-files-access permission; without it
                // the branch returns at once and nothing is saved.
                boolean mMaAllPermissions = PermissionUtils.hasAll(
                        AppContext.getApplication(),
                        PermissionLists.toList(
                                new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}
                        )
                );
                if (!mMaAllPermissions) return VoidValue.INSTANCE;

                UserStore store = UserStore.INSTANCE;
                // The current user's id and the value held by the store's delegated property at
                // PROPERTIES[1] together form the saved UserConfig.
                String userId = store.getMe().getId();
                KProperty property = UserStore.PROPERTIES[1];
                String value = (String) UserStore.configDelegate.getValue(store, property);
                UserConfig config = new UserConfig(userId, value);
                JsonCodec di = JsonCodec.DEFAULT;
                // Encodes with the default JSON codec and the generated serializer; each storage
                // path below writes this string.
                String jsonVal = di.encode(UserConfig.Companion.serializer(), config);
                DebugLog.log("config set");
                Context context = AppContext.getApplication();
                // The MediaStore lookup, the MediaStore insert and the direct file path all use
                // this one file name.
                String CONFIG_NAME_ = "hkan_user_config.txt";
                // From API level 30 the file goes through MediaStore; lower levels write straight
                // to a public directory path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DebugLog.log("config - setTextScope");
                    // The lookup, the overwrite and the insert all use this same collection URI,
                    // so they must agree.
                    Uri uri = MediaStoreHelper.contentUri();
                    ContentResolver contentResolver = context.getContentResolver();
                    // Query if the file exists.
                    String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?";
                    // The single argument binds the file name to the one ? placeholder in the
                    // selection.
                    String[] selectionArgs = (String[]) ListFactory.of(CONFIG_NAME_).toArray(new String[0]);
                    // Finds an existing entry by display name; a null cursor skips the overwrite
                    // and falls through to the insert.
                    Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
                    if (cursor != null) {
                        boolean found = false;
                        try {
                            // Only the first matching row is overwritten; any further rows with
                            // the same name are left unchanged.
                            if (cursor.moveToNext()) {
                                found = true;
                                // File exists: overwrite its contents.
                                long idLong = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                                // Builds the item URI from the collection URI plus the row id, for
                                // example the collection URI followed by /42 for id 42.
                                Uri uriNum = ContentUris.withAppendedId(uri, idLong);
                                DebugLog.log("config update -------- index");
                                try {
                                    // Mode wt truncates before writing, so a shorter JSON string
                                    // leaves no trailing bytes of the older content.
                                    OutputStream writer = contentResolver.openOutputStream(
                                            uriNum,
                                            "wt"
                                    );
                                    // A null stream skips the write while found stays true, so no
                                    // new file is inserted either.
                                    if (writer != null) {
                                        try {
                                            // Write data to the file
                                            byte[] byteData = jsonVal.getBytes(TextCharsets.DEFAULT);
                                            writer.write(byteData);
                                        } catch (Throwable err) {
                                            // closeFinally closes the stream while keeping the
                                            // write error, which is then rethrown so that the
                                            // catch below logs it.
                                            AppState.closeFinally(writer, err);
                                            throw err;
                                        }
                                        // On success the stream is closed here; on the error path
                                        // it was already closed before the rethrow.
                                        writer.close();
                                    }
                                } catch (Exception err) {
                                    // A failed overwrite is only logged; because found is already
                                    // true, the method then returns without inserting a new file.
                                    DebugLog.log("config update -------- " + err.getMessage());
                                }
                            }
                        } catch (Throwable pre) {
                            // Uses the same close-and-rethrow pattern for the cursor, so it is
                            // released whether or not the lookup throws.
                            AppState.closeFinally(cursor, pre);
                            throw pre;
                        }
                        cursor.close();
                        // Runs only after the cursor is closed; with no match, control falls
                        // through to the insert.
                        if (found) {
                            return VoidValue.INSTANCE;
                        }
                    }
                    DebugLog.log("config insert");
                    // Create a new text file.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(
                            MediaStore.MediaColumns.MIME_TYPE,
                            "text/plain"
                    );
                    contentValues.put(
                            MediaStore.MediaColumns.DISPLAY_NAME,
                            CONFIG_NAME_
                    );
                    contentValues.put(
                            MediaStore.MediaColumns.TITLE,
                            CONFIG_NAME_
                    );
                    contentValues.put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DOWNLOADS
                    );

                    try {
                        // insert can return null, in which case nothing is written and the branch
                        // returns.
                        Uri item = contentResolver.insert(uri, contentValues);
                        if (item == null) {
                            return VoidValue.INSTANCE;
                        }
                        OutputStream writer = contentResolver.openOutputStream(item);
                        if (writer == null) {
                            return VoidValue.INSTANCE;
                        }
                        try {
                            // Écrivez les données dans le fichier.
                            byte[] byteData = jsonVal.getBytes(TextCharsets.DEFAULT);
                            writer.write(byteData);
                        } catch (Throwable options) {
                            AppState.closeFinally(writer, options);
                            throw options;
                        }
                        writer.close();
                        return VoidValue.INSTANCE;
                    } catch (Exception e) {
                        // Failures in the insert or the write are logged through LogUtil, and
                        // control then reaches the final return.
                        LogUtil.log("config insert -------- ", e.getMessage());
                    }
                } else {
                    // Below API level 30 the file lives in a public external directory and is
                    // addressed by path.
                    DebugLog.log("config - setTextNormal");
                    // Text file path
                    File fileName = Environment.getExternalStoragePublicDirectory(
                            ConfigPaths.DIRECTORY
                    );
                    if (!fileName.exists()) {
                        DebugLog.log("config set - mkdir");
                        // mkdir creates only the last path component and its result is not
                        // checked; if the directory is still missing, opening the stream fails and
                        // that error is logged.
                        fileName.mkdir();
                    }
                    File configFile = new File(fileName, CONFIG_NAME_);
                    if (!configFile.exists()) {
                        DebugLog.log("config set - createNewFile");
                        try {
                            // A creation failure is logged and the write is still attempted;
                            // FileOutputStream creates the file itself when it can.
                            configFile.createNewFile();
                        } catch (Exception e) {
                            LogUtil.log(
                                    "config set - error ",
                                    e.getMessage()
                            );
                        }
                    }

                    try {
                        Charset charset = TextCharsets.DEFAULT;
                        // Opening in the default mode truncates the file, so each call replaces
                        // the whole config.
                        FileOutputStream writer = new FileOutputStream(configFile);
                        try {
                            StreamWriter.writeText(writer, jsonVal, charset);
                        } catch (Throwable options) {
                            AppState.closeFinally(writer, options);
                            throw options;
                        }
                        writer.close();
                        DebugLog.log("config setTextNormal");
                    } catch (Exception e) {
                        LogUtil.log(
                                "config setTextNormal --------->",
                                e.getMessage()
                        );
                    }
                }

                break;
            }
            case 10: {
                String url = (String) it;
                BackgroundScope scope = BackgroundScope.INSTANCE;
                // The argument itself is not passed on; only a background job is started.
                Launcher.launch(scope, Contexts.BACKGROUND, null, new BackgroundJob(null), 2);
                break;
            }
            case 11: {
                VodLog log = (VodLog) it;
                OnlineLogApi api = (OnlineLogApi) ServiceRegistry.create(OnlineLogApi.class);
                // Turns the record into a name-to-value map by reflection: it collects the field
                // members, keys them by name, then reads each one from the log.
                ArrayList fields = AppUtils.collectFieldMembers(ReflectionProvider.INSTANCE.classOf(VodLog.class));
                int fieldsCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(fields, 10));
                // Capacity has a floor of 16, so a computed 12 becomes 16 while 24 is kept.
                LinkedHashMap fieldsMap = new LinkedHashMap<>(fieldsCapacity < 16 ? 16 : fieldsCapacity);
                for (Object field : fields) {
                    // A later member with a duplicate name replaces the earlier one but keeps the
                    // first one's position, as LinkedHashMap does.
                    fieldsMap.put(((MemberProperty) field).getName(), field);
                }
                Iterable names = (Iterable) fieldsMap.keySet();
                // Sized from the number of distinct names, which is smaller than the field count
                // when names repeat.
                int valuesCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(names, 10));
                // A second LinkedHashMap keeps the same field order for the upload.
                Map values = new LinkedHashMap<>(valuesCapacity >= 16 ? valuesCapacity : 16);
                for (Object name : names) {
                    MemberProperty member = (MemberProperty) fieldsMap.get((String) name);
                    Object fieldValue;
                    // A missing member or a null field value is sent as an empty string, so every
                    // field name appears in the upload.
                    if (member == null || (fieldValue = member.get(log)) == null) {
                        fieldValue = "";
                    }
                    values.put(name, fieldValue);
                }
                // enqueue takes the call, a scope and the success handler at index 25; the onError
                // field of the returned object receives index 26 for failures.
                DispatcherHolder.enqueue(api.logOnline(values), AppScope.INSTANCE, new CallbackDispatcher(25)).onError = new CallbackDispatcher(26);
                break;
            }
            case 12: {
                VodLoadLog log = (VodLoadLog) it;
                // Same reflection mapping as index 11, sent to the VOD load-log endpoint; success
                // goes to index 17 and failure to 18.
                VodApi api = (VodApi) ServiceRegistry.create(VodApi.class);
                ArrayList fields = AppUtils.collectFieldMembers(ReflectionProvider.INSTANCE.classOf(VodLoadLog.class));
                int fieldsCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(fields, 10));
                LinkedHashMap fieldsMap = new LinkedHashMap<>(fieldsCapacity < 16 ? 16 : fieldsCapacity);
                for (Object field : fields) {
                    fieldsMap.put(((MemberProperty) field).getName(), field);
                }
                Iterable names = (Iterable) fieldsMap.keySet();
                int valuesCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(names, 10));
                Map values = new LinkedHashMap<>(valuesCapacity >= 16 ? valuesCapacity : 16);
                for (Object name : names) {
                    MemberProperty member = (MemberProperty) fieldsMap.get((String) name);
                    Object fieldValue;
                    if (member == null || (fieldValue = member.get(log)) == null) {
                        fieldValue = "";
                    }
                    values.put(name, fieldValue);
                }
                DispatcherHolder.enqueue(api.uploadVodLoadLog(values), AppScope.INSTANCE, new CallbackDispatcher(17)).onError = new CallbackDispatcher(18);
                break;
            }
            case 13: {
                VideoLoadLog log = (VideoLoadLog) it;
                // Video load-log variant of the same mapping; results go to index 21 and errors to
                // 22.
                VideoApi api = (VideoApi) ServiceRegistry.create(VideoApi.class);
                ArrayList fields = AppUtils.collectFieldMembers(ReflectionProvider.INSTANCE.classOf(VideoLoadLog.class));
                int fieldsCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(fields, 10));
                LinkedHashMap fieldsMap = new LinkedHashMap<>(fieldsCapacity < 16 ? 16 : fieldsCapacity);
                for (Object field : fields) {
                    fieldsMap.put(((MemberProperty) field).getName(), field);
                }
                Iterable names = (Iterable) fieldsMap.keySet();
                int valuesCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(names, 10));
                Map values = new LinkedHashMap<>(valuesCapacity >= 16 ? valuesCapacity : 16);
                for (Object name : names) {
                    MemberProperty member = (MemberProperty) fieldsMap.get((String) name);
                    Object fieldValue;
                    if (member == null || (fieldValue = member.get(log)) == null) {
                        fieldValue = "";
                    }
                    values.put(name, fieldValue);
                }
                DispatcherHolder.enqueue(api.uploadVideoLoadLog(values), AppScope.INSTANCE, new CallbackDispatcher(21)).onError = new CallbackDispatcher(22);
                break;
            }
            case 14: {
                CinemaLog log = (CinemaLog) it;
                // Sends CinemaLog fields to the same online-log endpoint as index 11; the handlers
                // are indexes 27 and 28.
                OnlineLogApi api = (OnlineLogApi) ServiceRegistry.create(OnlineLogApi.class);
                ArrayList fields = AppUtils.collectFieldMembers(ReflectionProvider.INSTANCE.classOf(CinemaLog.class));
                int fieldsCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(fields, 10));
                LinkedHashMap fieldsMap = new LinkedHashMap<>(fieldsCapacity < 16 ? 16 : fieldsCapacity);
                for (Object field : fields) {
                    fieldsMap.put(((MemberProperty) field).getName(), field);
                }
                Iterable names = (Iterable) fieldsMap.keySet();
                int valuesCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(names, 10));
                Map values = new LinkedHashMap<>(valuesCapacity >= 16 ? valuesCapacity : 16);
                for (Object name : names) {
                    MemberProperty member = (MemberProperty) fieldsMap.get((String) name);
                    Object fieldValue;
                    if (member == null || (fieldValue = member.get(log)) == null) {
                        fieldValue = "";
                    }
                    values.put(name, fieldValue);
                }
                DispatcherHolder.enqueue(api.logOnline(values), AppScope.INSTANCE, new CallbackDispatcher(27)).onError = new CallbackDispatcher(28);
                break;
            }
            case 15: {
                CinemaLoadLog log = (CinemaLoadLog) it;
                // Cinema load-log variant of the same mapping; the handlers are indexes 23 and 24.
                CinemaApi api = (CinemaApi) ServiceRegistry.create(CinemaApi.class);
                ArrayList fields = AppUtils.collectFieldMembers(ReflectionProvider.INSTANCE.classOf(CinemaLoadLog.class));
                int fieldsCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(fields, 10));
                LinkedHashMap fieldsMap = new LinkedHashMap<>(fieldsCapacity < 16 ? 16 : fieldsCapacity);
                for (Object field : fields) {
                    fieldsMap.put(((MemberProperty) field).getName(), field);
                }
                Iterable names = (Iterable) fieldsMap.keySet();
                int valuesCapacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(names, 10));
                Map values = new LinkedHashMap<>(valuesCapacity >= 16 ? valuesCapacity : 16);
                for (Object name : names) {
                    MemberProperty member = (MemberProperty) fieldsMap.get((String) name);
                    Object fieldValue;
                    if (member == null || (fieldValue = member.get(log)) == null) {
                        fieldValue = "";
                    }
                    values.put(name, fieldValue);
                }
                DispatcherHolder.enqueue(api.uploadCinemaLoadLog(values), AppScope.INSTANCE, new CallbackDispatcher(23)).onError = new CallbackDispatcher(24);
                break;
            }
            case 16: {
                String click = (String) it;
                // The click string is sent as it is, with no reflection step; index 19 logs the
                // result and index 20 the error.
                DispatcherHolder.enqueue(
                        ((OnlineLogApi) ServiceRegistry.create(OnlineLogApi.class)).logClick(click),
                        AppScope.INSTANCE,
                        new CallbackDispatcher(19)
                ).onError = new CallbackDispatcher(20);
                break;
            }
            case 17: {
                // Indexes 17 to 28 are the handlers enqueued above: odd indexes log a result's
                // data and even indexes log the Throwable.
                XuSimpleNullResult result = (XuSimpleNullResult) it;
                DebugLog.log("player load it= " + result.getData());
                break;
            }
            case 18: {
                Throwable error = (Throwable) it;
                LogUtil.logError(error, "it", "player catch= ", error);
                break;
            }
            case 19: {
                XuSimpleResult result = (XuSimpleResult) it;
                DebugLog.log("click it= " + result.getData());
                break;
            }
            case 20: {
                Throwable error = (Throwable) it;
                LogUtil.logError(error, "it", "click catch= ", error);
                break;
            }
            case 21: {
                XuSimpleNullResult result = (XuSimpleNullResult) it;
                DebugLog.log("player vload it= " + result.getData());
                break;
            }
            case 22: {
                Throwable error = (Throwable) it;
                LogUtil.logError(error, "it", "player vload catch= ", error);
                break;
            }
            case 23: {
                XuSimpleNullResult result = (XuSimpleNullResult) it;
                DebugLog.log("player cload it= " + result.getData());
                break;
            }
            case 24: {
                Throwable error = (Throwable) it;
                LogUtil.logError(error, "it", "player ccatch= ", error);
                break;
            }
            case 25: {
                XuSimpleNullResult result = (XuSimpleNullResult) it;
                DebugLog.log("player logOnline it= " + result.getData());
                break;
            }
            case 26: {
                Throwable error = (Throwable) it;
                LogUtil.logError(error, "it", "player logOnline catch= ", error);
                break;
            }
            case 27: {
                XuSimpleNullResult result = (XuSimpleNullResult) it;
                DebugLog.log("player clogOnline it= " + result.getData());
                break;
            }
            case 28: {
                Throwable error = (Throwable) it;
                LogUtil.logError(error, "it", "player clogOnline catch= ", error);
                break;
            }
            default: {
                // Any index outside 0 to 28, negatives included, lands here and must receive a
                // non-null result object.
                XuSimpleNullResult result = (XuSimpleNullResult) it;
                DebugLog.log("logOnline cinema it= " + result.getData());
                break;
            }
        }

        // Shared exit for every branch that breaks instead of returning.
        return VoidValue.INSTANCE;
    }
}
