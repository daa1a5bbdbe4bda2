package com.serialization

import com.jsonbuilder.Builder
import com.squareup.moshi.Moshi

/** The app's JSON service: the Moshi built from [builder], shared by the API clients. */
class ApiService(builder: Builder) {
    /**
     * Built once; later changes to the builder do not reach this Moshi.
     */
    val moshi: Moshi = builder.moshi.build()
}
