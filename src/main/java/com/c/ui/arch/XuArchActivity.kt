package com.c.ui.arch

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.account.UserStore
import com.c.data.LineItem

/**
 * The base of the app's screens: sets the layout it is given (none for 0), then runs [initView],
 * [initViews] and [loadData], and calls [onLoginStateChanged] with each sign-in state.
 */
abstract class XuArchActivity(@LayoutRes private val layoutId: Int) : AppCompatActivity() {
    /** What the screen does when the user picks a network line. */
    var onLineClick: ((LineItem) -> Unit)? = null

    /** The network-line dialog (ActivityDialogFactory 0): a picked line goes to [onLineClick]. */
    val lineDialog: Lazy<Any?> = com.factory.FactoryHelper.createLazyValue(com.ui.fragment.ActivityDialogFactory(this, 0))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first, so that initView, initViews and the view bindings find its
        // views. With layoutId 0, the screen sets its own content.
        if (layoutId != 0) setContentView(layoutId)
        initView()
        initViews()
        // The first load runs before the login observer is added. Login changes come after the
        // data has started loading.
        loadData(true)
        // The value is negated: onLoginStateChanged gets true when loginLiveData holds false. It
        // gets the current value once the screen starts, then each change.
        UserStore.loginLiveData.observe(this) { onLoginStateChanged(!it) }
    }

    open fun initView() {}

    open fun initViews() {}

    /** Loads the screen's data; [givePermission] is true on the first load. */
    open fun loadData(givePermission: Boolean) = refreshData(true)

    /** Called with the sign-in state when the screen starts and whenever it changes. */
    open fun onLoginStateChanged(needLogin: Boolean) {}

    /** Ends the screen's pending request state after a failed call; the screen stays open. */
    open fun finishRequest(result: Any?) {}

    /** Reads the launch arguments; screens whose arguments need it override this. */
    open fun initArgument() {}

    /** Loads a page of a list screen: the first one when [refresh], else the next one. */
    open fun refreshData(refresh: Boolean) {}

    open fun startRefresh() = refreshData(true)

    /** The page states of a list screen, when it has them. */
    var pageStates: com.page.PageLoader? = null

    /**
     * A page arrived: [submit] hands it to the list. A first page that is not a success shows the
     * failed state, an empty one the empty state.
     */
    open fun <T> onSuccess(result: T, refresh: Boolean, submit: () -> Unit) {
        submit()
        val loader = pageStates ?: return
        val page = result as? com.c.data.XuSimpleResult<*>
        val list = (page?.data as? com.solrenix.film.video.data.VodList)?.list
        when {
            // Later pages never change the page state. Only the first page can switch between
            // error, empty and content.
            !refresh -> Unit
            // A failed reply is checked before emptiness, so a failure with an empty list shows
            // the error state. Only VodList data is checked for emptiness; any other data shows
            // the content.
            page != null && !page.isSuccess -> loader.showError()
            list != null && list.isEmpty() -> loader.showEmpty()
            else -> loader.showContent()
        }
    }

    /** A page failed: a first page shows the failed state. */
    open fun onFail(refresh: Boolean) {
        if (refresh) pageStates?.showError()
    }

    /** Light status bar with dark icons above the content. */
    fun setupSystemBars() {
        window.statusBarColor = Color.WHITE
        // The white bar needs dark icons to stay visible. The flag replaces any other system UI
        // flags set on the decor view.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        fit()
    }

    /** Keeps the content clear of the system bars. */
    fun fit() {
        contentRoot()?.fitsSystemWindows = true
    }

    /**
     * The first child of android.R.id.content is the view setContentView added. It is null before
     * any content is set.
     */
    fun contentRoot(): View? = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** The view binding of the content view: [T]'s static bind(View). */
    inline fun <reified T : ViewBinding> contentView(): T =
        T::class.java.getMethod("bind", View::class.java).invoke(null, contentRoot()) as T

    companion object {
        @JvmField
        var initMarker = 0
    }
}
