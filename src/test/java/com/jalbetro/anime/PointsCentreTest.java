/*
 * Drives the points screens end to end under Robolectric against a local API server. Each test
 * signs a numbered user in, seeds that user's score, streak or prizes through TestUsers, opens a
 * screen and taps the way a user would. It then checks both what the screen shows and what the
 * server recorded. The server starts once for the class, and the app reaches it through a system
 * property set before any screen opens; every screen is closed after each test. Each test uses its
 * own user number, so records one test leaves on the shared server do not show in another.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.Screens.has;
import static com.jalbetro.anime.Screens.next;
import static com.jalbetro.anime.Screens.open;
import static com.jalbetro.anime.Screens.row;
import static com.jalbetro.anime.Screens.shows;
import static com.jalbetro.anime.Screens.find;
import static com.jalbetro.anime.Screens.lastWithId;
import static com.jalbetro.anime.Screens.toast;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.jalbetro.anime.ui.activity.AddAddressActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.ReceivePrizeStatusActivity;
import com.jalbetro.anime.ui.activity.ScoreShopDetailActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.YouZanWebActivity;
import com.jalbetro.anime.ui.activity.interation.ChangeCodeActivity;
import com.jalbetro.anime.ui.activity.interation.ChangeHistoryActivity;
import com.jalbetro.anime.ui.activity.interation.IntegrationActivity;
import com.jalbetro.anime.ui.activity.interation.MyPrizeActivity;
import com.jalbetro.anime.ui.activity.interation.NewOrderDetailActivity;
import com.jalbetro.anime.ui.activity.interation.ShopIntegrationActivity;
import com.jalbetro.anime.ui.activity.interation.SignRecordActivity;
import com.jalbetro.anime.ui.activity.mine.MyScoreListActivity;
import com.jalbetro.anime.ui.adapter.MyPrizeAdapter;
import com.jalbetro.anime.widget.IntegrationModuleView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.interceptor.ApiClient;
import server.ApiServer;
import server.TestUsers;

/** The sign-in and points centre, points history, the points shop, exchange codes, my prizes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PointsCentreTest {

    @BeforeClass
    public static void startServer() {
        // Port 0 is passed, and the address actually taken is read back from baseUrl on the next
        // line.
        ApiServer.start(0);
        // Points the app's API client at the test server through this property key.
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        // Closing every open activity after each test keeps one test's screens and their pending
        // work out of the next.
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void dailySignAddsPointsAndTheCentreShowsThem() throws Exception {
        // The score is seeded to 100 so the sign's reward shows as a move to 105, five points per
        // daily sign with this server's data.
        Session.signIn("13800000101");
        TestUsers.setScore("13800000101", 100);
        IntegrationActivity centre = open(IntegrationActivity.class, new Intent());
        TextView sign = centre.integrationModuleView.signButton;
        // Waiting for the sign label first means the tap below lands on a loaded button.
        shows(centre, has("签到"));
        Screens.tap(sign);

        // Checked on the server first: the score going from 100 to 105 proves the sign request was
        // made and counted, whatever the screen shows.
        assertNotNull("the server counted the sign", waitFor(() -> TestUsers.score("13800000101") == 105 ? true : null, 20));
        shows(centre, has("已签到"));
        assertNotNull("the dialog tells the points just earned", waitFor(() ->
                "+5".contentEquals(((TextView) lastWithId(centre.getWindow().getDecorView(), R.id.tv_integration)).getText()) ? true : null, 20));
        Screens.tap(lastWithId(centre.getWindow().getDecorView(), R.id.tv_btn));  // the dialog's button closes it
        // Read after the dialog is closed; the total must be the seeded 100 plus the sign's 5.
        assertNotNull("the centre shows the new points", waitFor(() -> "105".contentEquals(centre.tvIntegration.getText()) ? true : null, 20));
        assertFalse("a signed day cannot be signed twice", sign.isEnabled());
    }

    @Test
    public void centreLoadsItsTasksRulesPageAndTheRebateSignRecord() throws Exception {
        Session.signIn("13800000109");
        IntegrationActivity centre = open(IntegrationActivity.class, new Intent());
        shows(centre, has("看完一集动画").and(has("签到")));  // the server's tasks replace the placeholders

        // Polls until a started activity carries a url extra. Intents without one are dropped, and
        // while the rules link is visible it is clicked again on each pass, because the link only
        // opens its page once the address has arrived.
        Intent rules = waitFor(() -> {
            Intent i = shadowOf(centre).getNextStartedActivity();
            if (i == null || i.getStringExtra("url") == null) {
                if (Screens.seen(centre.tvRuler)) {
                    centre.tvRuler.performClick();
                }
                return null;
            }
            return i;
        }, 20);
        assertNotNull("积分规则 opens the rules page once its address has come", rules);
        assertEquals(YouZanWebActivity.class.getName(), rules.getComponent().getClassName());
        // Only the path's ending is checked, since the host part is the test server's
        // port-dependent base address.
        assertTrue(rules.getStringExtra("url").endsWith("/h5/youzan/4"));

        // The sign tip opens the sign record of the rebate activity, whose id sa2 comes from the
        // server's seed data.
        Screens.tap(centre.integrationModuleView.signTipText);
        assertEquals("the sign record of the rebate activity", "sa2", next(centre, SignRecordActivity.class).getIntent().getStringExtra("vipActivityId"));
    }

    @Test
    public void signReminderFollowsTheServerAndIsReadBack() throws Exception {
        // The reminder state is kept on the server, so the second screen below starts with it on
        // only if the first tap was stored there.
        Session.signIn("13800000110");
        IntegrationActivity centre = open(IntegrationActivity.class, new Intent());
        shows(centre, has("签到"));
        View remind = centre.integrationModuleView.remindCheckBox;
        assertFalse(remind.isSelected());
        Screens.tap(remind);
        assertNotNull("the reminder turns on", waitFor(() -> remind.isSelected() ? true : null, 20));

        // A second, fresh instance of the centre, so its reminder state can only come from the
        // server's answer.
        IntegrationActivity again = open(IntegrationActivity.class, new Intent());
        shows(again, has("签到"));
        assertNotNull("a new visit shows the server's state", waitFor(() -> again.integrationModuleView.remindCheckBox.isSelected() ? true : null, 20));
        Screens.tap(again.integrationModuleView.remindCheckBox);
        assertNotNull("and turns it off again", waitFor(() -> !again.integrationModuleView.remindCheckBox.isSelected() ? true : null, 20));
    }

    @Test
    public void watchTaskPlaysItsVideoAndCountsOnceWatched() throws Exception {
        Session.signIn("13800000111");
        IntegrationActivity centre = open(IntegrationActivity.class, new Intent());
        shows(centre, has("看完一集动画"));
        // Row 0 is the watch-an-episode task; its action button starts the video tied to that
        // task.
        Screens.tap(row(centre.rvMakeIntegration, 0).findViewById(R.id.tv_sign));

        VideoActivity video = next(centre, VideoActivity.class);
        assertEquals("v101", video.getIntent().getStringExtra("videoId"));
        assertTrue(video.getIntent().getBooleanExtra("isWatchTask", false));
        // More than one second of playback shows the player is really running before time is
        // skipped ahead.
        assertNotNull("the video plays", waitFor(() -> video.mAliyunVodPlayerView.getVideoPosition() > 1000 ? true : null, 30));
        // Advancing the main looper by ten minutes lets the episode run past its end without real
        // time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // The score reaching 10 shows the task's reward was counted on the server.
        assertNotNull("watched to its end, the task counts", waitFor(() -> TestUsers.score("13800000111") == 10 ? true : null, 20));
        toast("恭喜您完成任务");
        // Back on the centre, the reloaded task list shows the watch task as done, with the share
        // task listed as well.
        shows(centre, has("看完一集动画").and(has("已完成")).and(has("分享APP")));
    }

    @Test
    @Config(shadows = RecordingWeChatLogin.class)
    public void publicAccountTaskBindsWeChatFirstAndSendsTheBind() throws Exception {
        // RecordingWeChatLogin, set as a shadow for this test, keeps the bind listener so the test
        // can call it directly with an openid.
        Session.signIn("13800000114");
        IntegrationActivity centre = open(IntegrationActivity.class, new Intent());
        shows(centre, has("关注公众号"));
        View task = row(centre.rvMakeIntegration, 3);  // the seed's 关注公众号 task
        assertEquals("关注公众号", ((TextView) task.findViewById(R.id.tv_title)).getText().toString());
        Screens.tap(task.findViewById(R.id.tv_sign));
        Screens.tap(centre, "绑定");  // the account has no WeChat yet
        toast("请先安装微信");  // the WeChat sign-in stand-in: WeChat is not available here

        RecordingWeChatLogin.listener.OnBindListener("1", "oMadeUpOpenId114", "", "", "");  // as WeChat's sign-in would hand on
        toast("微信绑定不可用");  // the server's answer to the bind
    }

    @Test
    public void streakRewardIsClaimedAtSevenOfSevenDays() throws Exception {
        Session.signIn("13800000112");
        // Six earlier signed days put the streak one day short of seven, so today's sign completes
        // it.
        TestUsers.signedBefore("13800000112", 6);
        IntegrationActivity centre = open(IntegrationActivity.class, new Intent());
        TextView button = centre.keepSignView.findViewById(R.id.tv_sign);
        shows(centre, has("已连续签到6/7天"));
        assertEquals("去签到", button.getText().toString());
        // The same button first signs, then changes into the claim button once the streak reaches
        // 7/7.
        Screens.tap(button);

        shows(centre, has("已连续签到7/7天").and(has("领取奖励")));
        // The second tap on that button claims the streak reward.
        Screens.tap(button);
        toast("领取成功,请我个人中心-我的奖品查看");
        // The user's first gift record on the server must be pz3, the prize tied to the seven-day
        // streak.
        assertEquals("the streak's prize", "pz3", TestUsers.records("13800000112", "gifts").get(0).getAsJsonObject().get("prize").getAsString());
        shows(centre, has("查看奖品"));
    }

    @Test
    public void signRecordsCountAndMarkTheRebateSigns() throws Exception {
        Session.signIn("13800000113");
        Activity caller = open(Activity.class, new Intent());
        SignRecordActivity.launchActivity(caller, "{\"id\":\"sa2\"}");  // as the web page's openSignRecord does
        SignRecordActivity record = next(caller, SignRecordActivity.class);
        shows(record, has("累计签到").and(has("签到")));
        // Before signing, the count is 0 and no calendar day carries the checked mark.
        assertEquals("0", record.tv_sign_day.getText().toString());
        assertNull("no day is marked yet", lastWithId(record.calendarView, R.id.iv_checkin_already));
        Screens.tap(record.tv_sign);

        toast("签到成功");
        // The count moves from 0 to 1 only after the server accepts the sign.
        assertNotNull("the server counted the day", waitFor(() -> "1".contentEquals(record.tv_sign_day.getText()) ? true : null, 20));
        // Reopened with the same intent, so the same activity id is shown and the marked day must
        // come from the server's list of signed days.
        SignRecordActivity again = open(SignRecordActivity.class, record.getIntent());
        assertNotNull("today is marked from the server's days", waitFor(() -> lastWithId(again.calendarView, R.id.iv_checkin_already), 20));
        assertEquals("已签到", again.tv_sign.getText().toString());
        assertEquals("1", again.tv_sign_day.getText().toString());
    }

    @Test
    public void pointsHistoryListsTheSign() throws Exception {
        Session.signIn("13800000102");
        // Seeded to 100 so the history can be checked for the total 105 and the sign's 5.
        TestUsers.setScore("13800000102", 100);
        IntegrationActivity centre = open(IntegrationActivity.class, new Intent());
        shows(centre, has("签到"));
        Screens.tap(centre.integrationModuleView.signButton);
        // Waiting for the signed state ensures the sign record exists on the server before the
        // history is opened.
        shows(centre, has("已签到"));
        // Drops every activity started so far, so the next started activity read below is the
        // history screen.
        shadowOf(centre).clearNextStartedActivities();

        Screens.tap(centre.findViewById(R.id.tv_integration_detail));
        MyScoreListActivity history = next(centre, MyScoreListActivity.class);
        List<String> texts = shows(history, has("签到").and(has("105")));  // the total comes by its own request
        assertTrue(texts.contains("积分明细"));
        // 105 is the seeded 100 plus the sign's 5, and 5 is the sign record's own amount.
        assertTrue("the current points and the sign's record: " + texts, texts.contains("105") && texts.contains("5"));
    }

    @Test
    public void pointsShopExchangesPointsForAPrizeOrder() throws Exception {
        Session.signIn("13800000103");
        // 50 points cover the 30-point item once, leaving 20 after the exchange.
        TestUsers.setScore("13800000103", 50);
        IntegrationActivity centre = open(IntegrationActivity.class, new Intent());
        Screens.tap(centre.findViewById(R.id.tv_more));
        ShopIntegrationActivity shop = next(centre, ShopIntegrationActivity.class);
        shows(shop, has("5元兑换券"));
        assertNotNull("the user's points show", waitFor(() -> "50".equals(shop.tv_score.getText().toString()) ? true : null, 20));

        // The first item's exchange button brings up a confirmation, whose confirm button is
        // tapped next.
        Screens.tap(row(shop.rv_list, 0).findViewById(R.id.tv_change));
        Screens.tap(find(shop, R.id.tv_comfirm));

        NewOrderDetailActivity order = next(shop, NewOrderDetailActivity.class);
        // 50 - 30 = 20 left and exactly one gift record show the exchange reached the server.
        assertEquals(20, TestUsers.score("13800000103"));
        assertEquals(1, TestUsers.records("13800000103", "gifts").size());
        shows(order, has("5元兑换券"));
    }

    @Test
    public void anItemsDetailPageExchangesIt() throws Exception {
        Session.signIn("13800000115");
        // Same 50 points as the shop test, so the same 30-point exchange must leave 20.
        TestUsers.setScore("13800000115", 50);
        ShopIntegrationActivity shop = open(ShopIntegrationActivity.class, new Intent());
        shows(shop, has("5元兑换券"));
        Screens.tapRow(shop.rv_list, 0);
        ScoreShopDetailActivity detail = next(shop, ScoreShopDetailActivity.class);
        // The detail page shows the item's name and its price of 30.
        shows(detail, has("5元兑换券").and(has("30")));
        Screens.tap(detail.findViewById(R.id.tv_exchange));
        Screens.tap(find(detail, R.id.tv_comfirm));

        NewOrderDetailActivity order = next(detail, NewOrderDetailActivity.class);
        assertEquals(20, TestUsers.score("13800000115"));
        assertEquals(1, TestUsers.records("13800000115", "gifts").size());
        shows(order, has("5元兑换券"));
    }

    @Test
    public void exchangeCodeRedeemsAndShowsInTheHistory() throws Exception {
        Session.signIn("13800000104");
        ChangeCodeActivity redeem = open(ChangeCodeActivity.class, new Intent());
        // The code is put straight into the field rather than typed.
        redeem.etCode.setText("BEAR2024");
        Screens.tap(redeem.tvChange);
        // The redeem is confirmed by the user's VIP flag on the server.
        assertNotNull("the code makes the user VIP", waitFor(() -> TestUsers.vip("13800000104") ? true : null, 20));
        toast("兑换成功！请到会员中心查看");

        // The right-hand title action leads to the redeem history, which must list the month card
        // this code gave.
        Screens.tap(redeem.tvRight);
        ChangeHistoryActivity history = next(redeem, ChangeHistoryActivity.class);
        shows(history, has("月卡"));
    }

    @Test
    public void myPrizesListsAPrizeFromAnExchangeCode() throws Exception {
        Session.signIn("13800000105");
        ChangeCodeActivity redeem = open(ChangeCodeActivity.class, new Intent());
        redeem.etCode.setText("STAR7DAY");
        Screens.tap(redeem.tvChange);
        // This code adds one gift record; waiting for it ensures My Prizes has a prize to load.
        assertNotNull(waitFor(() -> TestUsers.records("13800000105", "gifts").size() == 1 ? true : null, 20));

        MyPrizeActivity prizes = open(MyPrizeActivity.class, new Intent());
        List<String> texts = shows(prizes, has("7天会员卡"));
        assertTrue(texts.contains("我的奖品"));
    }

    @Test
    public void minesPointsModuleSignsAndOpensTheCentre() throws Exception {
        Session.signIn("13800000191");
        TestUsers.setScore("13800000191", 100);
        MainActivity main = open(MainActivity.class, null);
        // Switches to the Mine tab, where the points module lives.
        Screens.tap(main.findViewById(R.id.ll_mine));
        // Polls until the module's sign area exists and is on screen; the view it returns is the
        // tap target used at the end to open the centre.
        View module = waitFor(() -> {
            View sign = main.findViewById(R.id.ll_sign);  // the points module's sign area leads to the centre
            return sign != null && Screens.seen(sign) ? sign : null;
        }, 20);
        assertNotNull("Mine shows the points module", module);
        TextView sign = ((IntegrationModuleView) main.findViewById(R.id.integrationMineView)).signButton;
        // The label appears only after the sign info arrives, so tapping earlier would hit an
        // unlabelled button.
        assertNotNull("the sign button is labelled once the sign info has come", waitFor(() -> "签到".contentEquals(sign.getText()) ? true : null, 20));
        Screens.tap(sign);
        assertNotNull("the server counted the sign", waitFor(() -> TestUsers.score("13800000191") == 105 ? true : null, 20));
        assertNotNull("the dialog tells the points just earned", waitFor(() ->
                "+5".contentEquals(((TextView) lastWithId(main.getWindow().getDecorView(), R.id.tv_integration)).getText()) ? true : null, 20));
        // Cleared so that the web page opened from the dialog is the next started activity.
        shadowOf(main).clearNextStartedActivities();
        Screens.tap(lastWithId(main.getWindow().getDecorView(), R.id.tv_check));  // the rebate activity, not joined yet
        assertTrue(next(main, WebActivity.class).getIntent().getStringExtra("url").endsWith("/h5/activity/sign-rebate"));
        // The module's button is read again after the dialog, and it must now show the day as
        // signed.
        assertNotNull("the module shows the day signed", waitFor(() -> "已签到".contentEquals(sign.getText()) ? true : null, 20));

        shadowOf(main).clearNextStartedActivities();
        // Tapping the module's sign area opens the points centre.
        Screens.tap(module);
        next(main, IntegrationActivity.class);
    }

    @Test
    public void aMailedPrizeTakesTheAddressAddedOnItsPage() throws Exception {
        Session.signIn("13800000192");
        // Grants pz4, a prize that needs a delivery address, so My Prizes offers to fill one in.
        TestUsers.grant("13800000192", "pz4");
        MyPrizeActivity prizes = open(MyPrizeActivity.class, new Intent());
        Screens.tap(prizes, "填写收货地址");
        ReceivePrizeStatusActivity prize = next(prizes, ReceivePrizeStatusActivity.class);
        shows(prize, has("小熊玩偶"));
        Screens.tap(prize.findViewById(R.id.tv_add_address));
        AddAddressActivity add = next(prize, AddAddressActivity.class);
        ((TextView) add.findViewById(R.id.et_name)).setText("熊妈妈");
        ((TextView) add.findViewById(R.id.et_phone)).setText("13800000192");
        ((TextView) add.findViewById(R.id.et_address)).setText("森林路2号");
        Dialog picker = waitFor(() -> {  // the regions are read in the background
            if (Screens.seen(add.findViewById(R.id.tv_province))) {
                add.findViewById(R.id.tv_province).performClick();
            }
            // Returns the latest dialog, which is null until some dialog has opened; the province
            // field is clicked on each pass while it is visible.
            return ShadowDialog.getLatestDialog();
        }, 20);
        assertNotNull("the region picker opens", picker);
        // Confirms the picker as it first shows, with no region changed.
        Screens.tap(Screens.text(picker.getWindow().getDecorView(), "确定"));
        Screens.tap(add.findViewById(R.id.tv_save));
        // Back on the prize page, the name just entered and the prize's new status show.
        shows(prize, has("熊妈妈").and(has("待发货")));
        // With an address saved, tapping it opens the address editor again.
        Screens.tap(prize.findViewById(R.id.rl_address));
        next(prize, AddAddressActivity.class);
    }

    @Test
    public void exchangeCodeRefusesAnEmptyAnUnknownAndAUsedCode() throws Exception {
        Session.signIn("13800000106");
        ChangeCodeActivity redeem = open(ChangeCodeActivity.class, new Intent());
        // An empty field gets its own message, before any code is tried.
        Screens.tap(redeem.tvChange);
        toast("请输入兑换码");

        redeem.etCode.setText("NOSUCHCODE");
        Screens.tap(redeem.tvChange);
        toast("兑换码无效");

        // A valid code is redeemed once; tapping again with the same text must be refused and
        // leave the gift count at 1.
        redeem.etCode.setText("TOYBEAR1");
        Screens.tap(redeem.tvChange);
        assertNotNull(waitFor(() -> TestUsers.records("13800000106", "gifts").size() == 1 ? true : null, 20));
        Screens.tap(redeem.tvChange);
        toast("兑换码已被使用");
        assertEquals("a code counts once", 1, TestUsers.records("13800000106", "gifts").size());
    }

    @Test
    public void pointsShopRefusesAnExchangeBeyondThePoints() throws Exception {
        // No score is seeded and the final check expects 0, so the 30-point item is out of reach.
        Session.signIn("13800000107");
        ShopIntegrationActivity shop = open(ShopIntegrationActivity.class, new Intent());
        shows(shop, has("5元兑换券"));
        Screens.tap(row(shop.rv_list, 0).findViewById(R.id.tv_change));
        Screens.tap(find(shop, R.id.tv_comfirm));

        toast("积分不足");
        // Null because no activity was started since the shop opened.
        assertNull("no order page opens", shadowOf(shop).getNextStartedActivity());
        assertEquals(0, TestUsers.records("13800000107", "gifts").size());
        assertEquals(0, TestUsers.score("13800000107"));
    }

    @Test
    public void aCouponPrizeIsUsedOnceFromMyPrizes() throws Exception {
        Session.signIn("13800000108");
        // pz2 is a coupon prize, which My Prizes lets the user use once.
        TestUsers.grant("13800000108", "pz2");
        MyPrizeActivity prizes = open(MyPrizeActivity.class, new Intent());
        shows(prizes, t -> t.contains("5元兑换券") && t.contains("立即领取"));
        // The prize list is found by the type of its adapter.
        RecyclerView list = Screens.list(prizes, MyPrizeAdapter.class);
        Screens.tap(row(list, 0).findViewById(R.id.ll_btn));

        toast("兑换成功");
        shows(prizes, t -> t.contains("5元兑换券") && t.contains("查看") && !t.contains("立即领取"));
        // Status 2 on the server's gift record marks the prize as used.
        assertEquals("used", 2, TestUsers.records("13800000108", "gifts").get(0).getAsJsonObject().get("status").getAsInt());
    }
}
