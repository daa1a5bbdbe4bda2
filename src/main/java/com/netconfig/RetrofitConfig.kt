package com.netconfig

import com.prisator.LazyValueFactory

/** Which factory builds the app's default Retrofit (set when the API is set up). */
object RetrofitConfig {
    /**
     * Null until assigned, so readers must handle the unset case.
     */
    @JvmField
    var defaultRetrofitFactory: LazyValueFactory? = null
}
