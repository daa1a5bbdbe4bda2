/*
 * Gathers shared helpers for an Android video app around a barcode writer base class. The abstract
 * class turns a subclass's module array into a scaled BitMatrix. Its companion holds process-wide
 * objects that synchronized getters build on first use and reuse: the OkHttp data source factory,
 * the download database, the SimpleCache, the DownloadManager with its tracker, and a cache-backed
 * data source factory. Because these getters call each other, callers need no set-up order. The
 * rest are DNS-over-HTTPS selection, a redirect-following DRM POST, Kotlin reflection descriptor
 * helpers for inline classes and built-in names, view and unit helpers, and precondition checks
 * that build messages only on failure.
 */
package com.evnodor

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.prisator.AppContext
import com.approx.Approximation
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.builtins.FunctionNameMatch
import com.builtins.JvmNameMatch
import com.builtins.PropertyNameMatch
import com.builtins.PropertyNames
import com.builtins.SignatureMatch
import com.builtins.SpecialMethods
import com.c.data.Doh
import com.c.download.ExDownloadService
import com.c.ui.arch.XuArchActivity
import com.cacheconfig.CacheConfig
import com.calls.Caller
import com.callers.InlineAwareCaller
import com.callers.SpecialCaller
import androidx.media3.common.util.Util
import com.common.LruUsage
import com.common.TextUtil
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.StatsDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DataSourceInputStream
import com.defaults.DefaultSpec
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import com.descriptorutil.DeclUtil
import com.displayinfo.Api31Reader
import com.displayinfo.DisplayFlags
import com.displayinfo.DisplaySpec
import okhttp3.dnsoverhttps.DnsOverHttps
import androidx.media3.exoplayer.offline.DownloadManager
import kotlin.reflect.jvm.internal.impl.types.error.ErrorClassDescriptor
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.drm.MediaDrmCallback
import com.fileuri.UriFiles
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.media3.datasource.okhttp.OkHttpDataSource
import com.inline.ClassHierarchy
import com.inline.InlineClasses
import com.toast.ToastUtil
import androidx.media3.exoplayer.source.LoadEventInfo
import com.google.zxing.common.BitMatrix
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import com.payload.Payload
import com.preconditions.Format
import com.proxycache.ProxyCacheServer
import kotlin.ranges.IntRange
import com.reflectutil.ClassLookup
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import com.scopes.NameFilters
import com.config.AppConfig
import com.signatures.Signatures
import com.skeleton.RecyclerSkeleton
import com.sourcedb.SourceInfoDb
import com.stdlib.DnsLambda
import com.stdlib.TypeWrappers
import com.storage.StorageOption
import com.support.SupportCompanion
import com.supertypes.PathNode
import com.supertypes.TypeDebug
import com.typechecks.TypeChecks
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import com.types.CtorSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance
import com.types.Substitutor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import com.types.TypeUtil
import androidx.media3.datasource.DefaultDataSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.net.InetAddress
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.Executors
import xyz.doikki.videoplayer.player.VideoView

/** The DNS-over-HTTPS answers kept on disk. */
private const val DOH_CACHE_SIZE = 1024L * 1024L

/**
 * Subclasses only supply encodeToBits; this base scales the modules to the requested pixel size
 * and centres them, drawing each bar over the full height.
 */
abstract class VideoCacheUtils : Writer {
    /**
     * Returns one element per module, where true is a dark bar; its size is the module width
     * before scaling and margins.
     */
    abstract fun encodeToBits(str: String): BooleanArray

    /**
     * Encodes [contents] into a [BitMatrix].
     *
     * @param contents contents to encode.
     * @param format The barcode [BarcodeFormat] to generate.
     * @param width The preferred width in pixels.
     * @param height The preferred height in pixels.
     * @param hints Additional parameters to supply to the encoder.
     *
     * @return [BitMatrix] generated based on provided parameters.
     *
     * @throws IllegalArgumentException if contents are empty or width/height are negative.
     */
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?,
    ): BitMatrix {
        // Both checks run before any encoding, so empty contents or a negative size fail without
        // calling encodeToBits.
        if (contents.isEmpty()) {
            throw java.lang.IllegalArgumentException("Found empty contents")
        } else if (width < 0 || height < 0) {
            throw IllegalArgumentException(
                "Negative size is not allowed. Input: ${width}x$height"
            )
        }

        // The MARGIN hint is read through toString, so an Integer or a numeric String both work; a
        // non-numeric value throws NumberFormatException from parseInt.
        var sidesMargin = getDefaultMargin()
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            sidesMargin = Integer.parseInt(hints[EncodeHintType.MARGIN]!!.toString())
        }

        // Figure out what size to make them
        val code = encodeToBits(contents)
        // The margin counts toward the minimum width, so the result is never narrower than the
        // modules plus the margin, even when width is smaller.
        val inputWidth = code.size + sidesMargin
        val outputWidth = java.lang.Math.max(width, inputWidth)
        val outputHeight = java.lang.Math.max(1, height)
        // Integer division gives a whole-pixel module width: 95 modules with margin 10 give
        // inputWidth 105, so a width of 300 gives multiple 2, while a width of 50 becomes 105 with
        // multiple 1.
        val multiple = outputWidth / inputWidth
        // Centres the scaled code and leaves the remaining pixels as padding: (300 - 95 * 2) / 2 =
        // 55 pixels on the left, and the other 55 on the right.
        var leftPadding = (outputWidth - code.size * multiple) / 2
        val toReturn = BitMatrix(outputWidth, outputHeight)

        for (inputX in 0 until code.size) {
            // Every set bit becomes a bar of `multiple` pixels across the full height
            if (code[inputX]) {
                toReturn.setRegion(leftPadding, 0, multiple, outputHeight)
            }

            // next bar is placed after the current one
            leftPadding += multiple
        }

        return toReturn
    }

    /**
     * Module count added to the code width when no MARGIN hint is given; subclasses may override
     * it.
     */
    open fun getDefaultMargin() = 10

    /**
     * The var fields below are lazily filled caches; the synchronized getters that fill them lock
     * the companion object, so one thread creates each.
     */
    companion object {
        /**
         * Set on the first getSharedClient call and returned on later calls.
         */
        @JvmField
        var okHttpClient: OkHttpDataSource.Factory? = null

        @JvmField
        var hdrSupportedCache: Boolean? = null

        /**
         * Backs both downloads and the streaming cache factory; created once by getDownloadCache.
         */
        @JvmField
        var downloadCache: SimpleCache? = null

        /**
         * Filled together with downloadManager by initDownloadManager and built on that same
         * manager.
         */
        @JvmField
        var videoProxy: DownloadTracker? = null

        /**
         * Filled by getVideoCacheConfig with a CacheDataSource.Factory.
         */
        @JvmField
        var cacheConfig: CacheDataSource.Factory? = null

        /**
         * Set by initDohResolver: null when no usable provider is chosen, a DnsOverHttps for http
         * URLs, otherwise a DnsLambda.
         */
        @JvmField
        var dnsResolver: Dns? = null

        /**
         * Cached result of getExternalFilesDirSafe, either external or internal files storage.
         */
        @JvmField
        var externalFilesDir: File? = null

        @JvmField
        var downloadManager: DownloadManager? = null

        /**
         * Built lazily by clearVideoCacheDir when it is still null, then only used for its cache
         * root.
         */
        @JvmField
        var videoCache: ProxyCacheServer? = null

        @JvmField
        var downloadDatabase: StandaloneDatabaseProvider? = null

        @JvmField
        var downloadServiceHelper: DownloadNotificationHelper? = null

        /**
         * Compresses to JPEG under images/ in the app's private files directory and recycles the
         * bitmap, so callers must not draw it afterwards.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveBitmapAsJpeg(
            activity: XuArchActivity,
            bitmap: Bitmap,
            fileName: String
        ): File? {
            val format = Bitmap.CompressFormat.JPEG
            // Lower the JPEG quality step by step (up to 10 tries) until the result fits into 300 KB
            val bytes: ByteArray? = ByteArrayOutputStream().use { stream ->
                var attempt = 1
                while (true) {
                    val nextAttempt = attempt + 1
                    // Quality is 100 * 0.8^attempt, truncated: attempt 1 gives 80, 2 gives 64, 3
                    // gives 51, and attempt 10 gives 10.
                    bitmap.compress(format, (100 * Math.pow(0.8, attempt.toDouble())).toInt(), stream)
                    Log.e("OoO.compress", "size = " + stream.size())
                    // 307200 bytes is 300 KB. An oversized result is reset for the next try; the
                    // tenth try is kept as it is, even when it is still too large.
                    if (stream.size() > 307200) {
                        if (nextAttempt <= 10) {
                            stream.reset()
                            attempt = nextAttempt
                            continue
                        }
                    }
                    break
                }
                stream.toByteArray()
            }
            bytes ?: return null
            // Recycling happens only after the bytes are captured, because compress needs the
            // bitmap's pixels.
            bitmap.recycle()
            return File(
                activity.filesDir,
                "images/$fileName"
            ).also {
                it.parentFile?.mkdirs()
                // An existing file with the same name is removed first, so the new bytes replace
                // it rather than being appended.
                it.delete()
                it.writeBytes(bytes)
            }
        }

        /**
         * 判断默认显示器是否支持 Dolby Vision HDR。
         */
        @JvmStatic
        fun isHdrSupported(context: Context): Boolean {
            // Any missing step (service, default display, HDR support, capabilities) makes the
            // answer false instead of throwing.
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
                ?: return false
            val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY) ?: return false
            if (!display.isHdr) return false
            // Plain HDR is not enough; the capability list must include the Dolby Vision type.
            var supportedHdrTypes = display.hdrCapabilities
            return supportedHdrTypes != null &&
                    supportedHdrTypes.supportedHdrTypes.any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }
        }

        @JvmStatic
        fun shareImageToPackage(context: Context, file: File, packageName: String) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setPackage(packageName)
                intent.type = "image/jpeg"
                // The file is turned into a shareable Uri by UriFiles and sent as EXTRA_STREAM;
                // the read-grant flag lets the target package open it.
                intent.putExtra(Intent.EXTRA_STREAM, UriFiles.uriFor(context, file))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: Exception) {
                // Any failure, including a missing target package (ActivityNotFoundException),
                // ends in a toast instead of an exception.
                ToastUtil.show(context, "分享失败，请确认是否已经安装该应用")
            }
        }

        @JvmStatic
        fun removeFromParent(view: VideoView?) {
            // Only FrameLayout and RelativeLayout parents are handled; a view under any other
            // parent type stays attached.
            view?.parent?.let {
                when (it) {
                    is FrameLayout -> {
                        it.removeView(view)
                    }
                    is RelativeLayout -> {
                        it.removeView(view)
                    }
                }
            }
        }

        /**
         * Searches the direct children of [view] for a view with [id].
         */
        @JvmStatic
        fun findViewByIdDeep(view: View, id: Int): View? {
            // Each child's findViewById checks that child and its whole subtree, so a match can be
            // nested deeply; the group itself is never matched.
            val group = view as? ViewGroup ?: return null
            for (index in 0 until group.childCount) {
                val find = group.getChildAt(index).findViewById<View>(id)
                if (find != null) {
                    return find
                }
            }
            return null
        }

        @JvmStatic
        fun spToPx(res: Resources, sp: Float): Float {
            // SP scaling uses the display metrics, which include the user's font scale, so the
            // result grows with larger system text.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                res.displayMetrics
            )
        }

        /**
         * dp 转 px（四舍五入）
         */
        @JvmStatic
        fun dpToPx(
            context: Context, dp: Float
        ): Int {
            val ratio = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to nearest: density 2.75 and 10 dp give 27.5 +
            // 0.5 = 28.
            return (dp * ratio + 0.5f).toInt()
        }

        @JvmStatic
        fun dpToPxFloat(res: Resources, dp: Number): Float {
            // Accepts any Number and uses DIP scaling without rounding, unlike dpToPx.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                res.displayMetrics
            )
        }

        @JvmStatic
        @Synchronized
        fun getExternalFilesDirSafe(context: Context): File? {
            // The first non-null result is kept for good; if external storage is unavailable then,
            // the internal filesDir is used and later calls keep returning it.
            if (externalFilesDir == null) {
                externalFilesDir = context.getExternalFilesDir(null)
                if (externalFilesDir == null) {
                    externalFilesDir = context.filesDir
                }
            }
            return externalFilesDir
        }

        @JvmStatic
        fun applySkeleton(
            recyclerViewSkeleton: RecyclerView,
            count: Int
        ): RecyclerSkeleton {
            val context = recyclerViewSkeleton.context
            val config = SupportCompanion.skeletonConfig(context)
            return RecyclerSkeleton(recyclerViewSkeleton, count, config)
        }

        @JvmStatic
        fun clearVideoCacheDir(activity: FragmentActivity) {
            // Builds the proxy configuration only on the first call; the cache root is the
            // video-cache folder under external cache when mounted, else internal cache, else a
            // path built from the package name.
            if (videoCache == null) {
                var cacheDir: File? = null
                val sourceDb = SourceInfoDb(activity, "AndroidVideoCache.db", null, 1)
                if ("mounted" == Environment.getExternalStorageState()) {
                    cacheDir = activity.externalCacheDir
                }
                if (cacheDir == null) {
                    cacheDir = activity.cacheDir
                }
                if (cacheDir == null) {
                    val cacheDirPath = "/data/data/" + activity.packageName + "/cache/"
                    cacheDir = File(cacheDirPath)
                }
                val cacheRoot = File(cacheDir, "video-cache")

                Executors.newSingleThreadExecutor()
                val nameGenerator = SupportCompanion()
                val storageOption = StorageOption(24)
                val diskUsage = LruUsage(3)
                val config = CacheConfig(cacheRoot, nameGenerator, diskUsage, sourceDb, storageOption)
                videoCache = ProxyCacheServer(config)
            }

            // Only plain files in the cache root are deleted; subfolders stay, and the loop stops
            // at the first file that fails to delete.
            val tempFileList = ((videoCache!!.config as CacheConfig).cacheRoot as File).listFiles()
            if (tempFileList != null) {
                for (tempFile in tempFileList) {
                    if (!tempFile.isDirectory && tempFile.exists() && !tempFile.delete()) {
                        return
                    }
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun getVideoProxy(context: Context): DownloadTracker? {
            // Ensures the manager and tracker exist first, so the result is non-null after a
            // successful init.
            initDownloadManager(context)
            return videoProxy
        }

        @JvmStatic
        @Synchronized
        fun initDownloadManager(context: Context) {
            // Creation happens once; the DownloadManager gets the shared database, the download
            // cache, the shared HTTP factory and a pool of 6 threads. The tracker is built from
            // the same manager and factory.
            if (downloadManager == null) {
                downloadManager = DownloadManager(
                    context,
                    getDownloadDatabase(context),
                    getDownloadCache(context),
                    getSharedClient(),
                    Executors.newFixedThreadPool(6)
                )
                videoProxy = DownloadTracker(context, getSharedClient(), downloadManager)
            }
        }

        @JvmStatic
        @Synchronized
        fun getDownloadServiceHelper(service: ExDownloadService): DownloadNotificationHelper {
            // The first service creates the helper; later calls ignore their argument and return
            // that same instance.
            if (downloadServiceHelper == null)
                downloadServiceHelper = DownloadNotificationHelper(service, ExDownloadService.CHANNEL_ID)
            return downloadServiceHelper!!
        }

        @JvmStatic
        @Synchronized
        fun getDownloadDatabase(context: Context): DatabaseProvider {
            // One provider is shared by the download manager and the SimpleCache, so both keep
            // their index in the same database.
            if (downloadDatabase == null)
                downloadDatabase = StandaloneDatabaseProvider(context)
            return downloadDatabase!!
        }

        @JvmStatic
        @Synchronized
        fun getDownloadCache(context: Context): Cache {
            if (downloadCache == null) {
                // Downloads go under a downloads folder of getExternalFilesDirSafe, so they land
                // in internal storage when external storage was unavailable at first use.
                val cacheDir = File(getExternalFilesDirSafe(context), "downloads")
                // NoOpCacheEvictor means downloaded media is never removed automatically. The cache
                // shares the database returned by getDownloadDatabase.
                downloadCache = SimpleCache(cacheDir, NoOpCacheEvictor(), getDownloadDatabase(context))
            }
            return downloadCache!!
        }

        @JvmStatic
        @Synchronized
        fun getSharedClient(): DataSource.Factory {
            // Wraps the OkHttpClient held by HttpClients.client, so downloads and playback share
            // that client's settings.
            return okHttpClient
                ?: OkHttpDataSource.Factory(HttpClients.client.value as OkHttpClient).apply { okHttpClient = this }
        }

        @JvmStatic
        @Synchronized
        fun getVideoCacheConfig(context: Context): DataSource.Factory {
            if (cacheConfig == null) {
                // Uses the application context so the cached factory does not keep whichever
                // context the first caller passed.
                val appContext = context.applicationContext
                // DefaultDataSource serves file, asset and content URIs itself and sends network
                // URIs to the shared OkHttp factory.
                val httpResourceLoader = DefaultDataSource.Factory(appContext, getSharedClient())
                val cache = getDownloadCache(appContext)
                val factory = CacheDataSource.Factory()
                factory.setCache(cache)
                factory.setUpstreamDataSourceFactory(httpResourceLoader)
                // Value 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR: after a cache read error
                // the data is read from upstream directly. Reads go through the same SimpleCache
                // as downloads.
                factory.setFlags(2)
                cacheConfig = factory
            }
            return cacheConfig!!
        }

        /**
         * 根据 id 选择 DOH provider，持久化并初始化 dnsResolver
         */
        @JvmStatic
        fun selectDohProvider(dohId: String) {
            val config = AppConfig.instance
            // The saved id is written only when it differs, but the resolver is rebuilt on every
            // call, even for the same id.
            if (config.dohId != dohId) {
                config.dohId = dohId
            }
            initDohResolver(dohId)
        }

        @JvmStatic
        fun findDohById(id: String?): Doh? {
            // Linear search by id; a null id or no match returns null.
            for (item in AppConfig.dohList) {
                if ((item as Doh).id == id) {
                    return item
                }
            }
            return null
        }

        /**
         * 初始化 dnsResolver
         */
        @JvmStatic
        fun initDohResolver(id: String?) {
            // An unknown id or a provider with an empty URL clears the resolver instead of keeping
            // the previous one.
            val provider = findDohById(id)
            if (provider == null || provider.url.isEmpty()) {
                dnsResolver = null
                return
            }
            // toHttpUrl throws for anything that is not an http or https URL; that case becomes
            // null and leads to the DnsLambda branch.
            val outer: HttpUrl? = try {
                provider.url.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                // not a valid http url
                null
            }
            dnsResolver = if (provider.url.startsWith("http", false) && outer != null) {
                // The DoH disk cache lives in cacheDir/doh, is limited to DOH_CACHE_SIZE, and is
                // cleared each time a resolver is built, so answers from the previous provider are
                // dropped.
                val dohCache = okhttp3.Cache(File(AppContext.getApplication().cacheDir, "doh"), DOH_CACHE_SIZE)
                try {
                    dohCache.evictAll()
                } catch (e: Exception) {
                    TextUtil.log("doh clean ", e.message)
                }
                val outBuilder = OkHttpClient.Builder().cache(dohCache)
                val dohHttpClient = outBuilder.build()
                val systemDns = Dns.SYSTEM
                val dohHosts: List<InetAddress>? = provider.dohHosts
                // The DoH client resolves its own server name with system DNS; listed bootstrap
                // hosts, when present, supply the server address directly.
                val inBuilder = dohHttpClient.newBuilder().apply {
                    dns(systemDns)
                }
                DnsOverHttps.Builder().client(inBuilder.build()).url(outer).apply { if (dohHosts != null) bootstrapDnsHosts(dohHosts) }.build()
            } else {
                DnsLambda(22)
            }
        }

        /**
         * 获取 UI 显示用的 provider 名字
         */
        @JvmStatic
        fun getDohProviderName(): String {
            // An unknown id or a provider with an empty name shows the fixed fallback label.
            return findDohById(AppConfig.instance.dohId)?.name.orEmpty().ifEmpty { "系统" }
        }

        @JvmStatic
        fun getContributedDescriptorsDefault(scope: ResolutionScope, kindFilter: DescriptorKindFilter?, mask: Int): Collection<*> {
            // Bit 0 of mask forces the ALL filter and ignores kindFilter; a null kindFilter also
            // becomes ALL. With mask 0 and a given filter, that filter is used. Names are never
            // filtered.
            val filter = if ((mask and 1) != 0) DescriptorKindFilter.ALL else kindFilter
            return scope.getContributedDescriptors(filter ?: DescriptorKindFilter.ALL, NameFilters.ALL)
        }

        /**
         * Reads the whole response of a request with [body], following up to five 307/308 redirects.
         */
        @JvmStatic
        @Throws(MediaDrmCallbackException::class)
        fun executePost(dataSource: DataSource, url: String, body: ByteArray?, headers: Map<*, *>?): MediaDrmCallback.Response {
            val statsSource = StatsDataSource(dataSource)
            val uri = Uri.parse(url)
            checkNotNull(uri, "The uri must be set.")
            // Method 2 is DataSpec.HTTP_METHOD_POST and flag 1 is FLAG_ALLOW_GZIP; null headers
            // become an empty map.
            val dataSpec = DataSpec.Builder().setUri(uri).setHttpMethod(2).setHttpBody(body).setHttpRequestHeaders(headers as Map<String, String>? ?: emptyMap()).setFlags(1).build()
            var currentSpec = dataSpec
            var redirectCount = 0
            try {
                while (true) {
                    // A new stream is opened for each try; the finally block closes it after
                    // success, after a redirect, and after a failure.
                    val inputStream = DataSourceInputStream(statsSource, currentSpec)
                    try {
                        val bytes = Util.toByteArray(inputStream)
                        val loadInfo = LoadEventInfo(0L,
                            dataSpec,
                            statsSource.lastOpenedUri,
                            statsSource.lastResponseHeaders,
                            SystemClock.elapsedRealtime(),
                            0L,
                            bytes.size.toLong()
                        )
                        val loaded = MediaDrmCallback.Response.Builder(bytes)
                        loaded.setLoadEventInfo(loadInfo)
                        return loaded.build()
                    } catch (e: HttpDataSource.InvalidResponseCodeException) {
                        val responseCode = e.responseCode
                        var location: String? = null
                        // Only 307 and 308 with a Location header are followed, at most 5 times;
                        // any other code, or a sixth redirect, rethrows the exception.
                        if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                            val headerFields = e.headerFields
                            if (headerFields != null) {
                                // The header map is read with the exact key Location, taking its
                                // first value.
                                val list = headerFields["Location"]
                                if (list != null && !list.isEmpty()) {
                                    location = list[0]
                                }
                            }
                        }
                        if (location == null) {
                            throw e
                        }
                        redirectCount++
                        val builder = currentSpec.buildUpon()
                        builder.setUri(Uri.parse(location))
                        // The rebuilt spec keeps the body and headers. The LoadEventInfo still reports
                        // the first dataSpec, while statsSource.lastOpenedUri reflects the final
                        // location.
                        currentSpec = builder.build()
                    } finally {
                        Util.closeQuietly(inputStream)
                    }
                }
            } catch (e: Exception) {
                // Every failure, including the rethrown response-code error, is wrapped with the
                // first dataSpec, the last opened Uri, its headers and the bytes read so far.
                throw MediaDrmCallbackException(
                    dataSpec,
                    statsSource.lastOpenedUri,
                    statsSource.lastResponseHeaders,
                    statsSource.bytesRead,
                    e
                )
            }
        }

        @JvmStatic
        fun unboxInlineValue(value: Any?, descriptor: CallableMemberDescriptor): Any? {
            // The underlying property of an inline class already holds the raw value, so it is
            // returned unchanged; otherwise a value whose receiver type is an inline class is
            // unboxed through its unbox-impl method.
            var result = value
            if (descriptor !is PropertyDescriptor || !InlineClasses.isUnderlyingProperty(descriptor as VariableDescriptor)) {
                val type = receiverType(descriptor)
                if (type != null) {
                    val inlineClass = inlineClassOf(type)
                    if (inlineClass != null) {
                        result = unboxMethodOf(inlineClass, descriptor).invoke(result)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun inlineClassOf(type: KotlinType): Class<*>? {
            // Non-inline types give null at once; for a nullable type an inline class is returned
            // only when its underlying type is non-null, non-nullable and not primitive.
            val inlineClass = inlineClassJavaClass(type.constructor.declarationDescriptor)
            if (inlineClass != null) {
                if (TypeUtil.isNullable(type)) {
                    val underlying = InlineClasses.underlyingType(type)
                    if (underlying == null || TypeUtil.isNullable(underlying) || TypeChecks.isPrimitive(underlying)) {
                        return null
                    }
                }
                return inlineClass
            }
            return null
        }

        /** Detects the API 34 failure to find the ResourceBusyException constructor. */
        @JvmStatic
        fun isResourceBusyCtorMissing(e: Throwable?): Boolean {
            // Matches only on API level exactly 34, a NoSuchMethodError, and a message naming the
            // ResourceBusyException constructor by its JVM descriptor.
            return Build.VERSION.SDK_INT == 34 && e is NoSuchMethodError && e.message != null &&
                    e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        /** Detects the API 34 failure to find the NotProvisionedException constructor. */
        @JvmStatic
        fun isNotProvisionedCtorMissing(e: Throwable?): Boolean {
            // Same test as the one before, but for the NotProvisionedException constructor.
            return Build.VERSION.SDK_INT == 34 && e is NoSuchMethodError && e.message != null &&
                    e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        @JvmStatic
        fun builtinJvmNameOf(descriptor: FunctionDescriptor): String? {
            // Only built-in descriptors are looked up; all others get null.
            val overridden: CallableMemberDescriptor? = if (TypeChecks.isBuiltIn(descriptor)) {
                overriddenBuiltinWithSpecialName(descriptor)
            } else {
                null
            }
            if (overridden != null) {
                val original = DeclUtil.original(overridden)
                if (original is PropertyDescriptor) {
                    TypeChecks.isBuiltIn(original)
                    // For a property, the overridden property matched by JvmNameMatch is looked up
                    // by its fully qualified name in PropertyNames.jvmNames.
                    val overriddenProperty = DeclUtil.firstOverridden(DeclUtil.original(original), JvmNameMatch.INSTANCE)
                    if (overriddenProperty != null) {
                        val name = (PropertyNames.jvmNames as Map<*, *>)[DeclUtil.fqName(overriddenProperty)] as Name?
                        if (name != null) {
                            return name.asString()
                        }
                    }
                } else if (original is SimpleFunctionDescriptor) {
                    // For a function, the computed JVM signature is the key into
                    // SpecialMethods.nameBySignature; a null signature gives no name.
                    val signature = Signatures.compute(original)
                    val name: Name? = if (signature == null) {
                        null
                    } else {
                        (SpecialMethods.nameBySignature as Map<*, *>)[signature] as Name?
                    }
                    if (name != null) {
                        return name.asString()
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, template: String?, arg1: Any?, arg2: Any?) {
            if (!expression) {
                // Format.lenient builds the message only when the check fails, so passing checks
                // cost no string work. The checkArgument overloads differ in argument order, with
                // expression first or last.
                throw IllegalArgumentException(Format.lenient(template, arg1, arg2))
            }
        }

        @JvmStatic
        fun unboxMethodOf(inlineClass: Class<*>, descriptor: CallableMemberDescriptor): Method {
            try {
                // Looks only at methods declared by the class itself; a missing unbox-impl becomes
                // a KotlinReflectionInternalError naming the class and descriptor.
                return inlineClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw KotlinReflectionInternalError("No unbox method found in inline class: $inlineClass (calling $descriptor)")
            }
        }

        @JvmStatic
        fun singletonListOf(value: Any?): List<*> {
            // The list is immutable and has exactly one element, which may be null.
            return Collections.singletonList(value)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Positions run from 0 to size inclusive: with size 3, index 3 passes here but fails
            // checkElementIndex.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkState(message: String?, expression: Boolean) {
            if (!expression) {
                // A null message becomes the text null instead of an empty message.
                throw IllegalStateException(message.toString())
            }
        }

        @JvmStatic
        fun shuffledList(iterable: Iterable<*>): List<*> {
            // Shuffles a copy, so the input is not changed; the order comes from
            // Collections.shuffle's default random source.
            val list = iterable.toMutableList()
            Collections.shuffle(list)
            return list
        }

        @JvmStatic
        fun checkArgument(template: String?, arg: Int, expression: Boolean) {
            if (!expression) {
                val message = Format.lenient(template, arg)
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkArgument(arg1: Int, arg2: Int, template: String?, expression: Boolean) {
            if (!expression) {
                val message = Format.lenient(template, arg1, arg2)
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, template: String?, arg: Any?) {
            if (!expression) {
                throw IllegalArgumentException(Format.lenient(template, arg))
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 to 36: 36 passes and 37 throws, with the valid range appended to the
            // message.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    TextUtil.wrapInt(radix, "radix ", " was not in valid range ")
                        .append(IntRange(2, 36)).toString()
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String?): String {
            // A negative index is reported before size is checked, so a bad size throws
            // IllegalArgumentException only when the index is not negative.
            if (index < 0) {
                return Format.lenient("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Format.lenient("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun checkArgument(arg: Long, template: String?, expression: Boolean) {
            if (!expression) {
                val message = Format.lenient(template, arg)
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Picks one message: a start outside 0..size blames start, then an end outside 0..size
            // blames end, else end < start. Size 10, start 5, end 3 gives the end-less-than-start
            // message.
            if (start < 0 || end < start || end > size) {
                val message = if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        Format.lenient(
                            "end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(end),
                            Integer.valueOf(start)
                        )
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, template: String?, arg1: Long, arg2: Long) {
            if (!expression) {
                val message = Format.lenient(template, arg1, arg2)
                throw IllegalArgumentException(message)
            }
        }

        /** Converts [value] read as an unsigned 64-bit number to a double. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // Splits the bits into the top 53 and the low 11, which each convert to double
            // exactly; -1 becomes (2^53 - 1) * 2048 + 2047, the closest double to 2^64 - 1.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun createInlineAwareCaller(descriptor: FunctionDescriptor, caller: Caller, isDefault: Boolean): Caller {
            // The plain caller is kept only when the descriptor is not boxing-exempt, no parameter
            // or return type is an inline class, and the caller is a SpecialCaller or has no
            // inline receiver; all other cases are wrapped.
            if (!InlineClasses.isBoxingExempt(descriptor)) {
                val valueParameters = descriptor.valueParameters
                val hasInlineParameter = valueParameters.any {
                    InlineClasses.isInlineClassType((it as ValueParameterDescriptor).type)
                }
                if (!hasInlineParameter) {
                    val returnType = descriptor.returnType
                    if ((returnType == null || !InlineClasses.isInlineClassType(returnType)) &&
                        (caller is SpecialCaller || receiverType(descriptor).let { receiver ->
                            receiver == null || !InlineClasses.isInlineClassType(receiver)
                        })
                    ) {
                        return caller
                    }
                }
            }
            return InlineAwareCaller(descriptor, caller, isDefault)
        }

        @JvmStatic
        fun overriddenSpecialSignature(descriptor: CallableMemberDescriptor): CallableMemberDescriptor? {
            // A built-in with a special name takes priority; otherwise only names in
            // SpecialMethods.erasedNames are looked up through SignatureMatch.
            val builtin = overriddenBuiltinWithSpecialName(descriptor)
            if (builtin != null) {
                return builtin
            }
            val name = descriptor.name
            if (!SpecialMethods.erasedNames.contains(name)) {
                return null
            }
            return DeclUtil.firstOverridden(descriptor, SignatureMatch.INSTANCE)
        }

        @JvmStatic
        fun inlineClassJavaClass(declaration: ClassifierDescriptor?): Class<*>? {
            // Returns null for non-class or non-inline classifiers; an inline class without a Java
            // class throws, with its class id in the message.
            if (declaration is ClassDescriptor && InlineClasses.isInlineClass(declaration)) {
                return ClassLookup.toJavaClass(declaration)
                    ?: throw KotlinReflectionInternalError(
                        "Class object for the class " + declaration.name + " cannot be found (classId=" +
                                DeclUtil.classId(declaration as ClassifierDescriptorWithTypeParameters) + ")"
                    )
            }
            return null
        }

        @JvmStatic
        fun checkArgument(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun overriddenBuiltinWithSpecialName(descriptor: CallableMemberDescriptor): CallableMemberDescriptor? {
            // Function names are checked on the descriptor itself, property names on its original.
            // Properties and accessors use PropertyNameMatch, simple functions FunctionNameMatch,
            // and other kinds such as constructors give null.
            if (SpecialMethods.originalNames.contains(descriptor.name) ||
                PropertyNames.shortNames.contains(DeclUtil.original(descriptor).name)
            ) {
                if (descriptor is PropertyDescriptor || descriptor is PropertyAccessorDescriptor) {
                    return DeclUtil.firstOverridden(descriptor, PropertyNameMatch.INSTANCE)
                }
                if (descriptor is SimpleFunctionDescriptor) {
                    return DeclUtil.firstOverridden(descriptor, FunctionNameMatch.INSTANCE)
                }
            }
            return null
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, message: String?) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun receiverType(descriptor: CallableMemberDescriptor): KotlinType? {
            // An extension receiver wins over a dispatch receiver. A constructor uses the dispatch
            // receiver's own type, while other members use their containing class's default type,
            // and a non-class container gives null.
            val extensionReceiver = descriptor.extensionReceiverParameter
            val dispatchReceiver = descriptor.dispatchReceiverParameter
            if (extensionReceiver != null) {
                return (extensionReceiver as ReceiverParameterDescriptor).type
            }
            if (dispatchReceiver != null) {
                if (descriptor is ConstructorDescriptor) {
                    return (dispatchReceiver as ReceiverParameterDescriptor).type
                }
                val container = descriptor.containingDeclaration as? ClassDescriptor
                if (container != null) {
                    return container.defaultType
                }
            }
            return null
        }

        @JvmStatic
        fun requirePayload(payload: Payload) {
            // A null payload throws NullPointerException; otherwise nothing happens.
            java.util.Objects.requireNonNull(payload)
        }

        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // After a plain mismatch, comparing upper case and then lower case of the upper case
            // also catches characters whose case mappings are not symmetric.
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond ||
                    Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        /**
         * Writes runs of alternating values into [target] starting at [pos]; returns the number of cells written.
         */
        @JvmStatic
        fun appendPattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            // Pattern [3, 2] with startColor true at pos 0 sets cells 0 to 2 true and 3 to 4 false
            // and returns 5; target must have room or the write throws.
            var position = pos
            var color = startColor
            var numAdded = 0
            for (len in pattern) {
                var written = 0
                while (written < len) {
                    target[position] = color
                    written++
                    position++
                }
                numAdded += len
                color = !color
            }
            return numAdded
        }

        @JvmStatic
        fun createDisplaySpec(context: Context): DisplaySpec {
            val defaults = DefaultSpec()
            context.applicationContext
            // Flags come from Api31Reader only on API 31 and above; older devices get 0.
            val flags = if (Build.VERSION.SDK_INT >= 31) Api31Reader.INSTANCE.read(context) else 0
            val displayFlags = DisplayFlags(flags)
            return DisplaySpec(defaults, displayFlags)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes are 0 to size - 1. A negative size is rejected only for a non-negative
            // index; a negative index always gets the must-not-be-negative message.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = Format.lenient("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Format.lenient("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Walks the superclasses of [classDecl] and, for the first one that has a supertype matching the
         * container of [specialCallableDescriptor], tells whether that superclass is not built in.
         */
        @JvmStatic
        fun isOverriddenInSuperclass(classDecl: ClassDescriptor, specialCallableDescriptor: CallableMemberDescriptor): Boolean {
            val container = specialCallableDescriptor.containingDeclaration
            val containerType = (container as ClassDescriptor).defaultType
            // Walks up the superclass chain, skipping error classes, until one has the container's
            // class among its supertypes; its not-built-in status is the answer, and reaching the
            // top gives false.
            var superClass = ClassHierarchy.superClass(classDecl)
            while (superClass != null) {
                if (superClass !is ErrorClassDescriptor) {
                    val subtype = superClass.defaultType
                    if (subtype == null) {
                        val message = String.format(
                            "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            "subtype",
                            "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                            "findCorrespondingSupertype"
                        )
                        throw IllegalArgumentException(message)
                    }
                    // Breadth-first search over supertypes from the superclass's default type;
                    // each PathNode links back to the type it came from, so a hit can be traced
                    // back to the start.
                    val queue = ArrayDeque<PathNode>()
                    var found: KotlinType? = null
                    queue.add(PathNode(subtype, null))
                    val supertypeCtor = containerType.constructor
                    while (!queue.isEmpty()) {
                        val node = queue.poll()
                        var currentType = node.type
                        val ctor = currentType.constructor
                        if (ctor == null) {
                            TypeDebug.reportNull(3)
                            throw NullPointerException()
                        }
                        if (supertypeCtor == null) {
                            TypeDebug.reportNull(4)
                            throw NullPointerException()
                        }
                        if (ctor != supertypeCtor) {
                            @Suppress("UNCHECKED_CAST")
                            for (immediateSupertype in ctor.supertypes as Collection<KotlinType>) {
                                queue.add(PathNode(immediateSupertype, node))
                            }
                            continue
                        }
                        var isNullable = currentType.isMarkedNullable
                        // Walks the path back toward the superclass, substituting each step's type
                        // arguments into the found type. Non-invariant projections are substituted
                        // and then approximated to their upper bound, and nullability is kept if
                        // any step is nullable.
                        var step = node.previous
                        while (step != null) {
                            val stepType = step.type
                            val arguments = stepType.arguments
                            val substitutionFactory = CtorSubstitution.FACTORY
                            val hasProjection = arguments.any {
                                (it as TypeProjection).projectionKind != Variance.INVARIANT
                            }
                            if (hasProjection) {
                                val substitution = TypeWrappers.wrap(
                                    substitutionFactory.create(stepType.constructor, stepType.arguments)
                                )
                                currentType = Approximation.approximate(
                                    Substitutor(substitution).substitute(currentType, Variance.INVARIANT)
                                ).upper as KotlinType
                            } else {
                                val substitution = substitutionFactory.create(stepType.constructor, stepType.arguments)
                                currentType = Substitutor(substitution).substitute(currentType, Variance.INVARIANT)
                            }
                            isNullable = isNullable || stepType.isMarkedNullable
                            step = step.previous
                        }
                        val resultCtor = currentType.constructor
                        if (resultCtor == null) {
                            TypeDebug.reportNull(3)
                            throw NullPointerException()
                        }
                        // Substitution must not change the constructor; a mismatch throws
                        // AssertionError with both constructors described.
                        if (resultCtor != supertypeCtor) {
                            throw AssertionError(
                                "Type constructors should be equals!\nsubstitutedSuperType: " +
                                        TypeDebug.describe(resultCtor) + ", \n\nsupertype: " +
                                        TypeDebug.describe(supertypeCtor) + " \n" + (resultCtor == supertypeCtor)
                            )
                        }
                        found = TypeUtil.withNullability(currentType, isNullable)
                        break
                    }
                    // The substituted type is only checked for non-null; the superclass alone
                    // decides the result.
                    if (found != null) {
                        return !TypeChecks.isBuiltIn(superClass)
                    }
                }
                superClass = ClassHierarchy.superClass(superClass)
            }
            return false
        }

        @JvmStatic
        fun checkState(expression: Boolean, template: String?, arg: Any?) {
            if (!expression) {
                // Same as checkArgument but throws IllegalStateException, with the message built
                // only on failure.
                throw IllegalStateException(Format.lenient(template, arg))
            }
        }

        @JvmStatic
        fun isWhitespaceChar(ch: Char): Boolean {
            // Combines both tests so Unicode space separators count too: U+00A0 fails isWhitespace
            // but passes isSpaceChar, so it returns true.
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }
    }
}
