package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.visibleTexts;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.Screens.has;
import static com.jalbetro.anime.Screens.next;
import static com.jalbetro.anime.Screens.open;
import static com.jalbetro.anime.Screens.shows;
import static com.jalbetro.anime.Screens.list;
import static com.jalbetro.anime.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.adapter.AmusementParkAdapter;
import com.jalbetro.anime.adapter.PathListAdapter;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.PathListBean;
import com.jalbetro.anime.mvp.new_bean.PointScanBean;
import com.jalbetro.anime.mvp.new_bean.PointTipsBean;
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean;
import com.jalbetro.anime.mvp.presenter.YuanHeMianPresenter;
import com.jalbetro.anime.mvp.view.YuanHeMianView;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.yuanhe.YuanHeGameInfoActivity;
import com.jalbetro.anime.ui.yuanhe.YuanHePathListActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;
import server.ApiServer;

/** §2 I: the game tab's amusement park, the orienteering route list and detail, the live game's answer rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class GameTabTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    private static MainActivity gameTab() throws InterruptedException {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_game).performClick();
        return main;
    }

    @Test
    public void amusementParkShowsTheGamesOfACategory() throws Exception {
        MainActivity main = gameTab();
        shows(main, t -> t.contains("定向赛") && t.contains("小游戏"));
        RecyclerView grid = list(main, AmusementParkAdapter.class);
        assertEquals("森林定向赛", ((NewAlbumBean) ((AmusementParkAdapter) grid.getAdapter()).getItem(0)).getRelationInfo().getTitle());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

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

    static String currentRound() {
        return "pt1_" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "_" + (LocalTime.now().getHour() < 12 ? 1 : 2);
    }

    static void startRound(String round) throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        map.put("path_id", "pt1");
        map.put("round_id", round);
        BaseModel started = ApiClient.getInstance().getApiService()
                .roundStart(RequestBodyFactory.buildBody("/client/api/v1/directMatch/round/start", map)).blockingFirst();
        assertTrue(started.getMessage(), started.isSuccess());
    }

    @Test
    public void liveGameAnswerRuleWrongThenRight() throws Exception {
        Session.signIn("13800000302");
        String round = currentRound();
        startRound(round);
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        GameScreen view = new GameScreen();
        YuanHeMianPresenter presenter = new YuanHeMianPresenter(view);

        presenter.pointAnswer(screen, "pt1", round, "pb", "1", GameAddressEnum.YUANHE.getDesc());
        assertNotNull(waitFor(() -> view.calls.isEmpty() ? null : true, 20));
        assertEquals("a wrong answer goes to the wrong-answer rule", List.of("wrong"), view.calls);

        presenter.pointAnswer(screen, "pt1", round, "pb", "2", GameAddressEnum.YUANHE.getDesc());
        assertNotNull(waitFor(() -> view.calls.size() < 2 ? null : true, 20));
        assertEquals(List.of("wrong", "right"), view.calls);
    }

    @Test
    public void liveGameRefusesAForeignCheckpointAndEndsWithTheRound() throws Exception {
        Session.signIn("13800000303");
        String round = currentRound();
        startRound(round);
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
