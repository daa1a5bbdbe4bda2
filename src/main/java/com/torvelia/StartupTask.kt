/*
 * Runs one slice of application startup, chosen by stage, and publishes what it builds into global
 * holders instead of returning it. Stage 0 builds the component that carries a GIF decoder, 1
 * configures the video player and starts the download service, 2 loads routes and interceptors, 3
 * initializes MMKV, 4 wires activity lifecycle state, 5 builds HTTP clients, service
 * registrations, the domain list and list item bindings, and 6 reads the device id. Any other
 * stage value registers the network monitor. The class keeps no state of its own, so stages
 * communicate only through those shared singletons.
 */
package com.torvelia

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.util.Log

import androidx.media3.exoplayer.offline.DownloadService

import com.activity.ActivityProvider
import com.common.ViewItemType
import com.common.LayoutItemType
import com.serialization.ApiService
import com.prisator.AppContext
import com.prisator.DeviceIdentity
import com.prisator.LazyValueFactory
import com.prisator.ListHolder
import com.component.ComponentBuilder
import com.component.ComponentConfig
import com.component.ComponentHolder
import com.config.ApiHolder
import com.config.ApiRegistry
import com.config.ApiState
import com.config.AppConfig
import com.debug.DebugLog
import com.config.DomainConfigHolder
import com.defaults.DefaultProvider
import com.zalvilix.DispatcherHolder
import coil.decode.GifDecoder
import com.gardelia.queue.ProviderFactory
import com.helper.ApplicationHelper
import com.http.ViewUtils
import com.init.AppInitializer
import com.interceptor.RouteHandler
import com.json.JsonCodec
import com.lifecycle.ActivityCallbacks
import com.lifecycle.AppLifecycle
import com.lifecycle.AppState
import com.locator.ServiceLocator
import com.logging.LogUtil
import com.login.LoginHandler
import com.mode.DispatchMode
import com.navigation.RouterInstance
import com.network.NetworkMonitor
import com.player.AppPlayerFactory
import com.provider.ApiProvider
import com.provider.DefaultLoader
import com.provider.DefaultServiceLoader
import com.registry.ServiceLoaderRegistry
import com.registry.ServiceRegistry
import com.router.Router
import com.routes.RouterRegistry
import com.serializer.SerializerWrapper
import com.service.ApiModule
import com.service.ServiceCache
import com.state.StateHandler
import com.lanrera.ActionTask
import com.util.ListUtils
import retrofit2.Retrofit
import com.evnodor.VideoCacheUtils
import com.normedor.CategoryItemBinder
import com.normedor.HomeChannelAdBinder
import com.normedor.HomeChannelAdBinder2
import com.normedor.HomeMkAdBinder
import com.normedor.HomeMkAdBinder2
import com.normedor.HotItemBinder
import com.normedor.Label1ItemBinder
import com.normedor.NavLinkItemBinder
import com.normedor.NetflixNewAdBinder
import com.normedor.RankItemBinder
import com.normedor.Section2ItemBinder
import com.normedor.Section3ItemBinder
import com.normedor.Section4ItemBinder
import com.normedor.Section5ItemBinder
import com.normedor.SectionItemBinder
import com.normedor.TipItemBinder
import com.normedor.Topic2ItemBinder
import com.normedor.TopicAdBinder
import com.normedor.TopicItemBinder
import com.normedor.Vod10ItemBinder
import com.normedor.Vod1ItemBinder
import com.normedor.Vod2ItemBinder
import com.normedor.Vod3ItemBinder
import com.normedor.Vod4ItemBinder
import com.normedor.Vod5ItemBinder
import com.normedor.Vod6ItemBinder
import com.normedor.Vod7ItemBinder
import com.normedor.Vod8ItemBinder
import com.normedor.Vod9ItemBinder
import com.c.NativeUtil
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.download.ExDownloadService
import com.solrenix.film.app.start.App
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.Vod10
import com.solrenix.film.video.data.Vod2
import com.solrenix.film.video.data.Vod3
import com.solrenix.film.video.data.Vod4
import com.solrenix.film.video.data.Vod5
import com.solrenix.film.video.data.Vod6
import com.solrenix.film.video.data.Vod7
import com.solrenix.film.video.data.Vod8
import com.solrenix.film.video.data.Vod9
import com.solrenix.film.video.data.VodAdHome
import com.solrenix.film.video.data.VodAdHome2
import com.solrenix.film.video.data.VodAdHomeChannel
import com.solrenix.film.video.data.VodAdHomeChannel2
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodCategory1
import com.solrenix.film.video.data.VodHot1
import com.solrenix.film.video.data.VodLabel1
import com.solrenix.film.video.data.VodNavLink
import com.solrenix.film.video.data.VodRank
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodSection2
import com.solrenix.film.video.data.VodSection3
import com.solrenix.film.video.data.VodSection4
import com.solrenix.film.video.data.VodSection5
import com.solrenix.film.video.data.VodTip
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.home.VodHomeChannelAdView
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2
import com.solrenix.film.video.ui.home.VodHomeMkView
import com.solrenix.film.video.ui.home.VodHomeMkView2
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import java.net.Proxy

import okhttp3.Dns
import okhttp3.OkHttpClient

import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * An AppInitializer that carries the App and an int selecting the branch of invoke; stages 0
 * through 6 have their own branches and every other value, negatives included, falls into the
 * network branch.
 */
class StartupTask(
    val app: App,
    val stage: Int
) : AppInitializer {

    /**
     * Runs synchronously on the caller's thread; exceptions thrown outside the explicit try blocks
     * propagate to the caller.
     */
    override fun invoke() {

        when (stage) {

            0 -> {

                // The loader is used only by the ProviderFactory set below.
                val loader = DefaultLoader()
                val component = ComponentBuilder(app).apply {
                    // Kotlin lazy runs the helper only on the first read, once, under lazy's
                    // default synchronized mode, so the directory is not resolved until something
                    // asks for it.
                    cacheDirLazy = lazy(ApplicationHelper(app, 2))
                    filesDirLazy = lazy(ApplicationHelper(app, 3))
                    // Five lists are passed in order; only the last one is non-empty, holding a
                    // single GifDecoder.Factory.
                    components = ComponentConfig(
                        ListUtils.toImmutable(ArrayList()),
                        ListUtils.toImmutable(ArrayList()),
                        ListUtils.toImmutable(ArrayList()),
                        ListUtils.toImmutable(ArrayList()),
                        ListUtils.toImmutable(arrayListOf(GifDecoder.Factory()))
                    )
                    // Like the directory values, the session comes from a lazy initializer and is
                    // not created during this stage.
                    sessionLazy = lazy(LazyValueFactory(26))
                    // A dark gray ColorDrawable is bound as the background.
                    bindBackground(ColorDrawable(Color.DKGRAY))
                    providerFactory = ProviderFactory(loader, 29)
                }.build()
                // The write happens while holding the monitor of the ComponentHolder class object,
                // so readers that lock the same object see a fully built component.
                synchronized(ComponentHolder::class.java) {
                    ComponentHolder.instance = component
                }

            }

            1 ->{

                // The player config is process-wide: logging off, and players made by
                // AppPlayerFactory.
                VideoViewManager.setConfig(
                    VideoViewConfig.newBuilder()
                        .setLogEnabled(false)
                        .setPlayerFactory(AppPlayerFactory(3))
                        .build()
                )
                try {
                    // Only IllegalStateException is caught; any other exception from starting the
                    // service propagates out of invoke.
                    DownloadService.start(
                        app,
                        ExDownloadService::class.java
                    )
                } catch (e: IllegalStateException) {
                    // Background service starts may be refused; start it in the foreground instead
                    DownloadService.startForeground(
                        app,
                        ExDownloadService::class.java
                    )
                }

            }

            2 ->{

                /*跳转*/
                val moduleNames = try {
                    // The value comes from the application's manifest meta-data under the key
                    // "modules"; it is null when the app has no meta-data bundle or that key is
                    // absent.
                    app.packageManager
                        .getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                        .metaData
                        ?.getString("modules")
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the own package cannot be found, the trace is printed and the stage
                    // continues as if no modules were configured.
                    e.printStackTrace()
                    null
                }

                if (moduleNames != null) {
                    // 如果配置了参数，则动态加载参数中包含的模块
                    val packageName = app.packageName
                    // Every entry has characters other than letters, digits and underscore
                    // stripped; for "home, user-center" the list becomes ["home", "usercenter"],
                    // and "a,,b" yields an empty middle entry that names a loader class ending in
                    // "RouteLoader_".
                    val moduleList = moduleNames.split(",").map { it.replace("[^0-9a-zA-Z_]+".toRegex(), "") }
                    for (moduleName in moduleList) {
                        try {
                            // generated.RouteLoader_<moduleName> 是动态生成的，因此需要捕捉下面的异常
                            val clazz = Class.forName("$packageName.generated.RouteLoader_$moduleName")
                            // The class must have a public no-argument constructor, or newInstance
                            // throws and the generic catch below logs it.
                            val loader = clazz.newInstance()
                            // getMethod matches the parameter type exactly, so the loader needs a
                            // public load method declared with a Router parameter.
                            val loadMethod = clazz.getMethod("load", Router::class.java)
                            // An exception thrown inside load arrives wrapped in
                            // InvocationTargetException and goes to the generic catch, whose
                            // message may be null and is then logged as the text "null".
                            loadMethod.invoke(loader, RouterRegistry.router)
                        } catch (e: ClassNotFoundException) {
                            // A module without a generated loader is skipped and the loop goes on
                            // to the next name.
                            Log.w("OoO.router", "There is no Loader in module: $moduleName.")
                        } catch (e: Exception) {
                            Log.w("OoO.router", e.message.toString())
                        }
                    }
                }

                // This assignment runs after the module loaders, so if any loader put a "login"
                // entry into RouterRegistry.routes, this one replaces it.
                RouterRegistry.routes["login"] = LoginHandler()

                RouterRegistry.interceptors.run {
                    // The first two interceptors share RouterInstance and differ only in the int
                    // argument; the third uses the no-argument constructor.
                    add(RouteHandler(RouterInstance, 0))
                    add(RouteHandler(RouterInstance, 1))
                    add(RouteHandler())
                }


            }
            3 ->{
                // MMKV must be initialized before any MMKV instance is opened; LevelNone silences
                // its logging.
                MMKV.initialize(app, MMKVLogLevel.LevelNone)
            }

            4 ->{

                // The existing callback is read before the guarded block so that the first
                // initialization can keep it and only falls back to DefaultProvider when none was
                // set.
                val previousCallback = AppState.callback
                val initialized = AppState.isInitialized()
                // When AppState is already initialized, the whole block is skipped, so
                // ActivityCallbacks is registered and the lifecycle object is created only on the
                // first run.
                if (!initialized) {
                    AppState.application = app
                    val callbacks = ActivityCallbacks.getInstance()
                    app.registerActivityLifecycleCallbacks(callbacks)
                    val lifecycle = AppLifecycle()
                    AppState.lifecycle = lifecycle
                    // At this point AppState.application has just been set to app, so the
                    // lifecycle receives the same application.
                    lifecycle.application = AppState.application
                    AppState.callback = previousCallback ?: DefaultProvider(28)
                }
                // Whatever the guarded block stored, callback ends up as this ActivityProvider
                // after every run of this stage.
                AppState.callback = ActivityProvider(28)
                AppContext.application = app
                // This registration sits outside the guard, so it runs each time stage 4 runs.
                app.registerActivityLifecycleCallbacks(AppContext.activityHolder)

            }

            5 ->{

                // The DoH resolver is set up first because the three client builders below read
                // VideoCacheUtils.dnsResolver; if it is still null they fall back to Dns.SYSTEM.
                VideoCacheUtils.initDohResolver(
                    AppConfig.instance.dohId
                )

                DebugLog.log("doh init")

                // ServiceLocator keys registrations by type and name, which lets one type have
                // several entries; OkHttpClient ends up with four names here: its class name,
                // "api", "download" and "gameHttp".
                ServiceLocator.register(
                    ApiService::class.java,
                    ApiService::class.java.name,
                    LazyValueFactory(27)
                )

                // One ApiModule instance backs both the default and the "api" providers, which
                // differ only in their last argument.
                val apiModule = ApiModule(1)
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    OkHttpClient::class.java.name,
                    ApiProvider(apiModule, app, 0)
                )
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    "api",
                    ApiProvider(apiModule, app, 1)
                )
                /*📦 Download专用http api*/
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    "download",
                    ApplicationHelper(app, 4)
                )
                // Retrofit is registered with its own LazyValueFactory, separate from the
                // ApiService one above.
                ServiceLocator.register(
                    Retrofit::class.java,
                    Retrofit::class.java.name,
                    LazyValueFactory(28)
                )

                ApiState.handler = StateHandler(12)
                // Proxy.NO_PROXY makes OkHttp connect directly and ignore system proxy settings;
                // timeouts are filled in by ViewUtils.applyDefaultTimeouts on the builder before
                // build.
                ApiState.client = OkHttpClient.Builder().apply {
                    proxy(Proxy.NO_PROXY)
                    dns(VideoCacheUtils.dnsResolver ?: Dns.SYSTEM)
                    ViewUtils.applyDefaultTimeouts(this)
                }.build()
                // Host and token are overwritten every time stage 5 runs, discarding any values
                // set earlier.
                ApiState.host = ""
                ApiState.token = ""

                // Each OkHttpClient.Builder() starts with its own connection pool and dispatcher,
                // so this client shares none with ApiState.client even though it is configured the
                // same way.
                ApiRegistry.client = OkHttpClient.Builder().apply {
                    proxy(Proxy.NO_PROXY)
                    dns(VideoCacheUtils.dnsResolver ?: Dns.SYSTEM)
                    ViewUtils.applyDefaultTimeouts(this)
                }.build()

                try {
                    // The embedded text is Base64-decoded without line wrapping, the bytes are
                    // passed through NativeUtil.decode, and the result is read as UTF-8 JSON.
                    val str = NativeUtil.decode(Base64.decode("l9b5PgwChXiXXv+QldydLvBVXrCpOaTGF/BCrMgMy40ZJ5kHb6vJLMs7fLUcP16oFHG3iinjxq6zoqR71LyQnqQSP2b5JjO2hi7yhAS1YOeSfMpyp9wcv+zyYVQLt8GtmEBjUMhezAAON+a57OEXTpDjldKAAHoEpYmx2/9I3EZwybLBr43+sbAcgVIxSPUT1Aho/gxWSUIo8Q+PqFE7jOTvDL6yb+RksIJZ5TLkLptJVRTb7GfZCkpozFXvc7crexEsd2Y89rrkIwb34ImW4muXrqgalcuYtAPx2KKJeVlfSDnvPNCO/VqOPOYSziXvvhA2mHAajbqigjEN3kg0zK97NczuWla3tQWQWDIqSlB7ILpQ0E8I93YKqdLDu/XT",
                        Base64.NO_WRAP
                    ))
                    // The decoded value is cast to List<DomainTxtItem> without a check; the
                    // serializer describes one DomainTxtItem.
                    val dDomainList = JsonCodec.decode(
                        SerializerWrapper(DomainTxtItem.serializer()),
                        String(str, Charsets.UTF_8)
                    ) as List<DomainTxtItem>
                    // On any Exception (bad Base64, a native failure or malformed JSON) this
                    // assignment is skipped and domainList keeps its previous value; Errors such
                    // as a failed native link are not caught here.
                    DomainConfigHolder.instance.domainList = DomainTxtList(dDomainList)
                } catch (e: Exception) {
                    LogUtil.error("Line ======>>>>>> loadLocalJson err ", e.message)
                }

                // A third client is built with the same settings for ApiHolder, again with its own
                // pool.
                ApiHolder.instance = OkHttpClient.Builder().apply {
                    proxy(Proxy.NO_PROXY)
                    dns(VideoCacheUtils.dnsResolver ?: Dns.SYSTEM)
                    ViewUtils.applyDefaultTimeouts(this)
                }.build()
                // The service factory and loader are assigned after the clients exist, replacing
                // any earlier values.
                ServiceRegistry.factory = LazyValueFactory(29)
                ServiceLoaderRegistry.loader = DefaultServiceLoader

                // Each layout entry pairs a data class with a layout resource from R and a binder;
                // all twenty-three binders here are built with null and 4.
                ListHolder.bindings.run {

                    // Section rows come first, five variants, each with its own layout and binder.
                    add(
                        LayoutItemType(
                            VodSection::class.java,
                            R.layout.item_vod_section,
                            SectionItemBinder(null, 4)
                        )
                    )

                    add(
                        LayoutItemType(
                            VodSection2::class.java,
                            R.layout.item_vod_section2,
                            Section2ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodSection3::class.java,
                            R.layout.item_vod_section3,
                            Section3ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodSection4::class.java,
                            R.layout.item_vod_section4,
                            Section4ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodSection5::class.java,
                            R.layout.item_vod_section5,
                            Section5ItemBinder(null, 4)
                        )
                    )
                    // Rank, topic, nav link and hot rows follow the same pattern of data class,
                    // layout and binder.
                    add(
                        LayoutItemType(
                            VodRank::class.java,
                            R.layout.item_vod_rank,
                            RankItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodTopic::class.java,
                            R.layout.item_vod_topic,
                            TopicItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodTopic2::class.java,
                            R.layout.item_vod_topic2,
                            Topic2ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodNavLink::class.java,
                            R.layout.item_vod_navlink,
                            NavLinkItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodHot1::class.java,
                            R.layout.item_vod_hot,
                            HotItemBinder(null, 4)
                        )
                    )
                    // Vod1 through Vod10 each get their own layout and binder class.
                    add(
                        LayoutItemType(
                            Vod1::class.java,
                            R.layout.item_vod1,
                            Vod1ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod2::class.java,
                            R.layout.item_vod2,
                            Vod2ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod3::class.java,
                            R.layout.item_vod3,
                            Vod3ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod4::class.java,
                            R.layout.item_vod4,
                            Vod4ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod5::class.java,
                            R.layout.item_vod5,
                            Vod5ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod6::class.java,
                            R.layout.item_vod6,
                            Vod6ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod7::class.java,
                            R.layout.item_vod7,
                            Vod7ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod8::class.java,
                            R.layout.item_vod8,
                            Vod8ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod9::class.java,
                            R.layout.item_vod9,
                            Vod9ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            Vod10::class.java,
                            R.layout.item_vod10,
                            Vod10ItemBinder(null, 4)
                        )
                    )
                    // Label, category and tip rows close the layout list.
                    add(
                        LayoutItemType(
                            VodLabel1::class.java,
                            R.layout.item_vod_label1,
                            Label1ItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodCategory1::class.java,
                            R.layout.item_vod_category1,
                            CategoryItemBinder(null, 4)
                        )
                    )
                    add(
                        LayoutItemType(
                            VodTip::class.java,
                            R.layout.item_vod_tip,
                            TipItemBinder(null, 4)
                        )
                    )

                }

                /*广告位*/
                ListHolder.bindings.run {
                    // The ad entries go into the same ListHolder.bindings after the layout
                    // entries, but pair the data class with a View class instead of a layout id,
                    // and their binders take no arguments.
                    add(
                        ViewItemType(
                            VodAdHome::class.java,
                            VodHomeMkView::class.java,
                            HomeMkAdBinder()
                        )
                    )
                    add(
                        ViewItemType(
                            VodAdHome2::class.java,
                            VodHomeMkView2::class.java,
                            HomeMkAdBinder2()
                        )
                    )
                    add(
                        ViewItemType(
                            VodAdHomeChannel::class.java,
                            VodHomeChannelAdView::class.java,
                            HomeChannelAdBinder()
                        )
                    )
                    add(
                        ViewItemType(
                            VodAdHomeChannel2::class.java,
                            VodHomeChannelAdView2::class.java,
                            HomeChannelAdBinder2()
                        )
                    )
                    // The topic and Netflix-new ad types use view classes from the rank package
                    // rather than the home package.
                    add(
                        ViewItemType(
                            VodAdTopic::class.java,
                            VodTopicTgView::class.java,
                            TopicAdBinder()
                        )
                    )
                    add(
                        ViewItemType(
                            VodAdNetflixNew::class.java,
                            VodNetflixNewTgView::class.java,
                            NetflixNewAdBinder()
                        )
                    )
                }
                // The "gameHttp" client comes from ActionTask backed by a new ApiModule(0), not
                // the ApiModule(1) shared by the two providers above.
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    "gameHttp",
                    ActionTask(ApiModule(0), app, 3)
                )
                // The dispatcher is set with DispatchMode.Default and an int argument.
                DispatcherHolder.setDispatcher(DispatchMode.Default, 4)
                // The map is emptied before the new factory is set, so no entry made under a
                // previous factory survives a rerun of this stage.
                ServiceCache.services.clear()
                ServiceCache.factory = LazyValueFactory(23)


            }

            6 ->{
                // DeviceIdentity.application is set before getDeviceId is called; the id it
                // returns is discarded.
                DebugLog.log("hasOk device")
                DeviceIdentity.application = app
                DeviceIdentity.getDeviceId()
            }

            else ->{
                // This branch handles every stage value not matched above, so an out-of-range
                // stage still registers the network monitor.
                DebugLog.log("hasOk network")
                NetworkMonitor.register(app)
            }

        }
    }

}
