package com.solrenix.film.video.ui.cast

import android.view.View
import android.widget.FrameLayout
import com.binding.CastBinding
import com.c.ui.arch.XuArchActivity
import com.gardelia.CastController
import com.params.ParamsDelegate
import com.solrenix.film.video.R
import com.sydedor.ClickDispatcher
import com.velvinia.callback.SwitchInvoker

/** The cast controller: sends the film's [url] to a device nearby; its close button ends the screen. */
class VodCastActivity : XuArchActivity(R.layout.activity_vod_cast) {
    /**
     * Made on first use; contentRoot() must not be null by then, or the !! throws.
     */
    val viewBinding by lazy { CastBinding(contentRoot()!!, findViewById<FrameLayout>(R.id.cast_container)) }

    /** The episode's play URL and the title shown with it. */
    private var url: String by ParamsDelegate("")
    private var title: String by ParamsDelegate("")

    /**
     * The cast throws ClassCastException if the invoker returns anything but a CastController.
     */
    val castController by lazy { SwitchInvoker(this, 26).invoke() as CastController }

    override fun initView() {
        findViewById<View>(R.id.btn_close).setOnClickListener(ClickDispatcher(this, 10))
        // Sends as soon as the screen opens. Both params default to empty, so a launch without
        // them passes empty strings.
        castController.send(url, title)
    }

    companion object {
        const val STABILITY = 0
        const val CAST_FLAG = 0
    }
}
