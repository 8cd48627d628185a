/*
 * Drives the login and account jobs through the app's real activities while ApiServer answers
 * every request. Each test then checks what the screens show and the server-side state read
 * through AccountState, Accounts and TestUsers. The server starts once per class, and the host
 * property points the app's shared ApiClient at it. The helpers tap, open, next and signIn are
 * reused by AccountRulesTest. tap moves the main looper's clock before each tap, next waits for an
 * activity's next started intent, and signIn leaves a token and profile in SpUtils as a finished
 * login does.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.visibleTexts;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.mvp.new_bean.UserInfo;
import com.jalbetro.anime.mvp.presenter.LoginPresenter;
import com.jalbetro.anime.adapter.AddressListAdapter;
import com.jalbetro.anime.ui.activity.AddAddressActivity;
import com.jalbetro.anime.ui.activity.AddressListActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.login.ChangeMobileActivity;
import com.jalbetro.anime.ui.activity.login.MobileLoginActivity;
import com.jalbetro.anime.ui.activity.login.OnekeyLoginActivity;
import com.jalbetro.anime.ui.activity.mine.FeedbackActivity;
import com.jalbetro.anime.ui.activity.mine.NicknameActivity;
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity;
import com.jalbetro.anime.ui.activity.set.AcountCancelActivity;
import com.jalbetro.anime.ui.activity.set.GuradActivity;
import com.jalbetro.anime.ui.activity.set.SettingActivity;
import com.jalbetro.anime.ui.adapter.SelHeadAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.interceptor.ApiClient;
import app.util.SpUtils;
import app.util.UserSessionUtils;
import server.AccountState;
import server.Accounts;
import server.ApiServer;
import server.TestUsers;

/**
 * Login and account, each through the app's own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the system choose a free port; baseUrl reports the one chosen.
        ApiServer.start(0);
        // Every request the app builds through ApiClient now goes to this server, for all tests of
        // the class.
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** A user's tap: the clock moves on first, so the app's fast-click guard sees a new click. */
    static void tap(Activity activity, int id) throws InterruptedException {
        // Idling two seconds also runs the tasks posted in that time, so earlier work and
        // ButterKnife's re-enabling of taps are done before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.tap(activity.findViewById(id));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume, so its first requests are
        // already sent when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The state a login leaves: the token and the profile kept as the login screens keep them. */
    static void signIn(String mobile) throws InterruptedException {
        // The server issues the token for this mobile number, creating the account if needed.
        SpUtils.put("token", AccountState.login(mobile));
        EnvelopeTest.Recorder view = new EnvelopeTest.Recorder();
        // The presenter asks the server for the profile with the stored token; the recorder view
        // keeps the answer.
        new LoginPresenter(view).getUserInfo();
        assertNotNull(waitFor(() -> view.profile, 30));
        // Without this stored profile, screens that read userInfo would see no user even though
        // the token is valid.
        SpUtils.put("userInfo", view.profile.getData().getUser());
    }

    static Intent next(Activity from) throws InterruptedException {
        // A null result after the wait means the activity started nothing.
        return waitFor(() -> shadowOf(from).getNextStartedActivity(), 30);
    }

    @Test
    public void phoneCodeLoginStoresTheTokenAndProfile() throws Exception {
        String mobile = "13911110001";
        // Logging in once first makes the account exist, so the real login below skips the
        // first-login profile page.
        AccountState.login(mobile); // an existing account, so no first-login profile page
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity is the caller, so the intent that openLogin starts can be read back
        // from it.
        UserSessionUtils.openLogin(caller);
        Intent onekey = next(caller);
        assertEquals(OnekeyLoginActivity.class.getName(), onekey.getComponent().getClassName());

        OnekeyLoginActivity oneKeyPage = open(OnekeyLoginActivity.class, onekey);
        Intent phone = next(oneKeyPage);
        // In the test environment the one-key route cannot succeed, so the page must hand over to
        // the phone-code page and finish itself.
        assertNotNull("one-key login is unavailable, so the phone-code page opens", phone);
        assertEquals(MobileLoginActivity.class.getName(), phone.getComponent().getClassName());
        assertTrue(oneKeyPage.isFinishing());

        MobileLoginActivity login = open(MobileLoginActivity.class, phone);
        login.et_mobile.setText(mobile);
        tap(login, R.id.tv_verifycode);
        // The code is read from the server's record of the SMS it would send, as the user would
        // read it from the phone.
        String code = waitFor(() -> AccountState.smsCode(mobile), 30);
        assertNotNull("the server sent a code", code);
        // The countdown text ending in "s" shows the send button reacted to the server's success.
        assertNotNull("the send button counts down", waitFor(() -> login.tv_verifycode.getText().toString().endsWith("s") ? true : null, 10));
        login.et_psd.setText(code);
        // The agreement box must be ticked before the login button is accepted.
        tap(login, R.id.rb_agree);
        tap(login, R.id.btn_login);

        // The profile appears in SpUtils only after the login answer and the profile request that
        // follows it have both completed.
        UserInfo saved = waitFor(() -> SpUtils.get("userInfo"), 30);
        assertNotNull("the profile is loaded and kept", saved);
        assertEquals(mobile, saved.getMobile());
        assertTrue(AccountState.tokenValid(SpUtils.get("token")));
        assertTrue(UserSessionUtils.isLoggedIn());
        assertTrue(login.isFinishing());
    }

    @Test
    public void nicknameEditIsSavedOnTheServer() throws Exception {
        String mobile = "13911110002";
        SpUtils.put("token", AccountState.login(mobile));
        UserInfoActivity info = open(UserInfoActivity.class, new Intent());
        // The masked nickname shows that the server's profile has been loaded into the screen.
        assertNotNull(waitFor(() -> info.tv_nickname.getText().toString().contains("****") ? true : null, 30));

        tap(info, R.id.ll_nickname);
        // The nickname page is started for a result, so the edited name comes back through
        // receiveResult below.
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(NicknameActivity.class.getName(), asked.intent.getComponent().getClassName());
        NicknameActivity edit = open(NicknameActivity.class, asked.intent);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("小星星");
        tap(edit, R.id.tv_right);
        assertTrue(edit.isFinishing());
        // The edit page's result is handed back by hand, because the test opened the second
        // activity itself.
        shadowOf(info).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("小星星", info.tv_nickname.getText().toString());

        tap(info, R.id.btn_save);
        // Saving sends the profile; the server's record is polled until it has the new name.
        assertNotNull(waitFor(() -> "小星星".equals(AccountState.nickname(mobile)) ? true : null, 30));
        // The screen finishes only after it has re-read the saved profile, which is when SpUtils
        // gets the new nickname checked next.
        assertNotNull("the screen closes once the saved profile is read back", waitFor(() -> info.isFinishing() ? true : null, 30));
        assertEquals("小星星", ((UserInfo) SpUtils.get("userInfo")).getNickname());
    }

    @Test
    public void profileSavesASystemAvatarAndTheChildsGenderAndIdentity() throws Exception {
        signIn("13911110006");
        UserInfoActivity info = open(UserInfoActivity.class, new Intent());
        // The sex row's default text shows the profile has loaded before anything is changed.
        assertNotNull(waitFor(() -> "未知".contentEquals(info.tv_sex.getText()) ? true : null, 30));
        tap(info, R.id.ll_head);
        RecyclerView avatars = Screens.list(info, SelHeadAdapter.class);
        // Row 0 is the entry for the user's own photo, so row 2 is the second system avatar.
        Screens.tap(Screens.row(avatars, 2));  // after the own-photo entry: the second system avatar
        assertNotNull("the chosen avatar is marked", waitFor(() -> {
            View chosen = avatars.getLayoutManager().findViewByPosition(2);
            return chosen != null && Screens.seen(chosen.findViewById(R.id.iv_sel)) ? true : null;
        }, 5));
        // The avatar choice is confirmed with tv_save before the other rows are changed.
        Screens.tap(Screens.find(info, R.id.tv_save));
        tap(info, R.id.ll_sex);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_woman));
        tap(info, R.id.ll_identityLable);
        // The identity dialog reuses the ll_woman id for its option, so the same lookup picks it.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_woman));
        tap(info, R.id.btn_save);
        assertNotNull("the screen closes once the saved profile is read back", waitFor(() -> info.isFinishing() ? true : null, 30));
        // The stored avatar's path must be the chosen system picture.
        assertTrue(((UserInfo) SpUtils.get("userInfo")).getAvatar().getPath().endsWith("/img/avatar-star.png"));

        // A fresh screen reads the profile from the server again, so these labels prove the save
        // reached the server and not just the first screen.
        UserInfoActivity again = open(UserInfoActivity.class, new Intent());
        assertNotNull(waitFor(() -> "公主".contentEquals(again.tv_sex.getText()) ? true : null, 30));
        assertEquals("妈妈", again.tv_identityLable.getText().toString());
    }

    @Test
    public void profileSavedTwiceKeepsTheBirthday() throws Exception {
        String mobile = "13911110008";
        signIn(mobile);
        // The picker starts at today, so confirming it without scrolling sets today as the
        // birthday.
        String today = java.time.LocalDate.now().toString();  // the picker starts at today
        UserInfoActivity info = Screens.open(UserInfoActivity.class, new Intent());
        assertNotNull(waitFor(() -> info.tv_nickname.getText().toString().contains("****") ? true : null, 30));
        Screens.tap(info.findViewById(R.id.ll_bb_age));
        Screens.tap(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(today, info.tv_bb_age.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));  // the user's next tap comes later (ButterKnife takes taps again by a post)
        Screens.tap(info.findViewById(R.id.btn_save));
        assertNotNull(waitFor(() -> info.isFinishing() ? true : null, 30));

        UserInfoActivity again = Screens.open(UserInfoActivity.class, new Intent());
        // The second screen must load the birthday from the server before the nickname is edited;
        // otherwise saving could send an empty birthday.
        assertNotNull("the birthday row shows the birthday saved", waitFor(() -> today.contentEquals(again.tv_bb_age.getText()) ? true : null, 30));
        Screens.tap(again.findViewById(R.id.ll_nickname));
        ShadowActivity.IntentForResult asked = shadowOf(again).getNextStartedActivityForResult();
        NicknameActivity edit = Screens.open(NicknameActivity.class, asked.intent);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("小月亮");
        Screens.tap(edit.findViewById(R.id.tv_right));
        shadowOf(again).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));  // the user's next tap comes later (ButterKnife takes taps again by a post)
        Screens.tap(again.findViewById(R.id.btn_save));
        assertNotNull(waitFor(() -> again.isFinishing() ? true : null, 30));
        UserInfo saved = SpUtils.get("userInfo");  // read back from the server after the save; the headers' age comes from it
        assertEquals("小月亮", saved.getNickname());
        // Saving only the nickname the second time must not clear the birthday sent the first
        // time.
        assertEquals(today, saved.getBirthday());
    }

    @Test
    public void cancellingTheAccountNeedsTheCodeSentToItsMobile() throws Exception {
        String mobile = "13911110007";
        signIn(mobile);
        String token = SpUtils.get("token");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The true flag opens the page as a check of the current mobile, as the account settings
        // do for cancellation.
        ChangeMobileActivity.lauchActivity(caller, true, mobile);  // as the account settings do
        ChangeMobileActivity verify = open(ChangeMobileActivity.class, next(caller));
        tap(verify, R.id.btn_verifycode);
        String code = waitFor(() -> AccountState.smsCode(mobile), 30);
        // The code entered is one that surely differs from the real one, whatever the real one is.
        verify.et_verifycode.setText("000000".equals(code) ? "111111" : "000000");
        tap(verify, R.id.btn_next);
        // The verify page moves on with the entered code without checking it; the server judges it
        // only when the cancellation is confirmed.
        AcountCancelActivity wrong = open(AcountCancelActivity.class, next(verify));
        tap(wrong, R.id.btn_cancel);
        // The positive dialog button confirms the cancellation and sends it with the wrong code.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.toast("验证码错误或已失效");
        assertTrue("a wrong code keeps the account", AccountState.tokenValid(token));

        // The right code is passed straight to a new cancellation page.
        AcountCancelActivity.launchActivity(caller, code);
        AcountCancelActivity cancel = open(AcountCancelActivity.class, next(caller));
        tap(cancel, R.id.btn_cancel);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(waitFor(() -> cancel.isFinishing() ? true : null, 30));
        // A cancelled account's token is no longer valid on the server.
        assertFalse("the account is gone", AccountState.tokenValid(token));
    }

    @Test
    public void aNewerVersionDownloadsItsUpdatePackage() throws Exception {
        // The server now reports a newer version, so the main screen offers an update when it
        // starts.
        Accounts.appVersion(2);
        try {
            Activity main = open(MainActivity.class, new Intent());
            // The last view with this id is taken, so the update dialog's own row is found even if
            // the layout holds another.
            View download = waitFor(() -> Screens.lastWithId(main.getWindow().getDecorView(), R.id.ll_download), 30);
            assertNotNull("the update dialog is shown", download);
            // The confirm button sits next to the download row inside the dialog, so it is looked
            // up through the row's parent.
            Screens.tap(((View) download.getParent()).findViewById(R.id.tv_comfirm));
            // destPath is stored once the download has finished writing the package file.
            String saved = waitFor(() -> SpUtils.get("destPath"), 30);
            assertNotNull("the package is downloaded", saved);
            assertTrue(new File(saved).length() > 0);
        } finally {
            // The version is reset even on failure, so later tests do not see an update dialog.
            Accounts.appVersion(0);
        }
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        signIn("13911110003");
        String token = SpUtils.get("token");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, R.id.btn_logout);
        assertNotNull(waitFor(() -> settings.isFinishing() ? true : null, 30));
        assertFalse(UserSessionUtils.isLoggedIn());
        // Logout must also invalidate the token on the server, not only clear the local session.
        assertFalse("the server dropped the token", AccountState.tokenValid(token));
    }

    @Test
    public void addressBookOpensFromSettingsAndListsTheAddresses() throws Exception {
        String mobile = "13911110004";
        signIn(mobile);
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, R.id.ll_address);
        Intent list = next(settings);
        assertEquals(AddressListActivity.class.getName(), list.getComponent().getClassName());
        // The address is added after the intent is taken but before the page opens, so the page's
        // first load includes it.
        AccountState.address(mobile, "王小明", "13911110004", "幸福路1号");
        AddressListActivity page = open(AddressListActivity.class, list);
        View root = page.getWindow().getDecorView();
        assertNotNull(waitFor(() -> visibleTexts(root).contains("王小明") ? true : null, 30));
        Screens.tap(Screens.row(Screens.list(page, AddressListAdapter.class), 0).findViewById(R.id.tv_edit));
        Intent edit = next(page);
        assertEquals("the saved address opens for editing", AddAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the address's id, so the edit page changes the existing address
        // instead of adding a new one.
        assertNotNull(edit.getStringExtra("id"));
    }

    @Test
    public void addressBookLoadsItsSecondPageBelowTheFirst() throws Exception {
        String mobile = "13911110031";
        signIn(mobile);
        // Twelve addresses are added, two more than the first page holds.
        for (int i = 12; i >= 1; i--) {
            AccountState.address(mobile, "收件人" + i, mobile, "幸福路" + i + "号");
        }
        AddressListActivity page = open(AddressListActivity.class, new Intent());
        RecyclerView.Adapter<?> rows = Screens.list(page, AddressListAdapter.class).getAdapter();
        // The first load shows exactly 10 rows, so the remaining two must come from a second
        // request.
        assertNotNull("the first page shows", waitFor(() -> rows.getItemCount() == 10 ? true : null, 30));
        SmartRefreshLayout refresh = page.getMBinding().refreshLayout;  // the list's pull-up, as a drag ends it
        // The private load-more listener is called through reflection, since a pull-up drag cannot
        // be played in the test.
        java.lang.reflect.Field loadMore = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        loadMore.setAccessible(true);
        ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);
        // 12 rows, not 2, shows the second page is appended to the first rather than replacing it.
        assertNotNull("the second page is added below the first", waitFor(() -> rows.getItemCount() == 12 ? true : null, 30));
    }

    /** Confirms the time picker shown, once it is seen to be the one with this title. */
    private static void confirmPicker(String title) throws InterruptedException {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The title check makes sure the dialog being confirmed belongs to the row that was
        // tapped.
        assertTrue(title + " is picked", visibleTexts(picker).contains(title));
        Screens.tap(Screens.text(picker, "确定"));
    }

    /** The guardian's sleep period: each time opens its picker, and saving sends the times picked. */
    @Test
    public void guardianSavesTheSleepPeriodPicked() throws Exception {
        String mobile = "13911110019";
        signIn(mobile);
        GuradActivity guard = open(GuradActivity.class, new Intent());
        // The server's use-time value of 0 showing in the field marks the settings as loaded.
        assertNotNull("the server's settings are shown", waitFor(() -> "0".contentEquals(guard.et_use_time.getText()) ? true : null, 30));
        tap(guard, R.id.tv_start_time);
        confirmPicker("开始时间");
        String start = guard.tv_start_time.getText().toString();
        assertTrue(start, start.matches("\\d\\d:\\d\\d"));
        // Picking the start time must not fill in the end time as a side effect.
        assertEquals("the end is not set yet", "", guard.tv_end_time.getText().toString());
        tap(guard, R.id.tv_end_time);
        confirmPicker("结束时间");
        String end = guard.tv_end_time.getText().toString();
        assertTrue(end, end.matches("\\d\\d:\\d\\d"));

        guard.et_use_time.setText("30");
        tap(guard, R.id.btn_save);
        Screens.toast("设置成功");
        // TestUsers reads what the server stored, so these checks prove the picked times were sent
        // exactly as shown.
        assertEquals(start, TestUsers.setting(mobile, "start_time"));
        assertEquals(end, TestUsers.setting(mobile, "end_time"));
        assertEquals("30", TestUsers.setting(mobile, "use_time"));
    }

    @Test
    public void feedbackAddPhotoOpensThePicturePicker() throws Exception {
        signIn("13911110018");
        // With the permissions granted ahead of time, the tap goes straight to the picker instead
        // of a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FeedbackActivity page = open(FeedbackActivity.class, new Intent());
        // Row 0 of the album list is the add tile, since no photo has been chosen yet.
        Screens.tap(Screens.row(page.ry_album, 0).findViewById(R.id.ll_add));
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(page).getNextStartedActivityForResult(), 10);
        assertNotNull("the add tile opens the picture picker", picker);
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
    }

    @Test
    public void feedbackIsSubmitted() throws Exception {
        String mobile = "13911110005";
        signIn(mobile);
        FeedbackActivity page = open(FeedbackActivity.class, new Intent());
        page.et_content.setText("希望多一些睡前故事");
        tap(page, R.id.btn_save);
        // Content alone is refused with a toast asking for the title, and nothing is sent.
        assertEquals("请输入反馈标题", ShadowToast.getTextOfLatestToast());
        page.et_title.setText("建议");
        tap(page, R.id.btn_save);
        assertNotNull(waitFor(() -> page.isFinishing() ? true : null, 30));
        assertEquals("意见反馈提交成功", ShadowToast.getTextOfLatestToast());
        // The server's first feedback record for this user holds the content that was typed.
        assertEquals("希望多一些睡前故事", AccountState.records(mobile, "feedback", "content").get(0));
    }
}
