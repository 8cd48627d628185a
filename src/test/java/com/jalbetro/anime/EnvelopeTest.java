package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.new_bean.LoginBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.LoginPresenter;
import com.jalbetro.anime.mvp.view.LoginView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.interceptor.ApiClient;
import app.util.SpUtils;
import server.AccountState;
import server.ApiServer;

/**
 * The response envelope through a real presenter (LoginPresenter over BasePresenter and BaseObserver)
 * against the stand-in server: success, a refused request, the not-logged-in code, and a request that
 * never reaches a server.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** A LoginView that writes down what the presenter tells it. */
    static class Recorder implements LoginView {
        final List<String> calls = new ArrayList<>();
        BaseModel errorModel;
        String error;
        BaseModel<UserInfoEntity> profile;

        @Override public void showError(String msg) { error = msg; calls.add("error"); }
        @Override public void onErrorCode(BaseModel model) { errorModel = model; calls.add("errorCode"); }
        @Override public void showProgress() { calls.add("progress"); }
        @Override public void hideProgress() { calls.add("hide"); }
        @Override public void onProgress(int progress) { }
        @Override public void getLoginCodeSuccess(BaseModel baseModel) { calls.add("codeSent"); }
        @Override public void loginSuccess(BaseModel<LoginBean> baseModel) { calls.add("login"); }
        @Override public void authLoginSuccess(BaseModel<LoginBean> baseModel) { calls.add("auth"); }
        @Override public void getUserInfoSuccess(BaseModel<UserInfoEntity> model) { profile = model; calls.add("profile"); }

        String last() {
            return calls.isEmpty() ? null : calls.get(calls.size() - 1);
        }
    }

    @Test
    public void envelopeCodesReachTheViewThroughThePresenter() throws Exception {
        // success: the code is sent, the view shows and hides its progress around the request
        Recorder ok = new Recorder();
        new LoginPresenter(ok).getLoginCode("13900000001");
        assertNotNull(String.valueOf(ok.calls), waitFor(() -> ok.calls.contains("hide") ? true : null, 30));
        assertEquals(List.of("progress", "codeSent", "hide"), ok.calls);
        assertNotNull("the server sent a code", AccountState.smsCode("13900000001"));

        // a refused request: the view gets the envelope's code, then its message, and no success
        Recorder refused = new Recorder();
        new LoginPresenter(refused).getLoginCode("abc");
        assertNotNull(waitFor(() -> refused.error, 30));
        assertEquals(ApiServer.FAIL, refused.errorModel.getCode());
        assertEquals("手机号格式不正确", refused.error);
        assertTrue(!refused.calls.contains("codeSent"));

        // not logged in: no token, so the profile answers CODE_NOT_LOGIN
        Recorder guest = new Recorder();
        new LoginPresenter(guest).getUserInfo();
        assertNotNull(waitFor(() -> guest.error, 30));
        assertEquals(BaseModel.CODE_NOT_LOGIN, guest.errorModel.getCode());
        assertEquals("请先登录", guest.error);
        assertNull(guest.profile);

        // logged in: the stored token goes with the request and the profile comes back
        SpUtils.put("token", AccountState.login("13900000001"));
        Recorder user = new Recorder();
        new LoginPresenter(user).getUserInfo();
        assertNotNull(waitFor(() -> user.profile, 30));
        assertEquals("13900000001", user.profile.getData().getUser().getMobile());
        assertNull(user.errorModel);
    }

    @Test
    public void failedRequestsAndDetachedViews() throws Exception {
        // no server at the host: onError with the message for the user, no envelope code
        int closedPort;
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = s.getLocalPort();
        }
        System.setProperty(ApiClient.HOST_PROPERTY, "http://127.0.0.1:" + closedPort);
        try {
            Recorder offline = new Recorder();
            new LoginPresenter(offline).getLoginCode("13900000002");
            assertNotNull(waitFor(() -> offline.error, 20));
            assertEquals("网络连接失败，请检查网络", offline.error);
            assertNull(offline.errorModel);
            assertEquals("hide", offline.calls.get(1));
        } finally {
            System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
        }

        // a presenter detached while its request runs tells the gone view nothing
        Recorder gone = new Recorder();
        LoginPresenter presenter = new LoginPresenter(gone);
        presenter.getLoginCode("13900000003");
        presenter.detachView();
        waitFor(() -> null, 2);
        assertEquals(List.of("progress"), gone.calls);
    }
}
