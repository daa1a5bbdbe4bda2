package com.netconfig

import com.account.UserStore
import com.prisator.AppContext
import com.prisator.DeviceIdentity

/** The headers every app API request carries: who the app and the user are. */
object ApiHeaders {
    /**
     * Built anew on each call, so a token change after sign-in reaches the next request.
     */
    fun headers(): Map<String, String> = linkedMapOf(
        "token" to UserStore.token,
        "deviceId" to DeviceIdentity.getDeviceId(),
        "channel" to AppContext.getChannelId(),
        "version" to AppContext.versionNameLazy.value.toString(),
        "User-Agent" to AppContext.userAgentLazy.value.toString(),
    )

    /** The device-info payload, for the requests marked "X-DEVICE: 1". */
    fun deviceInfo(): String = DeviceIdentity.deviceInfoLazy.value.toString()
}
