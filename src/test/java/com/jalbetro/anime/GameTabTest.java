/*
 * Robolectric tests that drive the game tab's real activities, adapters and presenters against the
 * local ApiServer, which the class starts once and points ApiClient at through the host property.
 * Most tests open a screen with Screens.open, wait for text with shows, and follow taps into the
 * next activity with next. The live-game tests chain their helpers in a fixed order: startRound
 * registers the current round with the server, game opens YuanHeMainActivity on it, scan feeds a
 * checkpoint code back as the scanner's result, and passed polls the panel until the server's pass
 * count arrives. Every test that signs in uses its own phone number, so accounts, sign-ups and
 * passed checkpoints kept by the server never carry over between tests.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.visibleTexts;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.Screens.has;
import static com.jalbetro.anime.Screens.next;
import static com.jalbetro.anime.Screens.open;
import static com.jalbetro.anime.Screens.shows;
import static com.jalbetro.anime.Screens.list;
import static com.jalbetro.anime.Screens.row;
import static com.jalbetro.anime.Screens.tap;
import static com.jalbetro.anime.Screens.tapRow;
import static com.jalbetro.anime.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activity.CaptureActivity;
import com.jalbetro.anime.adapter.AmusementParkAdapter;
import com.jalbetro.anime.adapter.PathListAdapter;
import com.jalbetro.anime.adapter.RoundListAdapter;
import com.jalbetro.anime.adapter.YuanHeRankAdapter;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.PathListBean;
import com.jalbetro.anime.mvp.new_bean.PointScanBean;
import com.jalbetro.anime.mvp.new_bean.PointTipsBean;
import com.jalbetro.anime.mvp.new_bean.RankBean;
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean;
import com.jalbetro.anime.mvp.presenter.YuanHeMianPresenter;
import com.jalbetro.anime.mvp.view.YuanHeMianView;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.adapter.DotListAdapter;
import com.jalbetro.anime.ui.yuanhe.CertificateListActivity;
import com.jalbetro.anime.ui.yuanhe.YuanHeGameInfoActivity;
import com.jalbetro.anime.ui.yuanhe.YuanHeMainActivity;
import com.jalbetro.anime.ui.yuanhe.YuanHePathListActivity;
import com.jalbetro.anime.ui.yuanhe.fragment.NanKangRankFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;
import app.util.SpUtils;
import server.ApiServer;

/**
 * The game tab's amusement park, the orienteering route list and detail, sign-up, the live game (scan,
 * answer cards, checkpoint games, stamp), the NanKang route, the H5 game tile and the certificates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class GameTabTest {

    /**
     * Port 0 lets the server choose a free port, so its base URL exists only after start returns;
     * publishing it through the host property afterwards sends every request from this class's
     * screens and presenters to that server.
     */
    @BeforeClass
    public static void startServer() {
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @Before
    public void soundsExist() {
        // The live game and its dialogs play sounds: Robolectric's player (reset for each test) must be told that media exists.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Closes every activity a test opened, so a screen or popup left over from one test can't
     * answer the next test's text searches.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Runs once after all tests, matching the single start in startServer.
     */
    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /**
     * Opens the main screen and taps the ll_game entry to switch to the game tab. Callers still
     * wait with shows or list, because the tab's content arrives from the server afterwards.
     */
    private static MainActivity gameTab() throws InterruptedException {
        MainActivity main = open(MainActivity.class, new Intent());
        Screens.tap(main.findViewById(R.id.ll_game));
        return main;
    }

    @Test
    public void amusementParkShowsTheGamesOfACategory() throws Exception {
        MainActivity main = gameTab();
        // Waits until both category labels are on screen, which means the category tabs have
        // loaded before the grid is read.
        shows(main, t -> t.contains("定向赛") && t.contains("小游戏"));
        // The grid is found by its adapter type. The first item's title and the item count of two
        // are what the local server returns for the first category.
        RecyclerView grid = list(main, AmusementParkAdapter.class);
        assertEquals("森林定向赛", ((NewAlbumBean) ((AmusementParkAdapter) grid.getAdapter()).getItem(0)).getRelationInfo().getTitle());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /**
     * Walks the path a user takes: grid row, route list, route detail, then the bottom bar that
     * switches to the round tabs.
     */
    @Test
    public void routeListLeadsToTheRouteDetail() throws Exception {
        MainActivity main = gameTab();
        tapRow(list(main, AmusementParkAdapter.class), 0);
        YuanHePathListActivity routes = next(main, YuanHePathListActivity.class);
        shows(routes, has("森林定向赛"));
        RecyclerView paths = list(routes, PathListAdapter.class);
        assertEquals("小熊线路", ((PathListBean) ((PathListAdapter) paths.getAdapter()).getItem(0)).getPath().getTitle());
        tapRow(paths, 0);
        YuanHeGameInfoActivity detail = next(routes, YuanHeGameInfoActivity.class);
        shows(detail, t -> t.contains("场次信息") && t.contains("线路介绍") && t.contains("历史排名"));
        View enter = detail.findViewById(R.id.sl_bottom);  // the route introduction's bottom bar leads to the rounds
        Screens.tap(enter);
        assertEquals("场次信息 is shown", 0, ((TabLayout) detail.findViewById(R.id.tl_tabs)).getSelectedTabPosition());
        assertEquals("the bar is the introduction's only", View.GONE, enter.getVisibility());
        // The label pattern has unpadded month and day, matching how the round tabs are titled;
        // the same pattern is used in signUpForTomorrowsFirstRound.
        String today = new SimpleDateFormat("M月d日").format(new Date());
        View day = waitFor(() -> Screens.text(detail.getWindow().getDecorView(), today), 20);
        assertNotNull("the round tabs are dated from today", day);
        // The text found is a view inside a tab, so the loop climbs its parents until it reaches
        // the TabLayout that holds it. Only then can the selected position be read.
        while (!(day instanceof TabLayout)) {
            day = (View) day.getParent();
        }
        assertEquals("today's rounds are the ones shown", 0, ((TabLayout) day).getSelectedTabPosition());
    }

    /**
     * A sign-up is offered only for a round that has not started, which is why tomorrow's round is
     * used. After a confirmed code, the same row's button changes to the enter-game label.
     */
    @Test
    public void aRoundNotYetStartedTakesASignUp() throws Exception {
        Session.signIn("13800000304");
        YuanHeGameInfoActivity detail = open(YuanHeGameInfoActivity.class, new Intent().putExtra(YuanHeGameInfoActivity.ARG_PARAM1, "pt1")
                .putExtra(YuanHeGameInfoActivity.ARG_PARAM2, "小熊线路").putExtra(YuanHeGameInfoActivity.ARG_PARAM3, GameAddressEnum.YUANHE.getDesc()));
        RecyclerView rounds = signUpForTomorrowsFirstRound(detail);
        ((EditText) top(detail, R.id.et_code)).setText("1234");
        Screens.tap(top(detail, R.id.tv_comfirm));
        toast("报名成功");
        assertEquals("进入比赛", ((TextView) row(rounds, 0).findViewById(R.id.tv_btn)).getText().toString());
    }

    /**
     * Confirming with an empty field must show the prompt toast and leave the popup in place. The
     * second confirm reaching the same et_code and tv_comfirm views and succeeding proves the
     * popup stayed open.
     */
    @Test
    public void anEmptyCodeKeepsTheSignUpOpen() throws Exception {
        Session.signIn("13800000316");
        YuanHeGameInfoActivity detail = open(YuanHeGameInfoActivity.class, new Intent().putExtra(YuanHeGameInfoActivity.ARG_PARAM1, "pt1")
                .putExtra(YuanHeGameInfoActivity.ARG_PARAM2, "小熊线路").putExtra(YuanHeGameInfoActivity.ARG_PARAM3, GameAddressEnum.YUANHE.getDesc()));
        signUpForTomorrowsFirstRound(detail);
        Screens.tap(top(detail, R.id.tv_comfirm));  // no code typed yet
        toast("请输入口令");
        ((EditText) top(detail, R.id.et_code)).setText("1234");
        Screens.tap(top(detail, R.id.tv_comfirm));
        toast("报名成功");
    }

    /** Shows the route's rounds of tomorrow and taps the first one's sign-up; answers the round list. */
    private static RecyclerView signUpForTomorrowsFirstRound(YuanHeGameInfoActivity detail) throws Exception {
        // The rounds tab is opened, then tomorrow's date tab. The expected id is path, underscore,
        // tomorrow as yyyyMMdd, then "_1". list waits for an adapter whose first item has exactly
        // that id, so a round list still showing another day is never tapped.
        shows(detail, has("场次信息"));
        Ui.click(detail.getWindow().getDecorView(), "场次信息");
        // Tomorrow's tab label is computed by adding 86,400,000 ms, which is 24 hours, to the
        // current time and formatting with the tab pattern.
        String day = new SimpleDateFormat("M月d日").format(new Date(System.currentTimeMillis() + 86400_000L));
        shows(detail, has(day));
        Ui.click(detail.getWindow().getDecorView(), day);
        String tomorrow = "pt1_" + LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE) + "_1";
        RecyclerView rounds = list(detail, RoundListAdapter.class, l -> tomorrow.equals(((RoundListAdapter) l.getAdapter()).getItem(0).getId()));
        Screens.tap(row(rounds, 0).findViewById(R.id.tv_btn));
        return rounds;
    }

    /** Records what the presenter tells the live game screen. */
    static final class GameScreen implements YuanHeMianView {
        final List<String> calls = new ArrayList<>();

        @Override public void getRoundDetailSuccess(BaseModel<RoundDetailBean> o) { calls.add("detail"); }
        @Override public void getPointScanSuccess(BaseModel<PointScanBean> o) { calls.add("scan"); }
        @Override public void getPointTipsSuccess(BaseModel<PointTipsBean> o) { calls.add("tips"); }
        @Override public void pointAnswerSuccess(BaseModel<PointScanBean> o) { calls.add("right"); }
        @Override public void pointAnswerErro() { calls.add("wrong"); }
        @Override public void roundEndSuccess(BaseModel<RoundDetailBean.UserBean> o) { calls.add("end"); }
        @Override public void showError(String msg) { calls.add("error " + msg); }
        @Override public void onErrorCode(BaseModel model) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onProgress(int progress) { }
    }

    /**
     * Builds the id of the round running now: path, today as yyyyMMdd, then 1 before noon and 2
     * from noon on. For "pt1" at 09:00 this is "pt1_", eight digits, "_1"; at 15:00 it ends in
     * "_2". The NanKang test picks its round row by the same noon rule.
     */
    static String currentRound(String path) {
        return path + "_" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "_" + (LocalTime.now().getHour() < 12 ? 1 : 2);
    }

    /**
     * Calls round start through the app's own ApiClient, so the signed-in token goes with it, and
     * blocks for the first response. The round is therefore started on the server before any
     * screen or presenter uses it. The assertion message is the server's own message.
     */
    static void startRound(String path, String round) throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        map.put("path_id", path);
        map.put("round_id", round);
        BaseModel started = ApiClient.getInstance().getService()
                .roundStart(RequestBodyFactory.create("/client/api/v1/directMatch/round/start", map)).blockingFirst();
        assertTrue(started.getMessage(), started.isSuccess());
    }

    /** The live game of a started round of the route, opened as the round list opens it. */
    private static YuanHeMainActivity game(String path, GameAddressEnum address) throws InterruptedException {
        // The round must be started before the activity opens, so that the game screen loads a
        // round already in play.
        String round = currentRound(path);
        startRound(path, round);
        return open(YuanHeMainActivity.class, new Intent().putExtra(YuanHeMainActivity.ARG_PARAM1, path)
                .putExtra(YuanHeMainActivity.ARG_PARAM2, round).putExtra(YuanHeMainActivity.ARG_PARAM3, address.getDesc()));
    }

    /** Scans a checkpoint as a player does: the scan button, the scanner (the code typed in), its result back to the game. */
    private static void scan(YuanHeMainActivity game, String code) throws InterruptedException {
        // Granting the camera permission first lets the scan button start the scanner for a result
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(game.findViewById(R.id.iv_scan));
        // The scan button's result request is read from the game's shadow. The scanner is then
        // built from that same intent, so it sees the extras the game sent.
        ShadowActivity.IntentForResult asked = waitFor(() -> shadowOf(game).getNextStartedActivityForResult(), 10);
        assertNotNull("the scanner opens", asked);
        CaptureActivity scanner = open(CaptureActivity.class, asked.intent);
        ((EditText) ((ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).setText(code);
        tap(scanner, "确定");
        // Hands the scanner's result code and intent to the game as its activity result, standing
        // in for the system returning from the scanner.
        shadowOf(game).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The topmost shown view with the id (a popup's, over the screen), once it is there. */
    private static View top(Activity a, int id) throws InterruptedException {
        // lastWithId takes the last match in the view tree. A popup's view drawn over the screen
        // comes later than a view with the same id in the screen below. The wait allows up to 20
        // for the popup to appear, and a failure names the missing id.
        View v = waitFor(() -> Screens.lastWithId(a.getWindow().getDecorView(), id), 20);
        assertNotNull(a.getResources().getResourceEntryName(id) + " is shown", v);
        return v;
    }

    /** Waits until the game's panel counts this many checkpoints passed (the server's count, read back after each pass). */
    private static void passed(YuanHeMainActivity game, int count) throws InterruptedException {
        // The panel text is compared as a string, so passed(game, 2) waits until it reads "2". A
        // stale "1" keeps the wait going until the server's new count is shown.
        TextView found = game.findViewById(R.id.tv_pass_dot);
        assertNotNull("passed " + count + ", shows " + found.getText(),
                waitFor(() -> String.valueOf(count).equals(found.getText().toString()) ? true : null, 20));
    }

    /**
     * The first scan confirms the single-button dialog, then the found checkpoint's card is shown.
     * Tapping the card stamps it and closing it hides its text. Reopening the card from the
     * route's point list shows the found checkpoint can be viewed again.
     */
    @Test
    public void aPassedCheckpointShowsItsStamp() throws Exception {
        Session.signIn("13800000305");
        YuanHeMainActivity game = game("pt1", GameAddressEnum.YUANHE);
        scan(game, "POINT-A");
        Screens.tap(top(game, R.id.tv_single_comfirm));
        shows(game, has("第一站：找到最高的那棵树。"));
        Screens.tap(top(game, R.id.rl_content));  // the card takes the stamp
        Screens.tap(top(game, R.id.iv_close));
        assertFalse(visibleTexts(game.getWindow().getDecorView()).contains("第一站：找到最高的那棵树。"));
        Screens.tap(game.findViewById(R.id.iv_dot_list));  // the route's points: the found one opens its card again
        Screens.tap(row(list(game, DotListAdapter.class), 0).findViewById(R.id.tv_match));
        shows(game, has("第一站：找到最高的那棵树。"));
    }

    /**
     * POINT-B takes a tapped option and POINT-C a typed answer. The pass count going from 1 to 2
     * shows the server adds each correct checkpoint for the same round.
     */
    @Test
    public void answerCardsTakeTheChosenOptionAndTheTypedAnswer() throws Exception {
        Session.signIn("13800000306");
        YuanHeMainActivity game = game("pt1", GameAddressEnum.YUANHE);
        scan(game, "POINT-B");
        tap(game, "三只");
        Screens.tap(top(game, R.id.tv_commit));
        shows(game, has("太棒了，回答正确。历史精灵的封印松动啦！"));
        passed(game, 1);
        Screens.tap(top(game, R.id.tv_back_map));
        Screens.tap(top(game, R.id.tv_single_comfirm));

        scan(game, "POINT-C");
        ((EditText) top(game, R.id.et_answer)).setText("金色");
        Screens.tap(top(game, R.id.tv_commit));
        passed(game, 2);
    }

    /**
     * The two children of fL_one are the two difference marks. Each is checked to have a real size
     * and be shown before it is clicked; a zero-sized spot would not be reachable by a user's tap.
     */
    @Test
    public void spotTheDifferenceIsPassedByFindingEveryDifference() throws Exception {
        Session.signIn("13800000307");
        YuanHeMainActivity game = game("pt2", GameAddressEnum.YUANHE);
        scan(game, "POINT-D");
        shows(game, has("请在60秒内找出下面两张图片2处不同的地方。"));
        FrameLayout marks = (FrameLayout) top(game, R.id.fL_one);
        assertNotNull("the differences are marked on the picture", waitFor(() -> marks.getChildCount() == 2 ? true : null, 20));
        for (int i = 0; i < 2; i++) {  // a difference's spot is clear over the picture (50dp, as its ring): the user taps the picture there
            View spot = marks.getChildAt(i).findViewById(R.id.tv_point);
            assertTrue(spot.isShown() && spot.getWidth() > 0 && spot.getHeight() > 0);
            spot.performClick();
        }
        shows(game, has("太棒了，找出全部区别。历史精灵的封印松动啦！"));
        Screens.tap(top(game, R.id.tv_back_map));
        passed(game, 1);
    }

    /**
     * Tapping difference 0 in the first picture and again in the second must count once. So within
     * 3, waitFor returns null, meaning the all-found message has not appeared. Tapping difference
     * 1 then completes the set of two.
     */
    @Test
    public void aDifferenceCountsOnceInWhicheverPictureItIsTapped() throws Exception {
        Session.signIn("13800000315");
        YuanHeMainActivity game = game("pt2", GameAddressEnum.YUANHE);
        scan(game, "POINT-D");
        FrameLayout one = (FrameLayout) top(game, R.id.fL_one);
        FrameLayout two = (FrameLayout) top(game, R.id.fL_two);
        assertNotNull(waitFor(() -> one.getChildCount() == 2 && two.getChildCount() == 2 ? true : null, 20));
        one.getChildAt(0).findViewById(R.id.tv_point).performClick();
        two.getChildAt(0).findViewById(R.id.tv_point).performClick();  // the same difference, in the other picture
        String found = "太棒了，找出全部区别。历史精灵的封印松动啦！";
        assertNull("one of two differences found", waitFor(() -> visibleTexts(game.getWindow().getDecorView()).contains(found) ? true : null, 3));
        two.getChildAt(1).findViewById(R.id.tv_point).performClick();
        shows(game, has(found));
    }

    /**
     * Throws stop early once the top-rank message shows. Each throw must show either a miss
     * message, starting with its fixed prefix, or the top-rank message within 8. With three throws
     * at most, the third is the top rank at the latest.
     */
    @Test
    public void diceThrownToTheTopRankPassTheCheckpoint() throws Exception {
        Session.signIn("13800000308");
        YuanHeMainActivity game = game("pt2", GameAddressEnum.YUANHE);
        scan(game, "POINT-E");
        shows(game, has("掷出“状元”就能过关。"));
        String best = "太棒了，你掷中了“状元”。历史精灵的封印松动啦！";
        View dice = top(game, R.id.iv_throw_dice);
        // Each throw shows its rank within seconds; the point's max_cnt (3) makes the third a 状元 at the latest.
        for (int i = 0; i < 3 && Screens.text(game.getWindow().getDecorView(), best) == null; i++) {
            Screens.tap(dice);
            assertNotNull("throw " + (i + 1) + " shows its rank", waitFor(() -> visibleTexts(game.getWindow().getDecorView()).stream()
                    .anyMatch(x -> x.startsWith("可惜") || x.equals(best)) ? true : null, 8));
        }
        Screens.tap(top(game, R.id.tv_back_map));
        passed(game, 1);
    }

    /**
     * The banner's first child is its ViewPager2. Moving it to item 1 shows the last step, where
     * the iv_good_tea button ends the guide.
     */
    @Test
    public void stepGuideIsPassedFromItsLastStep() throws Exception {
        Session.signIn("13800000309");
        YuanHeMainActivity game = game("pt2", GameAddressEnum.YUANHE);
        scan(game, "POINT-F");
        shows(game, has("泡茶的步骤"));
        ViewGroup banner = (ViewGroup) top(game, R.id.banner);
        ((ViewPager2) banner.getChildAt(0)).setCurrentItem(1);
        Screens.tap(top(game, R.id.iv_good_tea));
        shows(game, has("太棒了，历史精灵的封印松动啦！"));
        Screens.tap(top(game, R.id.tv_back_map));
        passed(game, 1);
    }

    /**
     * Row 1 on the first part tab picks a different suit, and row 0 is picked on tabs 1 to 4. The
     * outfit is judged wrong and offers the retry label, and the second commit closes that result.
     * Choosing row 0 on tab 0 as well makes the styles agree, so the next commit earns the stamp.
     */
    @Test
    public void dressUpIsJudgedByTheStylesOfTheChosenClothes() throws Exception {
        Session.signIn("13800000310");
        YuanHeMainActivity game = game("pt2", GameAddressEnum.YUANHE);
        scan(game, "POINT-G");
        TabLayout parts = (TabLayout) top(game, R.id.tl_tabs);
        RecyclerView clothes = (RecyclerView) top(game, R.id.recyclerView);
        Screens.tap(row(clothes, 1));  // a suit that is not the wedding one
        for (int part = 1; part < 5; part++) {
            parts.getTabAt(part).select();
            Screens.tap(row(clothes, 0));
        }
        Screens.tap(top(game, R.id.tv_commit));
        shows(game, has("重新搭配"));
        Screens.tap(top(game, R.id.tv_commit));

        parts.getTabAt(0).select();
        Screens.tap(row(clothes, 0));
        Screens.tap(top(game, R.id.tv_commit));
        shows(game, has("获得盖章"));
        Screens.tap(top(game, R.id.tv_commit));
        Screens.tap(top(game, R.id.tv_back_map));
        passed(game, 1);
    }

    /**
     * Goes through the main tab into the NanKang category, so the detail screen gets NanKang's
     * address and shows its own rank fragment.
     */
    @Test
    public void nanKangRouteHasItsRankAndItsGame() throws Exception {
        Session.signIn("13800000311");
        MainActivity main = gameTab();
        tap(main, "南康定向赛");
        YuanHePathListActivity routes = next(main, YuanHePathListActivity.class);
        tapRow(list(routes, PathListAdapter.class), 0);
        YuanHeGameInfoActivity detail = next(routes, YuanHeGameInfoActivity.class);
        assertNotNull("the rank tab is NanKang's", waitFor(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NanKangRankFragment) ? true : null, 20));

        shows(detail, has("场次信息"));
        Ui.click(detail.getWindow().getDecorView(), "场次信息");
        // Waits for a round list holding the current round. Row 0 is the morning round and row 1
        // the afternoon one, matching the "_1" and "_2" suffix in currentRound.
        String round = currentRound("pn1");
        RecyclerView rounds = list(detail, RoundListAdapter.class, l -> ((RoundListAdapter) l.getAdapter()).getData().stream()
                .anyMatch(r -> round.equals(r.getId())));
        Screens.tap(row(rounds, LocalTime.now().getHour() < 12 ? 0 : 1).findViewById(R.id.tv_btn));
        ((EditText) top(detail, R.id.et_code)).setText("1234");
        Screens.tap(top(detail, R.id.tv_comfirm));
        // Here the game is opened by the detail screen itself after the code is confirmed, not by
        // the game helper.
        YuanHeMainActivity game = next(detail, YuanHeMainActivity.class);
        scan(game, "POINT-NA");
        top(game, R.id.iv_pintu);  // NanKang's own card for a found checkpoint
        passed(game, 1);
        // The rank panel, showing rank, checkpoints and times, is hidden on a tap.
        View rank = game.findViewById(R.id.ll_content);  // the rank panel (rank, checkpoints, times) hides on a tap
        Screens.tap(rank);
        assertEquals(View.GONE, rank.getVisibility());
    }

    /** The NanKang route's 历史排名 tab, once the rank list shows this name; answers the rank fragment's view. */
    private static View nanKangRank(String name) throws InterruptedException {
        // Opens the NanKang route detail directly, switches to the rank tab, and waits for the
        // given name in the list. It returns the NanKang fragment's view so callers can read the
        // own-row views inside it. get throws if no such fragment is attached.
        YuanHeGameInfoActivity detail = open(YuanHeGameInfoActivity.class, new Intent().putExtra(YuanHeGameInfoActivity.ARG_PARAM1, "pn1")
                .putExtra(YuanHeGameInfoActivity.ARG_PARAM2, "古城线路").putExtra(YuanHeGameInfoActivity.ARG_PARAM3, GameAddressEnum.NANKANG.getDesc()));
        Ui.click(detail.getWindow().getDecorView(), "历史排名");
        shows(detail, has(name));
        return detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NanKangRankFragment)
                .findFirst().get().requireView();
    }

    /**
     * Starting a round gives this player a result on the rank list. Removing the token and user
     * info then turns the app into a visitor's. The masked name must still appear in the list, but
     * the own row stays hidden until the player signs in again.
     */
    @Test
    public void rankListShowsTheOwnRowToAPlayerWithAResultOnly() throws Exception {
        Session.signIn("13800000314");
        startRound("pn1", currentRound("pn1"));
        SpUtils.remove("token");
        SpUtils.remove("userInfo");
        View visitor = nanKangRank("138****0314");
        assertEquals("a visitor has no own row", View.GONE, visitor.findViewById(R.id.rl_user_best).getVisibility());

        Session.signIn("13800000314");
        View player = nanKangRank("138****0314");
        assertEquals("the player's own row", View.VISIBLE, player.findViewById(R.id.rl_user_best).getVisibility());
        assertEquals("138****0314", ((TextView) player.findViewById(R.id.tv_name)).getText().toString());
        List<RankBean.RankListBean.ItemsBean> rows = ((YuanHeRankAdapter) ((RecyclerView) player.findViewById(R.id.recyclerView)).getAdapter()).getData();
        // The own row's rank must equal the player's zero-based index in the adapter data plus
        // one.
        int at = rows.indexOf(rows.stream().filter(r -> "138****0314".equals(r.getUser().getShow_name())).findFirst().get());
        assertEquals("the own row's rank is the player's place in the list", String.valueOf(at + 1),
                ((TextView) player.findViewById(R.id.tv_rank)).getText().toString());
    }

    /**
     * The game tile opens a WebActivity whose url extra carries the game path and a token query,
     * so the page is opened for the signed-in user.
     */
    @Test
    public void h5GameTileOpensTheGamePage() throws Exception {
        Session.signIn("13800000312");
        MainActivity main = gameTab();
        shows(main, has("小游戏"));
        Ui.click(main.getWindow().getDecorView(), "小游戏");
        tap(main, "小熊跳一跳");
        WebActivity page = next(main, WebActivity.class);
        assertTrue(page.getIntent().getStringExtra("url"), page.getIntent().getStringExtra("url").contains("/h5/game/tiaoyitiao?token="));
        shows(page, has("小熊跳一跳"));
    }

    /**
     * Drives the presenter directly, with a bare activity for its dialogs, to pass all three
     * checkpoints of pt1 quickly: one scan and two answers. The certificate list must then show
     * the route.
     */
    @Test
    public void aFinishedRouteGivesACertificate() throws Exception {
        Session.signIn("13800000313");
        String round = currentRound("pt1");
        startRound("pt1", round);
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        GameScreen view = new GameScreen();
        YuanHeMianPresenter play = new YuanHeMianPresenter(view);
        play.pointScan(screen, "pt1", round, "POINT-A", GameAddressEnum.YUANHE.getDesc());
        play.pointAnswer(screen, "pt1", round, "pb", "2,", GameAddressEnum.YUANHE.getDesc());
        play.pointAnswer(screen, "pt1", round, "pc", "金色", GameAddressEnum.YUANHE.getDesc());
        // The three requests run at the same time and can answer in any order. So the test waits
        // for three calls, then sorts them in natural order to "right", "right", "scan" before
        // comparing.
        assertNotNull(waitFor(() -> view.calls.size() < 3 ? null : true, 20));
        view.calls.sort(null);
        assertEquals("every checkpoint of the route is passed", List.of("right", "right", "scan"), view.calls);

        MainActivity main = gameTab();
        Screens.tap(main.findViewById(R.id.iv_certificate));
        CertificateListActivity certificates = next(main, CertificateListActivity.class);
        shows(certificates, has("小熊线路"));
    }

    /**
     * The same checkpoint is answered wrongly and then rightly. The first answer must reach
     * pointAnswerErro, and the second must reach pointAnswerSuccess on the same round.
     */
    @Test
    public void liveGameAnswerRuleWrongThenRight() throws Exception {
        Session.signIn("13800000302");
        String round = currentRound("pt1");
        startRound("pt1", round);
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        GameScreen view = new GameScreen();
        YuanHeMianPresenter presenter = new YuanHeMianPresenter(view);

        presenter.pointAnswer(screen, "pt1", round, "pb", "1", GameAddressEnum.YUANHE.getDesc());
        // Waits for the first callback before sending the second answer, so the two results can't
        // arrive in the wrong order.
        assertNotNull(waitFor(() -> view.calls.isEmpty() ? null : true, 20));
        assertEquals("a wrong answer goes to the wrong-answer rule", List.of("wrong"), view.calls);

        presenter.pointAnswer(screen, "pt1", round, "pb", "2", GameAddressEnum.YUANHE.getDesc());
        assertNotNull(waitFor(() -> view.calls.size() < 2 ? null : true, 20));
        assertEquals(List.of("wrong", "right"), view.calls);
    }

    /**
     * A code outside the route fails on the bare activity's window and gives no scan callback.
     * After roundEnd is confirmed, an answer to the round shows the game-over message instead of a
     * success.
     */
    @Test
    public void liveGameRefusesAForeignCheckpointAndEndsWithTheRound() throws Exception {
        Session.signIn("13800000303");
        String round = currentRound("pt1");
        startRound("pt1", round);
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        GameScreen view = new GameScreen();
        YuanHeMianPresenter presenter = new YuanHeMianPresenter(view);

        presenter.pointScan(screen, "pt1", round, "NOT-A-POINT", GameAddressEnum.YUANHE.getDesc());
        assertNotNull("a foreign code fails the card", waitFor(() -> visibleTexts(screen.getWindow().getDecorView())
                .contains("不是本线路的打卡点") ? true : null, 20));
        assertFalse(view.calls.contains("scan"));

        presenter.roundEnd("pt1", round);
        assertNotNull(waitFor(() -> view.calls.contains("end") ? true : null, 20));
        presenter.pointAnswer(screen, "pt1", round, "pb", "2", GameAddressEnum.YUANHE.getDesc());
        assertNotNull("an ended round answers game over", waitFor(() -> visibleTexts(screen.getWindow().getDecorView())
                .contains("比赛已结束！你可以查看自己的排名") ? true : null, 20));
        assertFalse("and the answer is not taken", view.calls.contains("right"));
    }
}
