/*
 * Keeps process-wide app state: an Application assigned from outside, a weak reference to the
 * tracked activity, and lazily computed package name, version name and user agent produced by
 * LazyValueFactory branches 3, 4 and 5. Those branches read the application through
 * getApplication, so the application field must be set before any of these lazies is first read,
 * or an uninitialized-property exception is thrown. getChannelId prefers the stored channel id,
 * then the channel ChannelReaderUtil reads for the application, then a fixed default.
 */
package com.prisator;

import android.app.Application;

import com.c.ui.arch.XuArchActivity;
import com.factory.FactoryHelper;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.account.UserStore;

import java.lang.ref.WeakReference;

public abstract class AppContext
{
    public static Application application;
    public static final ActivityHolder activityHolder;
    public static final Lazy packageNameLazy;
    public static final Lazy versionNameLazy;
    public static final Lazy userAgentLazy;
    public static boolean isInitialized;
    public static boolean isActive;
    
    static
    {
        ActivityHolder holder = new ActivityHolder(0);
        // An empty reference lets getCurrentActivity return null before any activity has been
        // tracked.
        holder.activityRef = new WeakReference<>(null);
        activityHolder = holder;
        packageNameLazy = FactoryHelper.createLazyValue(new LazyValueFactory(3));
        versionNameLazy = FactoryHelper.createLazyValue(new LazyValueFactory(4));
        userAgentLazy = FactoryHelper.createLazyValue(new LazyValueFactory(5));
        AppContext.isInitialized = true;
        AppContext.isActive = true;
    }
    
    // Returns the tracked activity only while it is still alive.
    public static XuArchActivity getCurrentActivity()
    {
        XuArchActivity activity = (XuArchActivity) AppContext.activityHolder.activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) return activity;
        return null;
    }

    public static Application get()
    {
        return getApplication();
    }

    public static Application getApplication()
    {
        Application application = AppContext.application;
        if (application != null) return application;
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    public static String getChannelId()
    {
        String channelId = UserStore.appInfo.getChannelId();
        if (StringsKt.isBlank(channelId))
        {
            channelId = ChannelReaderUtil.getChannel(AppContext.getApplication());
            if (channelId == null) channelId = "";
            // A blank result from both sources ends at this default, so a blank id is never
            // returned.
            if (StringsKt.isBlank(channelId)) channelId = "c300000";
        }
        return channelId;
        
    }
}
