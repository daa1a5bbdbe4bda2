/*
 * Sets up one state view inside a StateLayout when the binder is called as a function on that
 * layout. The integer stateIndex picks a when branch. The branch asks the layout for a view
 * through a StateViewFactory built from the layout and a number, casts it to SimpleStateView, and
 * then sets its message, image and button. The images and the retry listener all come from the
 * DetailRequestBuilder held in stateConfig. Every branch ends up as a loading view with no button,
 * an error view with a retry button, or the empty view. Branches differ otherwise only in the
 * factory number, which reset calls they make and which text colour they apply.
 */
package com.aldaro

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.hkanC300000V260206.T210233.R
import com.request.DetailRequestBuilder
import com.solrenix.film.video.R as VideoR

/**
 * Sets up the state view of a [StateLayout] as the loading, error or empty view
 * chosen by [stateIndex], using the images and retry listener of [stateConfig].
 */
class StateLayoutBinder(
    @JvmField val stateConfig: DetailRequestBuilder,
    @JvmField val stateIndex: Int,
) : (StateLayout) -> Unit {
    /**
     * The result is only side effects on the obtained view, since nothing is returned. Each call
     * runs obtainStateView and all the setters again, so invoking the same binder twice on one
     * layout repeats the whole setup.
     */
    override fun invoke(stateLayout: StateLayout) {
        // Reads the field once into a local that every branch uses, so loadingImage, errorImage,
        // emptyImage and retryListener are read at call time, not when the binder is built.
        val config = stateConfig
        // Indices 0 to 3 alternate loading (even) and error (odd), and 4 is the only empty view.
        // From 5 to 28 the parity is reversed, with odd indices loading and even indices error.
        // Any other value, negative or above 28, falls to else. For example, stateIndex 7 is odd
        // and above 4, so it gets the loading string, loadingImage and no button.
        when (stateIndex) {
            0 -> {
                // This cast throws ClassCastException if the layout hands back any other view
                // type, and a null result fails too because the target type is non-null. The same
                // holds in every branch below.
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 0)) as SimpleStateView
                // Both resets run before the message, image and button setters, so those setters
                // are the last to change the view in this branch.
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                // Every loading variant hides the button, and only error variants call setButton.
                SimpleStateView.hideButton(view)
            }
            // Error variant: errorImage plus the retry label and listener, with the same reset
            // order as branch 0.
            1 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 1)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                // This cast of retryListener throws ClassCastException if the builder holds
                // something that is not a View.OnClickListener, and it also fails on null because
                // the target type is non-null. Every error branch repeats this cast.
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            // Same content as branch 0, with a different number passed to StateViewFactory.
            2 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 2)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            3 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 3)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            // This is the only branch that uses emptyImage and the no-content string from the
            // video module's resources, imported as VideoR.
            4 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 4)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                // Unlike branches 0 to 3, this branch sets textSecondary after the resets.
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, VideoR.string.common_presenter_no_content2)
                view.setImage(config.emptyImage)
                SimpleStateView.hideButton(view)
            }
            // From here on, odd indices give the loading variant and even indices the error
            // variant, the reverse of branches 0 to 3.
            5 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 5)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            6 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 6)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            7 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 7)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            8 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 8)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            9 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 9)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            10 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 10)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            11 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 12)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            12 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 11)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            13 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 14)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            14 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 13)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            15 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 15)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            16 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 16)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            // Branches 17, 18 and 23 to 26 call neither resetLayout nor resetStyle. Any layout or
            // style already on the obtained view therefore stays, and only the colour, message,
            // image and button are written.
            17 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 17)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            18 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 18)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                // Same retry setup as the other error branches, applied without any reset.
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            // Branches 19 and 20 call resetStyle but not resetLayout, so the view keeps whatever
            // layout it already carries before textSecondary is applied.
            19 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 19)) as SimpleStateView
                view.resetStyle()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            20 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 20)) as SimpleStateView
                view.resetStyle()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            // Branches 21 and 22 run both resets and then apply textSecondary, the same sequence
            // as branch 4 but with the loading or error content.
            21 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 22)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            22 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 21)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            // Branches 23 to 26 repeat the reset-free pattern of 17 and 18: odd indices give
            // loading and even indices give error.
            23 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 23)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            24 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 24)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            25 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 25)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            26 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 26)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            // Branches 27 and 28 are the only ones that use the platform colour
            // android.R.color.white instead of the app's textSecondary.
            27 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 27)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                // The platform white resource id is passed to setTextColor the same way the other
                // branches pass R.color.textSecondary.
                view.setTextColor(android.R.color.white)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
            28 -> {
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 28)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                view.setTextColor(android.R.color.white)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(config.errorImage)
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            else -> {
                // Fallback for every index not listed: for example, stateIndex 40 and stateIndex
                // -1 both build the factory with 29. The result is a fully reset loading view with
                // textSecondary text and no button.
                val view = stateLayout.obtainStateView(StateViewFactory(stateLayout, 29)) as SimpleStateView
                view.resetLayout()
                view.resetStyle()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(config.loadingImage)
                SimpleStateView.hideButton(view)
            }
        }
    }
}
