/*
 * Provides per-install identifiers kept in AppPrefs, an install timestamp and a device id, plus
 * two lazies built by LazyValueFactory: branch 1 gives a Base64 device-info JSON and branch 0 the
 * empty string used as its gaid field. getDeviceId returns the stored id when it is not blank;
 * otherwise it picks the Android ID or a random string, stores it and overwrites the install time
 * with the current time. The application field must be set before getDeviceId has to read the
 * Android ID, and before deviceInfoLazy is first read.
 */
package com.prisator;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.factory.FactoryHelper;
import com.zalvilix.DispatcherHolder;
import kotlin.Lazy;
import com.preference.PrefProperty;
import com.prefs.LongPrefProperty;
import kotlin.random.Random;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DeviceIdentity
{
    public static Application application;
    public static final Lazy deviceInfoLazy;
    public static final Lazy blankLazy;
    static
    {
        LazyValueFactory deviceInfoEvaluator = new LazyValueFactory(1);
        Lazy observables = FactoryHelper.createLazyValue(deviceInfoEvaluator);
        deviceInfoLazy = observables;
        LazyValueFactory blankEvaluator = new LazyValueFactory(0);
        Lazy observables2 = FactoryHelper.createLazyValue(blankEvaluator);
        blankLazy = observables2;
    }
    
    public static String getInstallTime()
    {
        AppPrefs prefs = AppPrefs.INSTANCE;
        KProperty[] properties = AppPrefs.properties;
        // Index 3 of AppPrefs.properties is paired with installTimePref in every read and write
        // here.
        KProperty installTimeProperty = properties[3];
        LongPrefProperty installTimePref = AppPrefs.installTimePref;
        long installTime = ((Number) installTimePref.getValue(prefs, installTimeProperty)).longValue();
        // Zero or less means nothing is stored yet; the current time is then saved, so later calls
        // return that same value.
        if (installTime > 0L) 
            return String.valueOf(installTime);
        long currentTimeMillis = System.currentTimeMillis();
        installTimePref.setValue(prefs, properties[3], currentTimeMillis);
        return String.valueOf(currentTimeMillis);
    }
 
    // Uses the stored id, else the Android ID, else a random id when the Android ID is blank or zeroed.
    public static String getDeviceId()
    {
        AppPrefs prefs = AppPrefs.INSTANCE;
        KProperty[] properties = AppPrefs.properties;
        KProperty deviceIdProperty = properties[0];
        PrefProperty deviceIdPref = AppPrefs.deviceIdPref;
        String cache = (String) deviceIdPref.getValue(prefs, deviceIdProperty);
        if (!StringsKt.isBlank(cache))
            return cache;
        Context application = DeviceIdentity.application;
        if (application == null) 
        {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String androidId = Settings.Secure.getString(application.getContentResolver(), "android_id");
        if (androidId == null) androidId = "";
        // An ID starting with "0000", such as "0000abcd", is treated like a blank one and replaced
        // by a random id.
        if (!StringsKt.isBlank(androidId) && !StringsKt.startsWith(androidId, "0000", false))
        {
            Long installTime = System.currentTimeMillis();
            AppPrefs.installTimePref.setValue(prefs, properties[3], installTime);
            deviceIdPref.setValue(prefs, properties[0], androidId);
            return androidId;
        }
        String randomString = DispatcherHolder.randomString(Random.Default, 21);
        Long installTime = System.currentTimeMillis();
        AppPrefs.installTimePref.setValue(prefs, properties[3], installTime);
        deviceIdPref.setValue(prefs, properties[0], randomString);
        return randomString;
    }
}
