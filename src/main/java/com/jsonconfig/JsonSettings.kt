package com.jsonconfig

/** How the JSON reader treats the server's replies: unknown keys and loose syntax. */
class JsonSettings {
    /**
     * Both start off.
     */
    var ignoreUnknown = false
    var lenient = false
}
