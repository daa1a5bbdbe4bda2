/*
 * Robolectric tests for the game ("sb") screens against a local ApiServer, with player state set
 * directly on the server through GameModule helpers. The screens covered are the tab's game list
 * and tip dialog, the security-code flow, the account editor, top-up, the player's floating exit,
 * the trade way, customer service and the play log. Each test first clears the cached game
 * session. Flows are chained by taking the intent a screen started with next and opening the
 * target activity with it, or through TestApi.open and TestApi.started.
 */
package com.solrenix.film.sb

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.adapter.MultiTypeAdapter
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.game.GameApi
import com.game.UserSession
import com.selbenor.GameTipDialog
import com.selbenor.LoadingDialog
import com.prompt.TradeWayPromptDialog
import com.selbenor.SubmitHandler
import com.service.ServiceCache
import com.solrenix.film.TestApi
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.sb.data.ItemGame
import com.solrenix.film.sb.ui.KeFuActivity
import com.solrenix.film.sb.ui.PayActivity
import com.solrenix.film.sb.ui.PlayActivity
import com.solrenix.film.sb.ui.PlayLogActivity
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.solrenix.film.sb.ui.SecurityPhoneActivity
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.sb.ui.TradeDetailActivity
import com.solrenix.film.sb.ui.TradeWayDetailActivity
import com.solrenix.film.sb.ui.UserActivity
import com.solrenix.film.server.ApiServer
import com.solrenix.film.server.GameModule
import com.velvinia.callback2.AccountEditActivity
import com.velvinia.callback2.PanelController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SbScreensTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = TestApi.start()
        // Drops any cached game user, so that no test inherits a game login from an earlier one.
        UserSession.clearGameMe()
    }

    @After
    fun stopServer() = server.stop()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * After setup, runs the main looper for 1100 ms, so posts delayed up to that time have run
     * before the test touches the screen.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        return screen
    }

    /**
     * Takes and removes the next started intent; it is null when the screen started nothing, which
     * assertNull relies on.
     */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity

    /**
     * Opens MainActivity on the "sb" tab and takes the only PanelController fragment. It then
     * waits for a GameTipDialog, which these tests treat as the sign that the tab has loaded.
     */
    private fun openSbTab(): PanelController {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("sb")
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<PanelController>().single()
        TestApi.await { ShadowDialog.getLatestDialog() is GameTipDialog }
        return panel
    }

    @Test
    fun sbTabListsTheServersGamesAndShowsTheLoginTipsUntilAPhoneIsBound() {
        val me = TestApi.signUp("gamer1")
        val panel = openSbTab()
        val games = panel.binding.gameList.adapter as MultiTypeAdapter
        // The names and their order come from the test server's game catalogue.
        assertEquals(listOf("Star Puzzle", "Dice Race", "Card Tower"), games.itemList.map { (it as ItemGame).name })
        assertEquals("www.example.org", panel.binding.domainView.text.toString())
        assertEquals("登录并绑定手机号后即可进入游戏", panel.binding.tipsView.text.toString())
        assertEquals(View.VISIBLE, panel.binding.tipsView.visibility)

        // Binds the phone on the server side only; the refresh tap makes the panel reload, and
        // only then are the tips hidden.
        GameModule.bindPhone(server, me.id, "13800000000")
        panel.binding.refreshButton.performClick()
        TestApi.await { panel.binding.tipsView.visibility == View.GONE }
        // The list is measured and laid out so that its first row exists as a clickable child.
        panel.binding.gameList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        panel.binding.gameList.layout(0, 0, 1080, 1920)
        panel.binding.gameList.getChildAt(0).performClick()
        // peek leaves the intent in place, so next() below can still take it.
        TestApi.await { shadowOf(panel.requireActivity()).peekNextStartedActivity() != null }
        val play = next(panel.requireActivity())
        assertEquals(PlayActivity::class.java.name, play.component!!.className)
        // The first game row opens PlayActivity with that game's play URL, gameId 1001.
        assertEquals(server.baseUrl() + "game/play?gameId=1001", play.getStringExtra("url"))
    }

    @Test
    fun cashTipShowsItsDefaultsForAnEmptyTip() {
        TestApi.signUp("gamer2")
        openSbTab()
        val tip = ShadowDialog.getLatestDialog() as GameTipDialog
        assertTrue(tip.isShowing)
        assertEquals("观影送现金", tip.findView<TextView>(R.id.tip_title).text.toString())
        assertEquals("观看30分钟即可获得5元现金", tip.findView<TextView>(R.id.tip_content).text.toString())
        assertEquals("观看影片", tip.findView<Button>(R.id.tip_ok).text.toString())
        // titleText holds the route main?tab=home, not the visible title.
        assertEquals("main?tab=home", tip.titleText)
    }

    @Test
    fun tradeAsksForASecurityCodeUntilOneIsSet() {
        val me = TestApi.signUp("gamer3")
        GameModule.bindPhone(server, me.id, "13800000000")
        // A balance of 12345.6 is shown with digit grouping and two decimals, as 12,345.60.
        GameModule.setBalance(server, me.id, 12345.6)
        val user = open(UserActivity::class.java)
        TestApi.await { user.findViewById<TextView>(R.id.balance_view).text.toString() == "余额：12,345.60" }
        user.findViewById<Button>(R.id.trade_button).performClick()
        // With no security code set, the trade button shows a LoadingDialog prompt and starts no
        // screen.
        val prompt = ShadowDialog.getLatestDialog() as LoadingDialog
        assertNull(next(user))

        // Confirming the prompt starts SecurityPhoneActivity, whose intent is then used to open
        // it.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val phone = open(SecurityPhoneActivity::class.java, next(user))
        phone.findViewById<EditText>(R.id.sms_code_input).setText("123456")
        phone.findViewById<Button>(R.id.next_button).performClick()
        TestApi.await { shadowOf(phone).peekNextStartedActivity() != null }
        val setting = open(SecuritySettingActivity::class.java, next(phone))
        // A five-digit code is refused with a toast and no screen is started; the six-digit code
        // moves on to confirmation.
        setting.binding.codeInput.setText("24681")
        setting.binding.confirmButton.performClick()
        assertEquals("安全码请设置完整", toast())
        setting.binding.codeInput.setText("246810")
        setting.binding.confirmButton.performClick()
        val confirm = open(SecurityConfirmActivity::class.java, next(setting))
        confirm.binding.codeInput.setText("246810")
        confirm.binding.confirmButton.performClick()
        // Once the session knows a code is set, the same trade button opens TradeDetailActivity
        // directly.
        TestApi.await { UserSession.isSecurityCodeSet() }

        user.findViewById<Button>(R.id.trade_button).performClick()
        assertEquals(TradeDetailActivity::class.java.name, next(user).component!!.className)
    }

    @Test
    fun accountEditorRefusesEachEmptyFieldAndSavesAFullOneAfterTheCode() {
        val me = TestApi.signUp("gamer4")
        // The code is preset on the server, and opening UserActivity loads it into UserSession
        // before the editor opens.
        GameModule.setSecurityCode(server, me.id, "135790")
        open(UserActivity::class.java)
        TestApi.await { UserSession.isSecurityCodeSet() }
        val editor = open(AccountEditActivity::class.java)
        TestApi.await { editor.tradeAccount != null }
        val save = editor.findViewById<Button>(R.id.save_button)
        // Each save reports only the first empty field, in this order: account, then name, then
        // phone.
        save.performClick()
        assertEquals("支付宝帐号不能为空", toast())
        editor.findViewById<EditText>(R.id.account_input).setText("alice@pay")
        save.performClick()
        assertEquals("真实姓名不能为空", toast())
        editor.findViewById<EditText>(R.id.name_input).setText("Alice")
        save.performClick()
        assertEquals("支付宝绑定手机号不能为空", toast())
        editor.findViewById<EditText>(R.id.phone_input).setText("13900000000")

        // The pick uses ACTION_OPEN_DOCUMENT. The shadow content resolver serves three bytes for
        // the URI, and delivering the result starts the upload.
        editor.findViewById<Button>(R.id.pick_button).performClick()
        val pick = next(editor)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        val image = Uri.parse("content://images/qr.png")
        shadowOf(editor.contentResolver).registerInputStream(image, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(image))
        TestApi.await { toast() == "上传成功" }

        save.performClick()
        // A full form asks for the security code in a SubmitHandler dialog, and the preset 135790
        // lets the save go through.
        val code = ShadowDialog.getLatestDialog() as SubmitHandler
        code.codeInput.setText("135790")
        code.findViewById<Button>(R.id.security_code_confirm).performClick()
        TestApi.await { toast() == "保存成功" }
        // The reloaded account carries the saved address and the one uploaded image.
        TestApi.await { editor.tradeAccount!!.account == "alice@pay" && editor.tradeAccount!!.images.size == 1 }
    }

    @Test
    fun topUpComesBackUnpaid() {
        TestApi.signUp("gamer5")
        val pay = open(PayActivity::class.java)
        pay.findViewById<EditText>(R.id.amount_input).setText("100")
        pay.findViewById<Button>(R.id.pay_button).performClick()
        // A top-up of 100 comes back with the state text ending in the unpaid label.
        TestApi.await { pay.findViewById<TextView>(R.id.pay_state).text.endsWith("未支付") }
    }

    /**
     * Sends a single MotionEvent with the given action and position; its down time and event time
     * are both 0.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun aGameOpensItsUrlInThePlayerWhoseFloatingExitClosesIt() {
        val url = server.baseUrl() + "game/play?gameId=1002"
        // The route carries the encoded game URL and isVertical=1, which leads to a portrait
        // orientation.
        val play = TestApi.open("sb/play?url=" + Uri.encode(url) + "&isVertical=1", PlayActivity::class.java)
        assertEquals(url, shadowOf(play.webView).lastLoadedUrl)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.requestedOrientation)
        shadowOf(Looper.getMainLooper()).idle()
        val exit = play.findViewById<View>(R.id.fl_exit)
        assertTrue(exit.isShown)

        // A drag moves the float and leaves its button dimmed; the next touch restores it.
        val float = play.findViewById<ViewGroup>(android.R.id.content).getChildAt(1)
        touch(float, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(float, MotionEvent.ACTION_MOVE, 210f, 310f)
        touch(float, MotionEvent.ACTION_UP, 210f, 310f)
        // The drag goes from x 10 to x 210, so translationX is 210 minus 10, which is 200.
        assertEquals(200f, float.translationX)
        assertEquals(0.6f, exit.alpha)
        // A new DOWN event brings the button's alpha back from 0.6 to 1.
        touch(float, MotionEvent.ACTION_DOWN, 10f, 10f)
        assertEquals(1f, exit.alpha)

        exit.performClick()
        assertTrue(play.isFinishing)
    }

    @Test
    fun tradeWayShowsTheSavedAccountAndOpensTheEditor() {
        val me = TestApi.signUp("gamer6")
        TestApi.open("sb/trade", TradeDetailActivity::class.java)
        // Clicks the second child inside the prompt's first content child, which opens
        // TradeWayDetailActivity.
        TestApi.await { (ShadowDialog.getLatestDialog() as? TradeWayPromptDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val none = TestApi.started(TradeWayDetailActivity::class.java)
        TestApi.await { none.accountView.text.toString() == "未设置提现账号" }
        (none.contentRoot() as ViewGroup).getChildAt(0).performClick()
        assertTrue(none.isFinishing)

        GameModule.setSecurityCode(server, me.id, "135790")
        // Saves the account straight through GameApi using the code, so that the freshly opened
        // screen shows it as account and name.
        ServiceCache.get(GameApi::class.java).saveAccount(UserSession.getToken(), "alice@pay", "Alice", "13900000000", "", "135790").execute()
        val way = TestApi.open("sb/trade_way", TradeWayDetailActivity::class.java)
        TestApi.await { way.accountView.text.toString() == "支付宝：alice@pay（Alice）" }
        way.editButton.performClick()
        assertEquals(AccountEditActivity::class.java.name, next(way).component!!.className)
    }

    @Test
    fun customerServiceShowsTheServersPageWithLoadingAndErrorStates() {
        TestApi.signUp("gamer7")
        val kefu = TestApi.open("sb/kefu", KeFuActivity::class.java)
        val states = kefu.binding.value.stateContainer as StateLayout
        // The page starts in the loading state until the web view's page finishes.
        assertEquals(StateLayout.STATE_LOADING, states.state)
        TestApi.await { shadowOf(kefu.webView).lastLoadedUrl != null }
        val page = shadowOf(kefu.webView).lastLoadedUrl
        // The service page is built from the server base URL plus game/service?player= and then
        // the player.
        assertTrue(page.startsWith(server.baseUrl() + "game/service?player="))
        val client = shadowOf(kefu.webView).webViewClient
        client.onPageFinished(kefu.webView, page)
        assertEquals(StateLayout.STATE_CONTENT, states.state)

        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A main-frame error switches the layout to its error state.
        client.onReceivedError(kefu.webView, request, null)
        assertEquals(StateLayout.STATE_ERROR, states.state)
        // The retry loads the page again, which now finishes.
        shadowOf(kefu.webView).performSuccessfulPageLoadClientCallbacks()
        (states.getChildAt(1) as SimpleStateView).vButton.performClick()
        assertEquals(StateLayout.STATE_LOADING, states.state)
        TestApi.await { states.state == StateLayout.STATE_CONTENT }
    }

    @Test
    fun playLogListsTheGamesThePlayerOpenedNewestFirst() {
        TestApi.signUp("gamer8")
        val empty = TestApi.open("sb/play_log", PlayLogActivity::class.java)
        // With no plays, the list holds a single placeholder TextView.
        TestApi.await { empty.recordList.childCount == 1 && (empty.recordList.getChildAt(0) as TextView).text == "暂无游戏记录" }

        val games = ServiceCache.get(GameApi::class.java)
        // Opening game info records a play on the server: 1001 first, then 1003. The newest-first
        // list therefore shows Card Tower above Star Puzzle.
        games.getGameInfo("1001").execute()
        games.getGameInfo("1003").execute()
        val log = TestApi.open("sb/play_log", PlayLogActivity::class.java)
        TestApi.await { log.recordList.childCount == 2 }
        val rows = (0 until 2).map { (log.recordList.getChildAt(it) as TextView).text.toString() }
        assertTrue(rows[0], rows[0].startsWith("Card Tower  20"))
        assertTrue(rows[1], rows[1].startsWith("Star Puzzle  20"))
    }
}
