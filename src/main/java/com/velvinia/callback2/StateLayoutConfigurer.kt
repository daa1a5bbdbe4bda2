/*
 * Sets up the placeholder view of a StateLayout for one fixed case chosen by an integer. An
 * instance is built from a request builder and an index, then passed around and called like a
 * plain function with the layout. On each call the index picks the factory class and the factory
 * number that build the view. It also picks whether the view shows an error with a retry button or
 * a loading message with the button hidden. The view that setStateView returns is cast to
 * SimpleStateView, then styled, laid out, coloured and filled with the message, the builder's
 * image and, for errors, the builder's retry listener.
 */
package com.velvinia.callback2

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.detail.DetailStateViewFactory
import com.hkanC300000V260206.T210233.R
import com.request.DetailRequestBuilder

// Sets up the loading or error view of a StateLayout; index selects the screen and which state.
class StateLayoutConfigurer(val config: DetailRequestBuilder, val index: Int) : (StateLayout) -> Unit {

    /**
     * Each call creates a new factory object and passes it to setStateView. The builder's
     * errorImage, loadingImage and retryListener are read here rather than in the constructor, so
     * the values in config at call time are the ones applied. The index itself is a val and never
     * changes, so one instance always takes the same branch.
     */
    override fun invoke(state: StateLayout) {
        // Explicit branches cover indices 0 through 28; any other value, negative or above 28,
        // falls to else. Up to index 22, even indices give error views and odd ones give loading
        // views. After that the parity rule no longer holds: 23 is an error view, 24 and 25 are
        // loading, 26 is an error, 27 is loading and 28 is an error.
        when (index) {
            0 -> {
                // If setStateView returns something that is not a SimpleStateView, this cast
                // throws ClassCastException and none of the setup inside with runs. Inside with,
                // every call goes to that view. This error variant gets the default style and
                // layout, the secondary text colour, and the error message and image. setButton
                // receives true, the retry text and config's retry listener, so what a tap does is
                // decided by the builder, not by this class.
                with(state.setStateView(StateViewFactory(state, 0)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            1 -> {
                // This is the loading counterpart of branch 0, with the same style, layout and
                // colour. It shows the loading message and config's loading image and calls
                // hideButton instead of setButton, so no retry action is attached.
                with(state.setStateView(StateViewFactory(state, 1)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            2 -> {
                // Branch 2 matches branch 0 except that setTextColor is called between applyStyle
                // and applyLayout. Branches 4, 10 and 23 use the same order.
                with(state.setStateView(StateViewFactory(state, 2)) as SimpleStateView) {
                    applyStyle()
                    setTextColor(R.color.textSecondary)
                    applyLayout()
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            3 -> {
                with(state.setStateView(StateViewFactory(state, 3)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            4 -> {
                with(state.setStateView(StateViewFactory(state, 4)) as SimpleStateView) {
                    applyStyle()
                    setTextColor(R.color.textSecondary)
                    applyLayout()
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            5 -> {
                // Branches 5, 6, 11 and 12 call neither applyStyle nor applyLayout. They only set
                // the colour, message, image and button on the view as the factory produced it.
                with(state.setStateView(StateViewFactory(state, 5)) as SimpleStateView) {
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            6 -> {
                with(state.setStateView(StateViewFactory(state, 6)) as SimpleStateView) {
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            7 -> {
                // From here on the factory number is not the index. Indices 7 and 8 swap to pass 8
                // and 7, and 9 and 10 swap to pass 10 and 9. Index 11 passes 13 and index 12
                // passes 11. Indices 13 through 22 pass the index plus one, 23 passes 25, 24
                // passes 24, and 25 and 26 pass the index plus one.
                with(state.setStateView(StateViewFactory(state, 8)) as SimpleStateView) {
                    // Branches 7 and 8 call applyLayout but skip applyStyle.
                    applyLayout()
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            8 -> {
                with(state.setStateView(StateViewFactory(state, 7)) as SimpleStateView) {
                    applyLayout()
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            9 -> {
                with(state.setStateView(StateViewFactory(state, 10)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            10 -> {
                with(state.setStateView(StateViewFactory(state, 9)) as SimpleStateView) {
                    applyStyle()
                    setTextColor(R.color.textSecondary)
                    applyLayout()
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            11 -> {
                with(state.setStateView(StateViewFactory(state, 13)) as SimpleStateView) {
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            12 -> {
                // Index 12 builds its error view with factory number 11, the number that index 11
                // does not use, since 11 passes 13.
                with(state.setStateView(StateViewFactory(state, 11)) as SimpleStateView) {
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            13 -> {
                with(state.setStateView(StateViewFactory(state, 14)) as SimpleStateView) {
                    // Branches 13 through 20 never call setTextColor, so the text colour is
                    // whatever the view has after applyStyle and applyLayout.
                    applyStyle()
                    applyLayout()
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            14 -> {
                with(state.setStateView(StateViewFactory(state, 15)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            15 -> {
                with(state.setStateView(StateViewFactory(state, 16)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            16 -> {
                with(state.setStateView(StateViewFactory(state, 17)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            17 -> {
                with(state.setStateView(StateViewFactory(state, 18)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            18 -> {
                with(state.setStateView(StateViewFactory(state, 19)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            19 -> {
                with(state.setStateView(StateViewFactory(state, 20)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            20 -> {
                with(state.setStateView(StateViewFactory(state, 21)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            21 -> {
                with(state.setStateView(StateViewFactory(state, 22)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    // From index 21 onward, and in else, the colour is android.R.color.white. That
                    // is the platform's resource, not one from the app's R class imported above.
                    setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            22 -> {
                with(state.setStateView(StateViewFactory(state, 23)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            23 -> {
                // Index 23 is an error view built with factory number 25, while index 24 is a
                // loading view built with 24. For example, index 23 is odd yet shows the retry
                // button, so a caller cannot tell loading from error by parity here.
                with(state.setStateView(StateViewFactory(state, 25)) as SimpleStateView) {
                    applyStyle()
                    setTextColor(android.R.color.white)
                    applyLayout()
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            24 -> {
                with(state.setStateView(StateViewFactory(state, 24)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            25 -> {
                // This is the second loading branch in a row after index 24, and it passes factory
                // number 26.
                with(state.setStateView(StateViewFactory(state, 26)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            26 -> {
                with(state.setStateView(StateViewFactory(state, 27)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            27 -> {
                // The last two numbered branches and else switch to DetailStateViewFactory with
                // its own numbers 1, 2 and 3. These numbers count separately from
                // StateViewFactory's. The same cast to SimpleStateView applies, with the same
                // exception if the view is of another type.
                with(state.setStateView(DetailStateViewFactory(state, 1)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
            28 -> {
                with(state.setStateView(DetailStateViewFactory(state, 2)) as SimpleStateView) {
                    applyStyle()
                    applyLayout()
                    setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_error)
                    setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener)
                }
            }
            else -> {
                // Any index outside 0 to 28 ends here. It gets a loading view from
                // DetailStateViewFactory number 3 with applyLayout but no applyStyle, white text
                // and the button hidden. An unexpected index therefore still shows a view instead
                // of failing.
                with(state.setStateView(DetailStateViewFactory(state, 3)) as SimpleStateView) {
                    applyLayout()
                    setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading)
                    setImage(config.loadingImage)
                    hideButton()
                }
            }
        }
    }
}
