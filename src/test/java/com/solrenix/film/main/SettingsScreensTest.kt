/*
 * Robolectric tests that drive the settings-side screens against a local ApiServer, which TestApi
 * starts fresh for each test. The screens covered are the teen switch, line picking, feedback, the
 * web client, the consent dialog and the upgrade prompt. Each test builds real activities, clicks
 * their views, and uses TestApi.await to wait for asynchronous replies. It then asserts on toasts,
 * view state or what the server recorded. setUp marks the agreement as accepted in the "app" MMKV
 * store, so MainActivity opens without consent unless a test removes that key.
 */
package com.solrenix.film.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.account.UserStore
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.data.StaticGroupItem
import com.config.ApiRegistry
import com.config.DomainConfigHolder
import com.selbenor.AgreementDialog
import com.selbenor.DomainLineFragment
import com.solrenix.film.TestApi
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.main.ui.WebActivity
import com.solrenix.film.server.ApiServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Set in setUp and stopped in tearDown; tests read its recorded state to see which requests
     * actually reached it.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = TestApi.start()
        // With KEY_AGREED stored as true, MainActivity skips the consent dialog; the consent test
        // removes the key to get the first-launch path back.
        MMKV.mmkvWithID("app").encode(MainActivity.KEY_AGREED, true)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the latest toast from Robolectric's shadow, so the result is null when no toast has
     * been shown yet.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun theTeenSwitchReachesTheServerAndUpdatesTheUser() {
        // A signed-up user has to exist before the switch has a current user whose teenMode can
        // change.
        TestApi.signUp("alice")
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.binding.teenSwitch.performClick()
        // The click alone does not set the flag; it only becomes true once the server's reply has
        // been applied to UserStore.
        TestApi.await { UserStore.currentUser.teenMode }
        assertEquals(screen.getString(R.string.user_teen_toast), toast())
        assertTrue(screen.binding.teenSwitch.isChecked)
    }

    @Test
    fun aTappedLineIsWhereTheNextRequestGoes() {
        // A second server lets the test tell apart which line later requests go to.
        val second = ApiServer.start()
        try {
            DomainConfigHolder.instance.domainList = DomainTxtList(listOf(DomainTxtItem("api",
                listOf(StaticGroupItem(server.baseUrl()), StaticGroupItem("http://127.0.0.1:1/"), StaticGroupItem(second.baseUrl())))))
            val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            screen.binding.itemLine.performClick()
            // Runs the pending fragment transaction, so the DomainLineFragment tagged
            // "domain_line" exists before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val lines = (screen.supportFragmentManager.findFragmentByTag("domain_line") as DomainLineFragment).binding.domainList
            // A RecyclerView creates child rows only after it is measured and laid out, so it is
            // sized by hand to 1080 by 1920.
            lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            lines.layout(0, 0, 1080, 1920)
            assertEquals(listOf("线路1", "线路2", "线路3"), (0 until lines.childCount).map { (lines.getChildAt(it) as TextView).text.toString() })

            lines.getChildAt(1).performClick()
            TestApi.await { toast() == "线路检测异常" }
            lines.getChildAt(2).performClick()
            TestApi.await { screen.binding.itemLine.text.endsWith("线路3") }

            val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
            feedback.binding.contentInput.setText("slow start")
            feedback.binding.submitButton.performClick()
            TestApi.await(feedback::isFinishing)
            // Feedback landing on the second server and not on the first shows that the picked
            // line routes the requests that follow.
            assertEquals(1, second.state.app.feedback.size)
            assertTrue(server.state.app.feedback.isEmpty())
        } finally {
            second.stop()
        }
    }

    @Test
    fun feedbackSubmitsAndClosesAndAnErrorKeepsThePage() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // An image is set before any content, to show that empty content is refused even when
        // images are attached.
        screen.setImages(listOf(Uri.parse("content://media/1")))
        screen.binding.submitButton.performClick()
        TestApi.await { toast() == "请输入反馈内容" }
        assertFalse(screen.isFinishing)

        // Moves the main looper clock forward 1100 ms, so main-thread work delayed from the first
        // tap has run before the second submit.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        screen.binding.contentInput.setText("no sound")
        screen.binding.submitButton.performClick()
        TestApi.await(screen::isFinishing)
        assertEquals(screen.getString(R.string.main_toast_feedback_success), toast())
        // The single picked content URI is recorded by the server as the images list ["1"].
        assertEquals(listOf("1"), server.state.app.feedback[0]["images"])

        val failing = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        failing.setImages(listOf(Uri.parse("content://media/2")))
        failing.binding.contentInput.setText("no sound")
        // Repoints the "api" domain at port 1 so the upload fails. The page must then clear its
        // images and stay open.
        ApiRegistry.put("api", StaticGroupItem("http://127.0.0.1:1/", "api"))
        failing.binding.submitButton.performClick()
        TestApi.await { failing.images == null }
        assertFalse(failing.isFinishing)
    }

    @Test
    fun theWebClientHandsAppLinksOutAndShowsItsProgress() {
        val intent = Intent(Intent.ACTION_VIEW).putExtra("url", server.baseUrl() + "app/version")
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // Gets the client that the activity installed, so its callbacks can be called directly
        // without a real page load.
        val client = shadowOf(screen.webView).webViewClient
        client.onPageStarted(screen.webView, "http://127.0.0.1/pay", null)
        assertEquals(View.VISIBLE, screen.progressBar.value.visibility)
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("weixin://wap/pay?id=1")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the web view does not load the link itself; the activity instead starts an
        // ACTION_VIEW intent carrying the same URI.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, link))
        val out = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("weixin://wap/pay?id=1", out.dataString)
        client.onPageFinished(screen.webView, "http://127.0.0.1/pay")
        assertEquals(View.GONE, screen.progressBar.value.visibility)
        // onPageFinished hides the progress bar and resets loadStartTime to 0.
        assertEquals(0L, screen.loadStartTime)
    }

    @Test
    fun theConsentShowsOnFirstLaunchOnlyUntilAccepted() {
        // Undoes the setUp flag so that this launch counts as the first one.
        MMKV.mmkvWithID("app").removeValueForKey(MainActivity.KEY_AGREED)
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(consent.isShowing)
        consent.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertFalse(consent.isShowing)

        // Clears Robolectric's dialog record, so a null latest dialog proves that the second
        // launch showed none.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(again.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheServerShowsTheUpgradePrompt() {
        // The server reports versionCode 2, and opening the "mine" tab should then bring up the
        // upgrade prompt. That prompt is also an AgreementDialog, which is why the wait below
        // checks for that type.
        server.state.app.versionCode = 2
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.select("mine")
        TestApi.await { ShadowDialog.getLatestDialog() is AgreementDialog }
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("版本升级", prompt.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals(server.state.app.message, prompt.findViewById<TextView>(R.id.txt_message).text.toString())
    }
}
