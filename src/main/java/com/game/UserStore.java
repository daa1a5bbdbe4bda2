/*
 * Persists the game user's data in the MMKV store "gameUser" through property delegates: a GameMe
 * object with a visitor placeholder default, a token string defaulting to "", and a security time.
 * propertyDelegates holds the property references: gameMe at index 0, opId at 1, token at 2 and
 * securityTime at 3. Callers pass these together with INSTANCE when reading or writing through the
 * delegates.
 */
package com.game;

import com.delegate.LazyDelegate;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.property.PropertySetter;
import com.solrenix.film.sb.data.GameMe;
import com.storage.MmkvDelegates;
import com.storage.MmkvHolder;
import com.storage.StringGetter;
import com.storage.StringSetter;
import com.stringproperty.StringPropertyDelegate;
import com.tencent.mmkv.MMKV;

public final class UserStore implements MmkvHolder {
	public static final KProperty[] propertyDelegates;
	public static final UserStore INSTANCE;
	public static final MMKV storage;

	public static final PropertySetter gameMeProperty;
	public static final StringPropertyDelegate tokenProperty;
	public static final LazyDelegate securityTimeProperty;

	static {
		propertyDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserStore.class, "gameMe", "getGameMe()Lcom/solrenix/film/sb/data/GameMe;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserStore.class, "opId", "getOpId()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserStore.class, "token", "getToken()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserStore.class, "securityTime", "getSecurityTime()J", 0))};
		INSTANCE = new UserStore();
		MMKV mmkvWithID = MMKV.mmkvWithID("gameUser");
		Intrinsics.checkNotNullExpressionValue(mmkvWithID, "mmkvWithID(...)");
		// Opened eagerly at class init, unlike ConfigStore, which opens its store lazily.
		storage = mmkvWithID;
		// The default GameMe, used while nothing is stored. UserSession.clearGameMe writes an
		// equal value.
		gameMeProperty = new PropertySetter(GameMe.class, new GameMe("", "[visitor]", 0.0d, null, 0.0d, null, 0.0d, null, 0.0d, null, false, null, null, null, 0L, 0, null, null, 262140, null), 3);
		MmkvDelegates.createStringDelegateWithDefault("");
		tokenProperty = new StringPropertyDelegate(StringGetter.INSTANCE, StringSetter.INSTANCE, "");
		securityTimeProperty = MmkvDelegates.createDelegate();
	}

	@Override
	public final MMKV getStorage() {
		return storage;
	}

	public final GameMe getGameMe() {
		// Goes through the delegate on each call, so it reflects the stored value rather than the
		// copy cached in UserSession.
		return (GameMe) gameMeProperty.getValue(this, propertyDelegates[0]);
	}

	}
