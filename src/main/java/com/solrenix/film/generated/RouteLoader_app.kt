/*
 * Fills the shared route table with this module's paths. Most paths map to an activity class,
 * while the three main tab paths map to a RouteCall run in code. Router keeps entries in a map
 * keyed by path, so adding a path again replaces its earlier target, and entries keep the order
 * they were added in.
 */
package com.solrenix.film.generated

import com.router.Router
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.ui.discover.DiscoverTabRouteCall
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.user.ui.LoginCodeActivity
import com.solrenix.film.user.ui.ModPwdActivity
import com.solrenix.film.user.ui.ModUserPwdActivity
import com.solrenix.film.user.ui.MsgActivity
import com.solrenix.film.user.ui.NicknameActivity
import com.solrenix.film.user.ui.RedeemCodeActivity
import com.solrenix.film.user.ui.RegActivity
import com.solrenix.film.user.ui.ScanLoginActivity
import com.solrenix.film.user.ui.TgActivity
import com.solrenix.film.user.ui.UserInfoActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.shelf.SubscribeActivity

/**
 * The route table of the app module. StartupTask loads it by name from the manifest's
 * "modules" meta-data; each line maps a route that the code opens to its screen.
 */
class RouteLoader_app {
    /**
     * Only registers targets: no activity is created here, and the three RouteCall objects are the
     * only instances made.
     */
    fun load(router: Router) {
        router.add("main", MainActivity::class.java)
        // Each tab path gets its own DiscoverTabRouteCall instance. A request for it runs that
        // call's code instead of starting an activity, and the call receives the RouteRequest with
        // its uri.
        router.add("main/discover", DiscoverTabRouteCall())
        router.add("main/video", DiscoverTabRouteCall())
        router.add("main/thread", DiscoverTabRouteCall())
        // Fully qualified names here and below are classes without an import; they register the
        // same way as the imported ones.
        router.add("main/setting", com.solrenix.film.main.ui.SettingActivity::class.java)
        router.add("main/feedback", com.solrenix.film.main.ui.FeedbackActivity::class.java)
        router.add("main/about", com.solrenix.film.main.ui.AboutActivity::class.java)
        router.add("main/web", com.solrenix.film.main.ui.WebActivity::class.java)
        // user/pwd, user/mod_pwd, user/pwd_phone and user/pwd_email are four separate keys going
        // to four separate activities.
        router.add("user/login", LoginActivity::class.java)
        router.add("user/reg", RegActivity::class.java)
        router.add("user/login_code", LoginCodeActivity::class.java)
        router.add("user/info", UserInfoActivity::class.java)
        router.add("user/nickname", NicknameActivity::class.java)
        router.add("user/pwd", ModUserPwdActivity::class.java)
        router.add("user/mod_pwd", ModPwdActivity::class.java)
        router.add("user/pwd_phone", com.solrenix.film.user.ui.ModPwdPhoneActivity::class.java)
        router.add("user/pwd_email", com.solrenix.film.user.ui.ModPwdEmailActivity::class.java)
        router.add("user/redeem", RedeemCodeActivity::class.java)
        router.add("user/msg", MsgActivity::class.java)
        router.add("user/scan", ScanLoginActivity::class.java)
        router.add("user/tg", TgActivity::class.java)
        // video/detail and vod/detail further down are different keys going to different detail
        // activities, so a route string must name the exact path it means.
        router.add("vod/history", HistoryActivity::class.java)
        router.add("vod/block", com.solrenix.film.video.ui.discover.VodListBlockActivity::class.java)
        router.add("vod/category", com.solrenix.film.video.ui.discover.VodListCategoryActivity::class.java)
        router.add("vod/cinema", com.solrenix.film.video.ui.live.CinemaActivity::class.java)
        router.add("thread/video", ThreadVideoActivity::class.java)
        router.add("thread/video_full", ThreadVideoFullActivity::class.java)
        router.add("thread/article", com.solrenix.film.video.ui.thread.ThreadArticleActivity::class.java)
        router.add("video/detail", VideoDetailActivity::class.java)
        router.add("vod/subscribe", SubscribeActivity::class.java)
        // The sb/ paths lead to the wallet screens. sb/account_edit is the one whose activity sits
        // in another package.
        router.add("sb/trade", com.solrenix.film.sb.ui.TradeDetailActivity::class.java)
        router.add("sb/pay", com.solrenix.film.sb.ui.PayActivity::class.java)
        router.add("sb/user", com.solrenix.film.sb.ui.UserActivity::class.java)
        router.add("sb/kefu", com.solrenix.film.sb.ui.KeFuActivity::class.java)
        router.add("sb/play", com.solrenix.film.sb.ui.PlayActivity::class.java)
        router.add("sb/security_phone", com.solrenix.film.sb.ui.SecurityPhoneActivity::class.java)
        router.add("sb/security_confirm", com.solrenix.film.sb.ui.SecurityConfirmActivity::class.java)
        router.add("sb/security_setting", com.solrenix.film.sb.ui.SecuritySettingActivity::class.java)
        router.add("sb/play_log", com.solrenix.film.sb.ui.PlayLogActivity::class.java)
        router.add("sb/trade_way", com.solrenix.film.sb.ui.TradeWayDetailActivity::class.java)
        router.add("sb/trade_result", com.solrenix.film.sb.ui.TradeResultActivity::class.java)
        router.add("sb/account_edit", com.velvinia.callback2.AccountEditActivity::class.java)
        // Keys match only as whole strings: "vod/detail" finds VodDetailActivity, while
        // "vod/detail/" would be a different key that this table does not hold.
        router.add("vod/detail", com.solrenix.film.video.ui.detail.VodDetailActivity::class.java)
        router.add("vod/cast", com.solrenix.film.video.ui.cast.VodCastActivity::class.java)
        router.add("vod/player", com.solrenix.film.video.ui.detail.VodPlayerActivity::class.java)
        router.add("vod/download", com.solrenix.film.video.ui.shelf.DownloadActivity::class.java)
        router.add("vod/download_list", com.solrenix.film.video.ui.shelf.DownloadListActivity::class.java)
    }
}
