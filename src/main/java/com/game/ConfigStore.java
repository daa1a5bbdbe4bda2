/*
 * Holds one stored string setting, config, in an MMKV store that ServiceProvider id 0 opens under
 * the ID "gameConfig". GameConfigCache reads the string through configProperty, passing INSTANCE
 * and propertyDelegates[0].
 */
package com.game;

import kotlin.reflect.KProperty;
import com.factory.FactoryHelper;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import com.storage.MmkvDelegates;
import com.storage.MmkvHolder;
import com.stringproperty.StringPropertyDelegate;
import com.tencent.mmkv.MMKV;

public final class ConfigStore implements MmkvHolder {
	public static final KProperty[] propertyDelegates;
	public static final ConfigStore INSTANCE;
	public static final Lazy configLazy;
	public static final StringPropertyDelegate configProperty;

	static {
		// Single property reference for config. It is handed to configProperty on every read.
		propertyDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConfigStore.class, "config", "getConfig()Ljava/lang/String;", 0))};
		INSTANCE = new ConfigStore();
		// Lazy, so the MMKV store is opened the first time getStorage runs, not at class init.
		configLazy = FactoryHelper.createLazyValue(new ServiceProvider(0));
		configProperty = MmkvDelegates.createStringDelegate();
	}

	@Override
	public final MMKV getStorage() {
		return (MMKV) configLazy.getValue();
	}
}
