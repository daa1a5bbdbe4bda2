/*
 * Collects feedback text, a contact and picked images, and posts them through AppApi.feedback. The
 * image button opens the system content picker for image types, and its result goes to setImages,
 * which stores the list and shows its count on the button. submit reads the trimmed inputs when
 * the button is pressed and enqueues the call, with the reply and error handlers tied to this
 * activity.
 */
package com.solrenix.film.main.ui

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.api.AppApi
import com.binding.ActivityFeedbackBinding
import com.c.ui.arch.XuArchActivity
import com.dortara.FeedbackResultHandler
import com.dortara.FinishClickListener
import com.registry.ServiceRegistry
import com.solrenix.film.main.R
import com.viewext.onThrottledClick
import com.zalvilix.DispatcherHolder

/** Feedback: a text, a contact and chosen images, sent to the server. */
class FeedbackActivity : XuArchActivity(R.layout.activity_feedback) {
    val binding by lazy { contentView<ActivityFeedbackBinding>() }

    /** The chosen images; a failed submit clears them. */
    var images: List<Uri>? = null
        private set

    /**
     * Registered while the activity is constructed, as the activity result API requires before the
     * activity starts; a cancelled pick delivers an empty list, which setImages treats like null.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { setImages(it) }

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener(FinishClickListener(this, 1))
        binding.imageButton.setOnClickListener { pickImages.launch("image/*") }
        binding.submitButton.onThrottledClick(1000L) { submit() }
    }

    /** Sends the form; the reply and an error go to [FeedbackResultHandler]. */
    fun submit() {
        val call = ServiceRegistry.get(AppApi::class.java).feedback(
            binding.contentInput.text.toString().trim(),
            binding.contactInput.text.toString().trim(),
            images.orEmpty().joinToString(",") { it.lastPathSegment.orEmpty() },
        )
        val request = DispatcherHolder.enqueueFor(call, this, FeedbackResultHandler(this, 0))
        request.onError = FeedbackResultHandler(this, 1)
    }

    fun setImages(list: List<Uri>?) {
        images = list?.takeIf { it.isNotEmpty() }
        // E.g. three images show the pick label followed by " (3)"; an empty or null list restores
        // the plain label.
        binding.imageButton.text = images?.let { "${getString(R.string.main_btn_pick_image)} (${it.size})" }
            ?: getString(R.string.main_btn_pick_image)
    }
}
