/*
 * Robolectric tests of the account screens, each run against a local test API server that is
 * started before the test and stopped after it. Most tests sign up through TestApi first and then
 * drive a screen through its view binding. They wait on a toast, on the activity finishing, or on
 * state read back through server.state.accounts or the app's API services. later() advances the
 * main looper just over a second between steps, and toast() reads the latest toast. openMineRow
 * taps one row of the mine tab's list and reports which activity it started.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.account.UserStore;
import com.api.UserApi;
import com.google.android.material.tabs.TabLayout;
import com.messages.Message;
import com.messages.MessageService;
import com.registry.ServiceRegistry;
import com.solrenix.film.TestApi;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.server.Accounts;
import com.solrenix.film.server.ApiServer;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.user.ui.ModPwdPhoneActivity;
import com.solrenix.film.user.ui.ModUserPwdActivity;
import com.solrenix.film.user.ui.MsgActivity;
import com.solrenix.film.user.ui.NicknameActivity;
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Moves the main looper's clock forward 1100 ms and runs whatever falls due; the tests call it
     * between successive taps on the same screen.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Text of the most recent toast shown during this test.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registerChecksItsFieldsThenSavesTheUser() throws Exception {
        RegActivity screen = Robolectric.buildActivity(RegActivity.class).setup().get();
        // An account of only spaces is refused before any reply can arrive, because the toast is
        // read at once without waiting.
        screen.getBinding().accountInput.setText("  ");
        screen.getBinding().passwordInput.setText("secret1");
        screen.getBinding().confirmPasswordInput.setText("secret1");
        screen.getBinding().registerButton.performClick();
        assertEquals(screen.getString(R.string.user_toast_account_error), toast());

        later();
        screen.getBinding().accountInput.setText("alice");
        // The confirm field no longer matches the password, and this is also checked at once.
        screen.getBinding().confirmPasswordInput.setText("secret2");
        screen.getBinding().registerButton.performClick();
        assertEquals(screen.getString(R.string.user_toast_confirm_pwd_error), toast());

        later();
        // A two-letter account is refused only after a wait, and afterwards the button must be
        // enabled again for the next attempt.
        screen.getBinding().accountInput.setText("al");
        screen.getBinding().confirmPasswordInput.setText("secret1");
        screen.getBinding().registerButton.performClick();
        TestApi.await(() -> "账号为4-20位字母或数字".equals(toast()));
        assertTrue(screen.getBinding().registerButton.isEnabled());

        later();
        screen.getBinding().accountInput.setText("alice");
        screen.getBinding().registerButton.performClick();
        // On success the screen finishes; only then are the toast and the login state read.
        TestApi.await(screen::isFinishing);
        assertEquals(screen.getString(R.string.user_toast_reg_success), toast());
        assertTrue(UserStore.isLogin());
        assertEquals("alice", UserStore.currentUser.getBindAccount());
    }

    @Test
    public void aLoginCodeSignsTheOtherDeviceIn() throws Exception {
        TestApi.signUp("alice");
        Accounts accounts = server.state.accounts;
        // The code is taken straight from the server's account state.
        String code = accounts.newLoginCode();
        LoginCodeActivity screen = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        // Chooses a six-digit code that is sure to differ from the real one: 111111 when the real
        // code is 000000, and 000000 otherwise.
        screen.binding.getValue().codeInput.setText("000000".equals(code) ? "111111" : "000000");
        screen.binding.getValue().submitButton.performClick();
        TestApi.await(() -> "登录码无效或已过期".equals(toast()));
        assertFalse(screen.isFinishing());

        later();
        screen.binding.getValue().codeInput.setText(code);
        screen.binding.getValue().submitButton.performClick();
        TestApi.await(screen::isFinishing);
        assertEquals("操作成功", toast());
        // Exchanging the code on the server returns a token, and the user behind that token must
        // be alice, who submitted it.
        String token = accounts.signInWithCode(code);
        assertEquals("alice", accounts.userOf(token).name);
    }

    @Test
    public void theLoginCodeScreenOpensTheKeyboardAndRefusesAnEmptyCode() throws Exception {
        TestApi.signUp("alice");
        LoginCodeActivity screen = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        // The input already has focus straight after setup.
        assertTrue(screen.binding.getValue().codeInput.isFocused());
        // A code of only spaces gets the same toast as a wrong code, and the screen stays open.
        screen.binding.getValue().codeInput.setText("   ");
        screen.binding.getValue().submitButton.performClick();
        TestApi.await(() -> "登录码无效或已过期".equals(toast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void nicknameIsSavedAndReadBack() throws Exception {
        TestApi.signUp("alice");
        NicknameActivity screen = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        // The field starts with the sign-up name, and the save button starts disabled.
        assertEquals("alice", screen.getBinding().nicknameInput.getText().toString());
        assertFalse(screen.getBinding().saveButton.isEnabled());
        screen.getBinding().nicknameInput.setText("Neo");
        screen.getBinding().saveButton.performClick();
        TestApi.await(screen::isFinishing);
        assertEquals("Neo", UserStore.currentUser.getNickname());
        // A fresh fetch shows that the server, and not just the local store, holds the new name.
        assertEquals("Neo", ServiceRegistry.get(UserApi.class).fetchMe().execute().body().getData().getNickname());
    }

    @Test
    public void aRedeemCodeWorksOnce() throws Exception {
        TestApi.signUp("alice");
        // Issues a code with the value 7; the same 7 appears in the expected success toast.
        String code = server.state.accounts.issueRedeemCode(7);
        RedeemCodeActivity screen = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get();
        assertFalse(screen.getBinding().submitButton.isEnabled());
        screen.getBinding().codeInput.setText(code);
        screen.getBinding().submitButton.performClick();
        // VIP turns true once the redeem reply has been saved locally, which marks the end of the
        // request.
        TestApi.await(() -> UserStore.currentUser.isVip());
        assertEquals("兑换成功，获得7天高清加速特权", toast());

        later();
        // The same code is submitted again and is expected to be refused with a different toast.
        screen.getBinding().codeInput.setText(code);
        screen.getBinding().submitButton.performClick();
        TestApi.await(() -> "兑换码已被使用".equals(toast()));
    }

    @Test
    public void aBoundPhoneShowsItsResetRowWhichOpensThePhoneScreen() throws Exception {
        TestApi.signUp("alice");
        // The phone is bound on the server only, so the user is fetched and saved locally before
        // the options screen reads it.
        server.state.accounts.bind("alice", "phone", "13800000000");
        UserStore.saveUser(ServiceRegistry.get(UserApi.class).fetchMe().execute().body().getData());
        ModUserPwdActivity options = TestApi.open("user/pwd", ModUserPwdActivity.class);
        // Only a phone was bound, so the email row stays hidden.
        assertEquals(View.GONE, options.findViewById(R.id.item_pwd_email).getVisibility());
        View phone = options.findViewById(R.id.item_pwd_phone);
        assertEquals(View.VISIBLE, phone.getVisibility());
        phone.performClick();
        // Tapping the row starts the phone reset screen, which shows the bound number.
        ModPwdPhoneActivity screen = TestApi.started(ModPwdPhoneActivity.class);
        assertEquals("验证码将发送至：13800000000", screen.getBinding().boundText.getText().toString());
    }

    @Test
    public void aWrongResetCodeIsRefusedAndTheSentOneSetsTheNewPassword() throws Exception {
        TestApi.signUp("alice");
        server.state.accounts.bind("alice", "phone", "13800000000");
        ModPwdPhoneActivity screen = Robolectric.buildActivity(ModPwdPhoneActivity.class).setup().get();
        TextView send = screen.getBinding().sendCode.sendCodeButton;
        send.performClick();
        TestApi.await(() -> "验证码已发送至13800000000".equals(toast()));
        // After the send, the button stays disabled while its countdown runs.
        assertFalse(send.isEnabled());
        // The server keeps the last code sent to each number, and the test reads it from there.
        String code = server.state.accounts.codeSentTo("13800000000");
        // Uses the same approach as the login code test to pick a code that differs from the real
        // one.
        screen.getBinding().codeInput.setText("000000".equals(code) ? "111111" : "000000");
        screen.getBinding().passwordInput.setText("newpass1");
        screen.getBinding().confirmPasswordInput.setText("newpass1");
        screen.getBinding().submitButton.performClick();
        TestApi.await(() -> "验证码错误".equals(toast()));

        // 61 seconds of main-looper time let the countdown run out, after which the button is
        // enabled again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals(screen.getString(R.string.user_btn_send_code), send.getText().toString());
        screen.getBinding().codeInput.setText(code);
        screen.getBinding().submitButton.performClick();
        TestApi.await(screen::isFinishing);
        assertEquals("密码已重置", toast());
        // Logging in with the new password shows the reset took effect on the server.
        assertTrue(ServiceRegistry.get(UserApi.class).login("alice", "newpass1").execute().body().isSuccess());
    }

    @Test
    public void readMessagesStayRead() throws Exception {
        TestApi.signUp("alice");
        MsgActivity screen = Robolectric.buildActivity(MsgActivity.class).setup().get();
        TabLayout.Tab system = screen.getTabs().getTabAt(0);
        // After sign-up the system tab's badge should show one unread message; waiting also covers
        // the badge being created late.
        TestApi.await(() -> system.getBadge() != null && system.getBadge().getNumber() == 1);
        TextView read = screen.findViewById(R.id.btn_read);
        assertTrue(read.isEnabled());

        read.performClick();
        // Marking everything read hides the badge, and the read button is then disabled.
        TestApi.await(() -> !system.getBadge().isVisible());
        assertFalse(read.isEnabled());
        // Reads page 1 of messages from the server; its first message must now be marked read.
        Message welcome = ServiceRegistry.get(MessageService.class).list(1).execute().body().getData().get(0);
        assertTrue(welcome.getRead());
    }

    /** Taps the mine tab's row titled [title] and returns the screen class that it started. */
    private static String openMineRow(MainActivity main, String title) {
        RecyclerView rows = main.findViewById(R.id.menu_list);
        // The list is measured and laid out at 1080 by 1920, so its rows exist as children that
        // can be searched.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View found = null;
        // Every child is cast to TextView, so each row has to be a bare TextView; if several
        // titles match, the last one wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (row.getText().toString().equals(title)) {
                found = row;
            }
        }
        assertNotNull(title, found);
        found.performClick();
        // Reading the next started activity from the shadow removes it from the queue, so each
        // call sees only the activity from its own tap.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aMineTabRowOpensItsRoute() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper is not idled after selecting the tab, because openMineRow lays out the list
        // itself.
        main.select("mine");
        assertEquals(MsgActivity.class.getName(), openMineRow(main, main.getString(R.string.user_menu_msg)));
        assertEquals(SubscribeActivity.class.getName(), openMineRow(main, main.getString(R.string.shelf_title_subscribe)));
    }

    @Test
    public void theBackArrowClosesItsScreen() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Toolbar bar = screen.getBinding().toolbar;
        // The toolbar's navigation button is found by its type among the toolbar's children and
        // clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }
}
