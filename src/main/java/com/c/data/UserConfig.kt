package com.c.data

import com.json.JsonHelper
import com.serializer.SerializerWrapper

/** The user's saved config; its [token] stands in when the game store has none. */
data class UserConfig(val userId: String = "", val token: String = "") {
    companion object {
        /**
         * Wraps the JsonHelper adapter for UserConfig; a new wrapper is built on each call.
         */
        @JvmStatic
        fun serializer() = SerializerWrapper(JsonHelper.adapter(UserConfig::class.java))
    }
}
