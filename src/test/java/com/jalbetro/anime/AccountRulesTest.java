/*
 * Checks the rules the login and my-content jobs rest on against ApiServer, using the helpers of
 * AccountJobsTest. It covers the refusals of the phone-code login, what an unknown or missing
 * token leads to, collecting and uncollecting an album, and a logout whose request cannot connect.
 * Like AccountJobsTest, it starts the server once per class and points the app's ApiClient at it
 * through the host property.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AccountJobsTest.next;
import static com.jalbetro.anime.AccountJobsTest.open;
import static com.jalbetro.anime.AccountJobsTest.signIn;
import static com.jalbetro.anime.AccountJobsTest.tap;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.jalbetro.anime.mvp.new_bean.UserInfo;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.login.MobileLoginActivity;
import com.jalbetro.anime.ui.activity.login.OnekeyLoginActivity;
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity;
import com.jalbetro.anime.ui.activity.set.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import app.interceptor.ApiClient;
import app.util.SpUtils;
import app.util.UserSessionUtils;
import server.AccountState;
import server.ApiServer;

/**
 * The rules the login and my-content jobs rest on: what the phone login refuses, what a request
 * without a valid login leads to, the collect button's two directions, and a logout that cannot
 * reach the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AccountRulesTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** The latest toast's text, also when it is shown in a view of its own (utilcode's ToastUtils). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view has no text for the shadow to report, so the first visible
        // text in that view is read instead.
        if (toast != null && toast.getView() != null) {
            List<String> texts = AppStartTest.visibleTexts(toast.getView());
            return texts.isEmpty() ? null : texts.get(0);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phoneLoginRefusesBadInput() throws Exception {
        String mobile = "13933330001";
        MobileLoginActivity login = open(MobileLoginActivity.class, new Intent());

        login.et_mobile.setText("1234");
        tap(login, R.id.tv_verifycode);
        // A four-digit number fails the format check locally, with a toast, before any code is
        // asked for.
        assertEquals("请输入正确格式的手机号码！", ShadowToast.getTextOfLatestToast());

        login.et_mobile.setText(mobile);
        tap(login, R.id.tv_verifycode);
        String code = waitFor(() -> AccountState.smsCode(mobile), 30);
        assertNotNull(code);
        login.et_psd.setText(code);
        tap(login, R.id.btn_login);
        // Even with the right code, the login is refused until the agreement is ticked.
        assertEquals("the agreement must be ticked first", "请选勾选同意相关协议", ShadowToast.getTextOfLatestToast());

        tap(login, R.id.rb_agree);
        // A code that surely differs from the real one is entered.
        login.et_psd.setText(code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.btn_login);
        assertNotNull(waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()) ? true : null, 30));
        // The server refuses the wrong code, and nothing reaches SpUtils.
        assertNull("a refused login stores no token", SpUtils.get("token"));

        // The wrong attempt did not use up the code: the right one sent earlier still logs in.
        login.et_psd.setText(code);
        tap(login, R.id.btn_login);
        UserInfo user = waitFor(() -> SpUtils.get("userInfo"), 30);
        assertNotNull("the right code still logs in", user);
        assertEquals(mobile, user.getMobile());
    }

    @Test
    public void requestsWithoutAValidLogin() throws Exception {
        // a token the server no longer knows: the profile page tells the user to log in
        SpUtils.put("token", "expired-token");
        UserInfoActivity info = open(UserInfoActivity.class, new Intent());
        // The server rejects the unknown token, and the screen shows the log-in prompt instead of
        // a profile.
        assertNotNull(waitFor(() -> "请先登录".equals(toastText()) ? true : null, 30));
        // The nickname stays empty, because no profile data was accepted.
        assertEquals("", info.tv_nickname.getText().toString());

        // no token at all: collecting an album opens the login entry instead of asking the server
        SpUtils.remove("token");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The album id and the number are passed as the detail page's launcher expects them.
        DetialActivity.lauchActivity(caller, "a2", 206);
        DetialActivity detail = open(DetialActivity.class, next(caller));
        // The album title showing means the detail has loaded and the collect button is live.
        assertNotNull(waitFor(() -> AppStartTest.visibleTexts(detail.getWindow().getDecorView()).contains("星星工厂") ? true : null, 30));
        // With no token, the tap leads to the login entry instead of a collect request.
        tap(detail, R.id.iv_collect);
        Intent login = next(detail);
        assertEquals(OnekeyLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void collectButtonAddsThenRemoves() throws Exception {
        String mobile = "13933330002";
        signIn(mobile);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DetialActivity.lauchActivity(caller, "a4", 206);
        DetialActivity detail = open(DetialActivity.class, next(caller));
        assertNotNull(waitFor(() -> AppStartTest.visibleTexts(detail.getWindow().getDecorView()).contains("彩虹列车") ? true : null, 30));

        tap(detail, R.id.iv_collect);
        assertNotNull(waitFor(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()) ? true : null, 30));
        // One collect record on the server for this user shows the add was sent once.
        assertEquals(1, AccountState.records(mobile, "collects", "album_id").size());

        // After a collect, the filled icon is the one to tap, and that tap removes the record.
        tap(detail, R.id.iv_collect_black);
        assertNotNull(waitFor(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()) ? true : null, 30));
        assertTrue(AccountState.records(mobile, "collects", "album_id").isEmpty());
    }

    @Test
    public void logoutThatCannotReachTheServerKeepsTheSession() throws Exception {
        signIn("13933330003");
        int closedPort;
        // The socket takes a free loopback port and is closed at once, leaving a port with, most
        // likely, nothing listening on it.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = s.getLocalPort();
        }
        System.setProperty(ApiClient.HOST_PROPERTY, "http://127.0.0.1:" + closedPort);
        try {
            SettingActivity settings = open(SettingActivity.class, new Intent());
            tap(settings, R.id.btn_logout);
            // The wait is only a pause of up to 5 for a close that must not happen, so its result
            // is ignored.
            waitFor(() -> settings.isFinishing() ? true : null, 5);
            assertFalse(settings.isFinishing());
            // A logout request that cannot connect leaves the screen open and the local session
            // intact.
            assertTrue(UserSessionUtils.isLoggedIn());
        } finally {
            // The host is restored even when the test fails, so later tests of the class reach
            // ApiServer again.
            System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
        }
    }
}
