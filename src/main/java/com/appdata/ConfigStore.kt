package com.appdata

/** The app settings that the server's config gives; empty until the config is loaded. */
object ConfigStore {
    /** The route that the redeem screen's "about" row opens. */
    var redeemRoute = ""

    /** The redeem screen's tip. */
    var redeemTip = ""
}
