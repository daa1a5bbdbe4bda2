package com.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.Window
import androidx.core.view.WindowCompat
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.Parcel
import android.os.IBinder
import android.util.Log
import com.c.data.TipAction
import com.safeparcel.SafeParcelReader
import com.router.RouteCall
import com.router.RouteRequest
import com.routes.RouterRegistry
import com.toast.ToastUtil

/** Opens screens by route: a path such as "user/login", with optional query parameters. */
object ActivityNavigator {

    // The parcel creator com.altenor.GenericParcelCreator reads safe parcels under this name.
    @JvmStatic fun validateObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)
    @JvmStatic fun ensureAtEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)
    @JvmStatic fun skipUnknownField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)
    @JvmStatic fun readSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)
    @JvmStatic fun ensureSize(parcel: Parcel, size: Int, expected: Int) = SafeParcelReader.ensureSize(parcel, size, expected)
    @JvmStatic fun readInt(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)
    @JvmStatic fun readLong(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)
    @JvmStatic fun readBoolean(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)
    @JvmStatic fun readIBinder(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)
    @JvmStatic fun createString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)
    @JvmStatic fun createBundle(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)
    @JvmStatic fun createIntArray(parcel: Parcel, header: Int): IntArray? = SafeParcelReader.createIntArray(parcel, header)
    @JvmStatic fun createList(parcel: Parcel, header: Int): java.util.ArrayList<*>? = SafeParcelReader.createList(parcel, header)
    @JvmStatic fun <T : Parcelable> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)
    @JvmStatic fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): java.util.ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)
    @JvmStatic fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)

    /**
     * Opens [target] (the checked form of [uri]) with [extras]; its query parameters are added to
     * the extras. Interceptors see it first, then a code route, then the route table.
     */
    @JvmStatic
    fun navigate(context: Context, uri: Uri, extras: Bundle?, options: Bundle?, target: Uri): Boolean {
        // Works on a copy, so adding the query parameters leaves the caller's bundle as it was.
        val args = Bundle(extras ?: Bundle())
        // A query parameter overwrites an extra of the same name; a repeated parameter gives only
        // its first value.
        for (name in target.queryParameterNames) args.putString(name, target.getQueryParameter(name))
        val request = RouteRequest(context, target, args)
        // The first interceptor that takes the request ends the search, and the link counts as
        // opened.
        if (RouterRegistry.interceptors.any { it.intercept(request) }) return true
        val path = routePath(target)
        // A code route registered under the path wins over the router's table.
        val handler = RouterRegistry.routes[path] ?: RouterRegistry.router.targets[path]
        when (handler) {
            is RouteCall -> handler.call(request)
            is Class<*> -> {
                val intent = Intent(context, handler).setData(target).putExtras(args)
                // Starting an activity from a non-activity context needs the new-task flag, or the
                // platform throws.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // options is the activity start options bundle and may be null.
                context.startActivity(intent, options)
            }
            else -> {
                Log.w("ActivityNavigator", "no route for $target")
                // An unknown route is only logged, and the caller gets false.
                return false
            }
        }
        return true
    }

    /** A query parameter of a link ("" when it has none). */
    @JvmStatic
    fun getQueryParam(link: String, name: String): String = Uri.parse(link).getQueryParameter(name).orEmpty()

    /** The route path of a link: "user/login?x=1" and "app://user/login" both give "user/login". */
    @JvmStatic
    fun routePath(uri: Uri): String {
        val path = uri.path.orEmpty().trim('/')
        return if (uri.scheme == null || uri.host == null) path else "${uri.host}/$path".trim('/')
    }

    /** Follows a tip that came with a reply: shows its message, then opens its link. */
    @JvmStatic
    fun handleAction(context: Context, action: TipAction) {
        // A blank message is not shown and a blank link opens nothing; the message shows before
        // the link opens.
        action.message?.takeIf { it.isNotBlank() }?.let { ToastUtil.show(context, it) }
        action.link?.takeIf { it.isNotBlank() }?.let {
            val uri = Uri.parse(it)
            navigate(context, uri, null, null, uri)
        }
    }

    /** The same from a fragment's screen (the sb tab's callbacks). */
    @JvmStatic
    fun handleAction(fragment: androidx.fragment.app.Fragment, action: TipAction) = handleAction(fragment.requireContext(), action)

    /** The platform's audio service. */
    @JvmStatic
    fun getAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** The window helper of [activity]'s screen. */
    @JvmStatic
    fun from(activity: Activity) = WindowBars(activity.window)

    /** Whether the content of [window] draws under its status bar. */
    @JvmStatic
    fun setStatusBarOverlay(window: Window, overlay: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, !overlay)
    }

    /** Whether the content of [window] draws under its navigation bar. */
    @JvmStatic
    fun setNavigationBarOverlay(window: Window, overlay: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, !overlay)
    }

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        // True asks for dark status bar icons, suited to a light bar background.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun setLightNavigationBar(window: Window, light: Boolean) {
        // True asks for dark navigation bar icons, suited to a light bar background.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = light
    }

    /** A screen's window: its bars' colours and icons. */
    class WindowBars(@JvmField val window: Window) {
        /** Dark icons on the bars when [light], else light icons. */
        fun setLightBars(light: Boolean) {
            setLightStatusBar(window, light)
            setLightNavigationBar(window, light)
        }
    }
}
