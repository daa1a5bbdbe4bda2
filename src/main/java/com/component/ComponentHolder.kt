package com.component

import coil.Coil
import coil.ImageLoader

/** The app's one image loader; setting it makes it coil's loader too. */
object ComponentHolder {
    var instance: ImageLoader? = null
        set(value) {
            field = value
            // Setting null leaves coil's current loader in place.
            value?.let { Coil.setImageLoader(it) }
        }
}
