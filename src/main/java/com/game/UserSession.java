/*
 * Session-level view of the current game user. A cached GameMe is loaded from UserStore at class
 * init, and setGameMe writes changes back there. Token lookup falls back from the game store to
 * the account-wide UserConfig. Class init also registers a SessionListener with EventBus and
 * creates the signal buses.
 */
package com.game;

import com.c.data.UserConfig;
import kotlin.reflect.KProperty;
import com.event.EventBus;
import com.event.SessionListener;
import kotlin.jvm.internal.Intrinsics;
import com.signals.SignalBus;
import com.property.PropertySetter;
import com.solrenix.film.sb.data.GameMe;
import com.stringproperty.StringPropertyDelegate;
import android.text.TextUtils;

public abstract class UserSession {

	public static final SignalBus signedInLock = new SignalBus();
	public static final SignalBus visitorLock = new SignalBus();
	/**
	 * These two are aliases of the buses above, not separate instances.
	 */
	public static final SignalBus signedInLockView = UserSession.signedInLock;
	public static final SignalBus visitorLockView = UserSession.visitorLock;
	public static final SignalBus stateLock;
	public static GameMe gameMe;
	public static String cachedToken;

	static {
		EventBus.register(new SessionListener());
		stateLock = new SignalBus();
		gameMe = UserStore.INSTANCE.getGameMe();
		cachedToken = "";
	}

	public static void setGameMe(GameMe value) {
		Intrinsics.checkNotNullParameter(value, "value");
		// An equal value returns early, so an unchanged GameMe is never rewritten. A changed one
		// updates the cached field first, then persists it through propertyDelegates[0].
		if (Intrinsics.areEqual(gameMe, value)) {
			return;
		}
		gameMe = value;
		UserStore userStore = UserStore.INSTANCE;
		KProperty act = UserStore.propertyDelegates[0];
		PropertySetter.setValue(userStore, act, value);
	}

	public static boolean hasBindPhone() {
		// Reads from UserStore rather than the cached field. The two match after setGameMe because
		// it writes both.
		return !TextUtils.isEmpty(UserStore.INSTANCE.getGameMe().getBindPhone());
	}

	public static boolean isPhoneBound() {
		// Uses com.account.UserStore, a different class from this package's UserStore.
		return com.account.UserStore.currentUser.isSignedIn() && com.account.UserStore.currentUser.isBindPhone();
	}

	public static void clearGameMe() {
		// Writes the same placeholder GameMe that UserStore returns by default. If the current
		// value already equals it, setGameMe skips the write.
		setGameMe(new GameMe("", "[visitor]", 0.0d, null, 0.0d, null, 0.0d, null, 0.0d, null, false, null, null, null, 0L, 0, null, null, 262140, null));
	}

	public static void updateGameMe(GameMe me) {
		Intrinsics.checkNotNullParameter(me, "me");
		setGameMe(me);
	}

	public static String getToken() {
		UserStore userStore = UserStore.INSTANCE;
		StringPropertyDelegate stringPropertyDelegate = UserStore.tokenProperty;
		KProperty[] properties = UserStore.propertyDelegates;
		// The game token in slot 2 wins when it is non-empty, otherwise the UserConfig token,
		// otherwise "". The delegate is read twice, once for the test and once for the return.
		if (!TextUtils.isEmpty((String) stringPropertyDelegate.getValue(userStore, properties[2]))) {
			return (String) stringPropertyDelegate.getValue(userStore, properties[2]);
		}
		UserConfig userConfig = com.account.UserStore.getUserConfig();
		if (userConfig.getToken().length() > 0) {
			return userConfig.getToken();
		}
		return "";
	}

	public static boolean isSecurityCodeSet() {
		return UserStore.INSTANCE.getGameMe().isSetSecurityCode();
	}
	}
