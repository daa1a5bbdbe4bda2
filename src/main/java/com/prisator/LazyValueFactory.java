/*
 * Acts as one callable whose behaviour is fixed by the index passed in: invoke switches on it and
 * either builds a value, such as the device-info string, MMKV stores, package and version names,
 * the user agent, list adapters, an OkHttpClient, a JSON service or built service clients, or runs
 * a startup step that registers tabs, sets UI defaults, loads marketing data, wires event
 * subscriptions or fetches the user, returning Unit. AppContext and DeviceIdentity wrap instances
 * in lazies, and AppLog and RetrofitConfig hold instances to invoke later. Several branches read
 * state other code must set first: DeviceIdentity.application, ServiceLocator entries and
 * RetrofitConfig.defaultRetrofitFactory.
 */
package com.prisator;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.adapter.MultiTypeAdapter;
import com.common.ViewItemType;
import com.registry.ServiceRegistry;
import com.c.data.Gender;
import com.c.data.Me;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.c.http.BooleanAdapter;
import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import retrofit2.Call;
import retrofit2.Retrofit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import com.normedor.HomeComponents;
import com.converter.JsonConverterFactory;
import com.locator.ServiceLocator;
import com.talrolio.DiscoverFragment;
import com.events.EventSubject;
import com.lifecycle.ObservableValue;
import com.game.GameApi;
import com.zalvilix.DispatcherHolder;
import com.hkanC300000V260206.T210233.R;
import com.home.HomeFragment;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import com.http.HttpClientBuilder;
import com.init.AppInitializer;
import com.json.JsonHelper;
import com.jsonadapters.FallbackEnumAdapter;
import com.jsonbuilder.Builder;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import com.aldaro.UiResultCallback;
import com.live.LiveFragment;
import com.logging.AppLog;
import com.login.LoginCallback;
import com.marketing.MarketingHolder;
import com.mine.EmojiMetadataRepo;
import com.mine.FragmentHolder;
import com.navigation.TabTable;
import com.netconfig.NetInterceptor;
import com.netconfig.NetState;
import com.netconfig.RetrofitConfig;
import com.media.api.VideoApi;
import com.observer.CallbackObserver;
import com.velvinia.callback2.PanelController;
import com.preference.PrefProperty;
import kotlin.reflect.KProperty;
import com.refresh.RefreshCallbacks;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.app.start.App;
import com.solrenix.film.sb.data.BaseMe;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.ui.comment.CommentItemView;
import com.solrenix.film.video.ui.comment.CommentReplySubView;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.scope.AppScope;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.serialization.AdapterFactories;
import com.serialization.ApiService;
import com.services.ConfigApi;
import com.api.UserApi;
import com.game.UserSession;
import com.account.UserStore;
import com.signals.SignalBus;
import com.state.StateViewConfig;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import com.tabs.TabRegistry;
import com.tencent.mmkv.MMKV;
import com.thread.ThreadFragment;
import com.video.tabs.VideoFragment;
import com.evnodor.VideoCacheUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

// Produces lazy values and runs startup tasks, selected by index.
public final class LazyValueFactory implements AppInitializer
{
    /**
     * Chooses the branch of invoke and never changes, so an instance always does the same kind of
     * work.
     */
    public final int index;
    public LazyValueFactory(int index)
    {
        this.index = index;
    }

    /**
     * Each call does the branch's work again, so branches that construct objects with new return a
     * fresh one per call; sharing one result needs a wrapper such as the lazies in AppContext and
     * DeviceIdentity.
     */
    @Override
    public final Object invoke() 
    {
        switch(this.index)
        {
            case 0:
                        Application application = DeviceIdentity.application;
                        // Branch 0 returns the empty string; branch 1 reads it through
                        // DeviceIdentity.blankLazy as the gaid entry.
                        return "";
            case 1:
                        String brand = Build.MANUFACTURER;
                        // Thirteen entries, indices 0 to 12, are filled in this order before being
                        // turned into a map; adding a field means growing the array.
                        Pair[] pairs = new Pair[13];
                        // Every value is a string, numbers included, so the JSON holds only string
                        // fields.
                        pairs[0] = new Pair("brand", brand);
                        String model = Build.MODEL;
                        pairs[1] = new Pair("model", model);
                        String type = "phone";
                        pairs[2] = new Pair("type", type);
                        // Display size and orientation come from Resources.getSystem(), which
                        // needs no Context, unlike the Android ID read further down.
                        String resolutionX = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
                        pairs[3] = new Pair("resolutionX", resolutionX);
                        String resolutionY = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
                        pairs[4] = new Pair("resolutionY", resolutionY);
                        String orientation = String.valueOf(Resources.getSystem().getConfiguration().orientation);
                        pairs[5] = new Pair("orientation", orientation);
                        String osName = "android";
                        pairs[6] = new Pair("osName", osName);
                        // osVersion is the release string and osLevel the numeric API level, both
                        // stored as text.
                        String osVersion = Build.VERSION.RELEASE;
                        pairs[7] = new Pair("osVersion", osVersion);
                        String osLevel = String.valueOf(Build.VERSION.SDK_INT);
                        pairs[8] = new Pair("osLevel", osLevel);
                        String[] array = Build.SUPPORTED_ABIS;
                        Intrinsics.checkNotNullExpressionValue(array, "SUPPORTED_ABIS");
                        // ABIs are joined with commas, no prefix or suffix and a limit of -1,
                        // meaning none are cut off, e.g. arm64-v8a,armeabi-v7a.
                        String abi = ArraysKt.joinToString(array, ",", "", "", -1, "...", null);
                        pairs[9] = new Pair("abi", abi);
                        Context application2 = DeviceIdentity.application;
                        // Without DeviceIdentity.application the whole computation fails here with
                        // an uninitialized-property exception.
                        if (application2 == null) 
                        {
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                        }
                        String stringOrNull = Settings.Secure.getString(application2.getContentResolver(), "android_id");
                        // A missing Android ID is sent as an empty string rather than null.
                        if (stringOrNull == null) stringOrNull = "";
                        pairs[10] = new Pair("androidId", stringOrNull);
                        AppPrefs prefs1 = AppPrefs.INSTANCE;
                        KProperty[] prefProperties1 = AppPrefs.properties;
                        KProperty uuidProperty = prefProperties1[1];
                        PrefProperty uuidPref = AppPrefs.uuidPref;
                        String uuid = (String) uuidPref.getValue(prefs1, uuidProperty);
                        // A UUID is generated only when none is stored and is then persisted under
                        // properties[1], so every later computation reports the same value.
                        if (StringsKt.isBlank(uuid))
                        {
                                String string = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                uuid = string;
                                uuidPref.setValue(prefs1, prefProperties1[1], uuid);
                        }
                        pairs[11] = new Pair("uuid", uuid);
                        // gaid comes from blankLazy, which is built on branch 0.
                        String gaid = (String) DeviceIdentity.blankLazy.getValue();
                        pairs[12] = new Pair("gaid", gaid);
                        Map deviceInfo = MapsKt.mapOf(pairs);
                        String json = new JSONObject(deviceInfo).toString();
                        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                        byte[] jsonBytes = json.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(jsonBytes, "getBytes(...)");
                        // The map is written as JSON, encoded as UTF-8 and Base64-encoded with
                        // flag 2, Base64.NO_WRAP, so the result carries no line breaks.
                        return Base64.encodeToString(jsonBytes, 2);
            case 2:
                        // MMKV must have been initialized by the app before this runs; branch 18
                        // opens the "vod" store the same way.
                        MMKV mmkv = MMKV.mmkvWithID("device");
                        Intrinsics.checkNotNullExpressionValue(mmkv, "mmkvWithID(...)");
                        return mmkv;
            case 3:
                        return AppContext.getApplication().getPackageName();
            case 4:
                        return DispatcherHolder.getVersionName(AppContext.getApplication());
            case 5:
                        // Joins package name, version name and the http.agent system property,
                        // e.g. "pkg/1.0 " followed by that agent; an unset property appends the
                        // text "null".
                        return AppContext.getApplication().getPackageName() + "/" + DispatcherHolder.getVersionName(AppContext.getApplication()) + " " + System.getProperty("http.agent");
            case 6:
                        // Reading the static field makes sure App is initialized.
                        int initFlag6 = App.initFlag;
                        // Reading TabTable.tabClasses likewise triggers TabTable's class
                        // initialization before any tab is registered.
                        LinkedHashMap tabClasses = TabTable.tabClasses;
                        // Seven fragment classes are registered, each under its own key from
                        // "home" to "thread".
                        TabRegistry.register(HomeFragment.class, "home");
                        TabRegistry.register(DiscoverFragment.class, "discover");
                        TabRegistry.register(VideoFragment.class, "video");
                        TabRegistry.register(LiveFragment.class, "live");
                        TabRegistry.register(FragmentHolder.class, "mine");
                        TabRegistry.register(PanelController.class, "sb");
                        TabRegistry.register(ThreadFragment.class, "thread");
                        return Unit.INSTANCE;
            case 7:
                        int initFlag7 = App.initFlag;
                        // Only logs; branch 8 installs an instance of this branch as
                        // AppLog.initializer.
                        AppLog.log("dbClean ok");
                        return Unit.INSTANCE;
            case 8:
                        int initFlag8 = App.initFlag;
                        // Icons for the loading, no-network and no-data states are set as static
                        // defaults, together with the default state-view creator and refresh
                        // header.
                        StateViewConfig.loadingIcon = R.drawable.naive_ic_loading;
                        StateViewConfig.noNetworkIcon = R.mipmap.commonm_ic_page_no_network;
                        StateViewConfig.noDataIcon = R.mipmap.commonm_ic_page_no_data;
                        SimpleStateView.defaultCreator = new UiResultCallback(25);
                        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshCallbacks(18));
                        // AppLog receives an instance whose invoke runs branch 7.
                        AppLog.initializer = new LazyValueFactory(7);
                        return Unit.INSTANCE;
            case 9:
                        int initFlag9 = App.initFlag;
                        AppLog.log("hasOk ad");
                        Lazy marketingStore = MarketingHolder.storeLazy;
                        AppLog.log("Marketing init");
                        // The cached marketing JSON sits under "appMarketing" in the
                        // MarketingHolder store; a missing key or JSON that fails to parse both
                        // leave marketingInfo null, so no ad places are loaded from cache.
                        String marketingJson = ((MMKV) MarketingHolder.storeLazy.getValue()).decodeString("appMarketing");
                        AppMarketingInfo marketingInfo = null;
                        if (marketingJson != null)
                        {
                            try
                            {
                                marketingInfo = (AppMarketingInfo) JsonHelper.adapter(AppMarketingInfo.class).fromJson(marketingJson);
                            }
                            catch (Exception ignored)
                            {
                            }
                        }
                        if (marketingInfo != null)
                        {
                            for (AdPlaceInfo adPlace : marketingInfo.getData())
                            {
                                // Each ad place is stored under its own id.
                                MarketingHolder.adPlaces.put(adPlace.getId(), adPlace);
                            }
                        }
                        // A fresh marketing request is sent only with a non-blank token, and the
                        // cached places above are loaded either way.
                        if (!StringsKt.isBlank(UserStore.getToken()))
                        {
                            DispatcherHolder.enqueue(((ConfigApi) ServiceRegistry.create(ConfigApi.class)).getMarketing(), new UiResultCallback(24));
                        }
                        return Unit.INSTANCE;
            case 10:
                        int initFlag10 = App.initFlag;
                        // Login, logout and refresh streams from UserStore get LoginCallback
                        // handlers 8, 9 and 10, wrapped with second argument 0; the six global
                        // signals below use handlers 11 to 16 wrapped with 1.
                        EventSubject loginEvents = UserStore.loginEvents;
                        LoginCallback loginCallback = new LoginCallback(8);
                        CallbackWrapper disposable = new CallbackWrapper(loginCallback, 0);
                        loginEvents.subscribe(disposable);
                        EventSubject logoutEvents = UserStore.logoutEvents;
                        LoginCallback logoutCallback = new LoginCallback(9);
                        // Reusing the local does not affect earlier subscriptions, since each
                        // subscribe call already received its own wrapper.
                        disposable = new CallbackWrapper(logoutCallback, 0);
                        logoutEvents.subscribe(disposable);
                        LoginCallback refreshCallback = new LoginCallback(10);
                        disposable = new CallbackWrapper(refreshCallback, 0);
                        UserStore.refreshEvents.subscribe(disposable);
                        SignalBus signedInLock = UserSession.signedInLock;
                        EventSubject userChangeEvents = UserStore.userChangeEvents;
                        // The user-change stream is the only one here observed through a
                        // CallbackObserver rather than a CallbackWrapper.
                        UiResultCallback userChangeCallback = new UiResultCallback(26);
                        CallbackObserver userChange = new CallbackObserver(userChangeCallback, 8);
                        userChangeEvents.subscribe(userChange);
                        SignalBus loginSignal = GlobalEvents.loginSignal;
                        LoginCallback loginSignalCallback = new LoginCallback(11);
                        disposable = new CallbackWrapper(loginSignalCallback, 1);
                        loginSignal.subscribe(disposable);
                        SignalBus logoutSignal = GlobalEvents.logoutSignal;
                        LoginCallback logoutSignalCallback = new LoginCallback(12);
                        disposable = new CallbackWrapper(logoutSignalCallback, 1);
                        logoutSignal.subscribe(disposable);
                        SignalBus favoriteSignal = GlobalEvents.favoriteSignal;
                        LoginCallback favoriteCallback = new LoginCallback(13);
                        disposable = new CallbackWrapper(favoriteCallback, 1);
                        favoriteSignal.subscribe(disposable);
                        SignalBus historySignal = GlobalEvents.historySignal;
                        LoginCallback historyCallback = new LoginCallback(14);
                        disposable = new CallbackWrapper(historyCallback, 1);
                        historySignal.subscribe(disposable);
                        SignalBus followSignal = GlobalEvents.followSignal;
                        LoginCallback followCallback = new LoginCallback(15);
                        disposable = new CallbackWrapper(followCallback, 1);
                        followSignal.subscribe(disposable);
                        SignalBus commentSignal = GlobalEvents.commentSignal;
                        LoginCallback commentCallback = new LoginCallback(16);
                        disposable = new CallbackWrapper(commentCallback, 1);
                        commentSignal.subscribe(disposable);
                        return Unit.INSTANCE;
            case 11:
                        // Branches 11, 12, 17 and 19 are identical: each builds a new adapter over
                        // ListHolder.getItems().
                        return new MultiTypeAdapter(ListHolder.getItems());
            case 12:
                        return new MultiTypeAdapter(ListHolder.getItems());
            case 13:
                        KProperty[] articleProperties = ThreadArticleActivity.propertyDelegates;
                        // Only the read of ThreadArticleActivity.propertyDelegates happens here,
                        // which initializes that class; nothing is built.
                        return Unit.INSTANCE;
            case 14:
                        int viewFlag14 = CommentItemView.viewFlag;
                        // Builds an adapter with one item type pairing ArticleCommentReply with
                        // CommentReplySubView and a new ReplyBinder; branch 25 does the same for
                        // VodCommentReply.
                        return new MultiTypeAdapter(new ViewItemType(ArticleCommentReply.class, CommentReplySubView.class, new CommentItemView.ReplyBinder()));
            case 15:
                        // Does nothing and returns Unit.
                        return Unit.INSTANCE;
            case 16:
                        Call<XuSimpleNullResult<Me>> getMeCall = ((UserApi) ServiceRegistry.create(UserApi.class)).getMe();
                                                // Rejects a null call before executing it.
                                                Intrinsics.checkNotNullParameter(getMeCall, "<this>");
                        Object meBody = null;
                        try
                        {
                            // execute is the blocking Retrofit call, so this branch holds its
                            // thread until the response arrives and must not run on the main
                            // thread.
                            meBody = getMeCall.execute().body();
                        }
                        catch (Throwable getMeError)
                        {
                            // Any failure, network or parsing, leaves meBody null, so the branch
                            // carries on as if no user was returned.
                            ResultKt.createFailure(getMeError);
                        }
                        XuSimpleNullResult meResult = (XuSimpleNullResult) meBody;
                        // The user is saved only for a non-null, successful result, and its data
                        // must then be non-null or checkNotNull throws.
                        if (meResult != null && meResult.isSuccess())
                        {
                            ObservableValue meModel = UserStore.profileHolder;
                            Object meData = meResult.getData();
                            Intrinsics.checkNotNull(meData);
                            UserStore.saveUser((Me) meData);
                        }

                        // Set after the attempt whether it succeeded or not, so it marks that
                        // loading finished, not that a user exists.
                        NetState.userLoaded = true;
                        return Unit.INSTANCE;
            case 17:
                        return new MultiTypeAdapter(ListHolder.getItems());
            case 18:
                        MMKV videoStore = MMKV.mmkvWithID("vod");
                        Intrinsics.checkNotNullExpressionValue(videoStore, "mmkvWithID(...)");
                        return videoStore;
            case 19:
                        return new MultiTypeAdapter(ListHolder.getItems());
            case 20:
                        int pageFlag20 = VodPlayerActivity.pageFlag;
                        return Unit.INSTANCE;
            case 21:
                        // The cached game player is cleared before being requested again for the
                        // current user id.
                        UserSession.clearGameMe();
                        Call<XuSimpleResult<BaseMe>> gamePlayerCall = ((GameApi) ServiceRegistry.create(GameApi.class)).getPlayer(UserStore.appInfo.getId());
                        UiResultCallback loadGameStateCallback = new UiResultCallback(13);
                        // UiResultCallback 13 handles the result and 14 is assigned as the error
                        // handler on the object launch returns.
                        DispatcherHolder.launch(gamePlayerCall, AppScope.DEFAULT, loadGameStateCallback).onError = new UiResultCallback(14);
                        return Unit.INSTANCE;
            case 22:
                        // Only flips the flag that network setup has finished.
                        NetState.initDone = true;
                        return Unit.INSTANCE;
            case 23:
                        EmojiMetadataRepo builder23 = new EmojiMetadataRepo(6);
                        ServiceLocator registry23 = ServiceLocator.INSTANCE;
                        // Branches 23, 28 and default differ only in the OkHttpClient key they
                        // look up: "gameHttp", the class name, or "api". Each throws
                        // NullPointerException when that client or the JSON service is not yet in
                        // ServiceLocator, so both must be registered first.
                        OkHttpClient apiClient23 = (OkHttpClient) registry23.get(OkHttpClient.class, "gameHttp");
                        if (apiClient23 == null) throw new NullPointerException("client == null");
                        // Each builder here is created with 6 as its argument and gets its client
                        // before applyDefaults is called.
                        builder23.client = apiClient23;
                        builder23.applyDefaults();
                        // The JSON service is looked up under its own class name as key.
                        ApiService service23 = (ApiService) registry23.get(ApiService.class, ApiService.class.getName());
                        if (service23 == null) throw new NullPointerException("moshi == null");
                        // The JSON converter is appended to the converter list after applyDefaults
                        // has run.
                        JsonConverterFactory adapterFactory23 = new JsonConverterFactory(service23, true);
                        ((ArrayList) builder23.converterFactories).add(adapterFactory23);
                        return builder23.build();

            case 24:
                        LazyValueFactory retrofitFactory24 = RetrofitConfig.defaultRetrofitFactory;
                        // Fails with an uninitialized-property exception when
                        // RetrofitConfig.defaultRetrofitFactory was never assigned.
                        if (retrofitFactory24 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("defaultRetrofitFactory");
                            throw null;
                        }
                        // The configured factory builds the Retrofit that makes the video service;
                        // that field must be set before this branch runs.
                        VideoApi api24 = ((Retrofit) retrofitFactory24.invoke()).create(VideoApi.class);
                        return api24;
            case 25:
                        int viewFlag25 = com.solrenix.film.video.ui.comment.CommentItemView.viewFlag;
                        return new MultiTypeAdapter(new ViewItemType(VodCommentReply.class, com.solrenix.film.video.ui.comment.CommentReplySubView.class, new com.solrenix.film.video.ui.comment.CommentItemView.ReplyBinder()));
            case 26:
                        HttpClientBuilder builder26 = new HttpClientBuilder();
                        // The VideoCacheUtils resolver is used when set, else Dns.SYSTEM, so the
                        // client always gets a non-null Dns.
                        Dns dns26 = VideoCacheUtils.dnsResolver;
                        Dns fallbackDns26 = dns26;
                        if (dns26 == null) fallbackDns26 = Dns.SYSTEM;
                        Dns dns2 = fallbackDns26;
                        builder26.dns(dns2);
                        // NetInterceptor 2 is added before NetInterceptor 3, which fixes their
                        // order in the list.
                        NetInterceptor firstInterceptor26 = new NetInterceptor(2);
                        ArrayList interceptors26 = builder26.interceptors;
                        interceptors26.add(firstInterceptor26);
                        NetInterceptor secondInterceptor26 = new NetInterceptor(3);
                        interceptors26.add(secondInterceptor26);
                        // A new client is built per call, since the builder is created fresh here.
                        OkHttpClient apiClient26 = builder26.build();
                        return apiClient26;
            case 27:
                        Builder moshiBuilder27 = new Builder();
                        new FallbackEnumAdapter(null, false);
                        Gender genderFallback27 = Gender.Unknown;
                        // Gender gets an adapter built with Gender.Unknown and true, while
                        // booleans get BooleanAdapter.
                        FallbackEnumAdapter genderAdapter27 = new FallbackEnumAdapter(genderFallback27, true);
                        moshiBuilder27.addAdapter(Gender.class, genderAdapter27);
                        BooleanAdapter adapter = new BooleanAdapter();
                        // Boolean.TYPE is the primitive boolean class, so this registration
                        // targets boolean, not Boolean.class.
                        moshiBuilder27.addAdapter(Boolean.TYPE, adapter);
                        AdapterFactories adapterFactories27 = new AdapterFactories(6);
                        moshiBuilder27.addFactory(adapterFactories27);
                        // Factories are added after the explicit adapters, AdapterFactories(6)
                        // first and HomeComponents second.
                        moshiBuilder27.addFactory(HomeComponents.INSTANCE);
                        // The result has the same type that branches 23, 28 and default fetch from
                        // ServiceLocator as their JSON service.
                        ApiService moshi27 = new ApiService(moshiBuilder27);
                        return moshi27;
            case 28:
                        EmojiMetadataRepo builder28 = new EmojiMetadataRepo(6);
                        String clientName28 = OkHttpClient.class.getName();
                        ServiceLocator registry28 = ServiceLocator.INSTANCE;
                        // Here the client key is the OkHttpClient class name itself.
                        OkHttpClient apiClient28 = (OkHttpClient) registry28.get(OkHttpClient.class, clientName28);
                        if (apiClient28 == null) throw new NullPointerException("client == null");
                        builder28.client = apiClient28;
                        builder28.applyDefaults();
                        ApiService service28 = (ApiService) registry28.get(ApiService.class, ApiService.class.getName());
                        if (service28 == null) throw new NullPointerException("moshi == null");
                        JsonConverterFactory adapterFactory28 = new JsonConverterFactory(service28, true);
                        ((ArrayList) builder28.converterFactories).add(adapterFactory28);
                        return builder28.build();
            // Any index not matched above, negative or beyond 28, ends here and builds over the
            // "api" client.
            default:
                        EmojiMetadataRepo builder999 = new EmojiMetadataRepo(6);
                        ServiceLocator registry999 = ServiceLocator.INSTANCE;
                        OkHttpClient apiClient999 = (OkHttpClient) registry999.get(OkHttpClient.class, "api");
                        if (apiClient999 == null) throw new NullPointerException("client == null");
                        builder999.client = apiClient999;
                        builder999.applyDefaults();
                        ApiService service999 = (ApiService) registry999.get(ApiService.class, ApiService.class.getName());
                        if (service999 == null) throw new NullPointerException("moshi == null");
                        JsonConverterFactory adapterFactory999 = new JsonConverterFactory(service999, true);
                        ((ArrayList) builder999.converterFactories).add(adapterFactory999);
                        return builder999.build();
}
    }

    /**
     * Behaves like the one-argument constructor: only the index is stored.
     */
    public LazyValueFactory(App app, int index)
    {
        this.index = index;
    }
}
