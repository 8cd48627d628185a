/*
 * Checks three rules under Robolectric against the local API server. It checks how BannerNavigator
 * turns a banner's type and value into a started screen or a home-tab switch, and where a paid
 * episode stops a signed-out viewer. It also checks how the after-this-episode sleep timer ends
 * playback instead of moving on. The server starts once for the class and the app reaches it
 * through a system property; every screen is closed after each test. Tab switches start no
 * activity, so an EventBus subscriber records each requested tab position in order.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.PlaybackTest.playFromAlbum;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalbetro.anime.mvp.bean.ToHomeEvent;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.JingangActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.interation.IntegrationActivity;
import com.jalbetro.anime.ui.activity.interation.MyPrizeActivity;
import com.jalbetro.anime.ui.activity.login.OnekeyLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.interceptor.ApiClient;
import app.util.BannerNavigator;
import server.Accounts;
import server.ApiServer;

/** The rules the browse and playback jobs rest on: banner routing, the trailer limit, the sleep timer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RulesTest {

    @BeforeClass
    public static void startServer() {
        // An earlier test's splash screen installs the crash reporter, which ends the whole test
        // JVM on any uncaught error; here such an error is printed and the test goes on.
        Thread.setDefaultUncaughtExceptionHandler(null);
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    public static class Tabs {
        /**
         * Tab positions in the order their events arrived.
         */
        final List<Integer> asked = new ArrayList<>();

        @Subscribe
        public void onTab(ToHomeEvent e) {
            asked.add(e.position);
        }
    }

    /**
     * Builds a banner from type, value and jump address, sends it through navigateSimple and
     * returns the next queued started activity. Each call takes one intent off the queue, so a
     * route that starts nothing returns null only when earlier intents have all been taken.
     */
    private static Intent route(Activity from, int type, String val, String jumpUrl) {
        NewBannerBean b = new NewBannerBean(type, val, jumpUrl);
        // A title is set so routes that pass it on, such as type 152, can be checked.
        b.setTitle("标题");
        BannerNavigator.navigateSimple(from, b, "test_banner", 0);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void bannerNavigatorRoutesEveryKindToItsScreen() {
        Activity main = Ui.open(MainActivity.class, null);
        Tabs tabs = new Tabs();
        // Registered before routing so tab events reach it; the finally block unregisters it even
        // when an assertion fails, so it does not stay on the default bus.
        EventBus.getDefault().register(tabs);
        try {
            // Type 152 opens the list screen with the value as its id and the banner's title.
            Intent flist = route(main, 152, "f2", null);
            assertEquals(JingangActivity.class.getName(), flist.getComponent().getClassName());
            assertEquals("f2", flist.getStringExtra("id"));
            assertEquals("标题", flist.getStringExtra("title"));

            // Type 8 uses the jump address when one is given; with an empty one the value itself
            // becomes the page address.
            assertEquals("http://h5/x", route(main, 8, "p1", "http://h5/x").getStringExtra("url"));
            Intent page = route(main, 8, "http://h5/p1", "");
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("http://h5/p1", page.getStringExtra("url"));

            // Type 207 plays a video marked as coming from an ad, 208 opens audio and 206 an
            // album's detail page, each with the value as its id.
            Intent video = route(main, 207, "v101", null);
            assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
            assertEquals("v101", video.getStringExtra("videoId"));
            assertEquals("ad", video.getStringExtra("from"));
            Intent audio = route(main, 208, "s501", null);
            assertEquals(AudioServiceActivity.class.getName(), audio.getComponent().getClassName());
            assertEquals("s501", audio.getStringExtra("videoId"));
            Intent album = route(main, 206, "a2", null);
            assertEquals(DetialActivity.class.getName(), album.getComponent().getClassName());
            assertEquals("a2", album.getStringExtra("id"));

            // Type 153 switches the home tab: tab_gushi asks for 2, tab_youwan for 3 and any other
            // value for 0. The two later calls also take any intent they start off the queue
            // before the null checks below.
            assertEquals(MainActivity.class.getName(), route(main, 153, "tab_gushi", null).getComponent().getClassName());
            route(main, 153, "tab_youwan", null);
            route(main, 153, "other", null);
            assertEquals(List.of(2, 3, 0), tabs.asked);

            // 112 opens My Prizes and 111 the points centre; types 10 and 999 start nothing.
            assertEquals(MyPrizeActivity.class.getName(), route(main, 112, "", null).getComponent().getClassName());
            assertEquals(IntegrationActivity.class.getName(), route(main, 111, "", null).getComponent().getClassName());
            assertNull("an article banner opens nothing", route(main, 10, "x", null));
            assertNull("an unknown kind opens nothing", route(main, 999, "x", null));

            // Type 341 with the zhufuhan slug goes to the card editor, which first needs a
            // sign-in; no user is signed in during this test.
            NewBannerBean bless = new NewBannerBean(341, "g", null);
            bless.setSlug("zhufuhan");
            BannerNavigator.navigateSimple(main, bless, null, 0);
            assertEquals("the card editor asks a signed-out user to sign in", OnekeyLoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // Without that slug, type 341 opens its value as a web page.
            assertEquals(WebActivity.class.getName(), route(main, 341, "http://game", null).getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(tabs);
        }
    }

    @Test
    public void aPaidEpisodeStopsASignedOutViewerAfterThirtyPerCent() throws Exception {
        // Episode 3 of album a1 is a paid episode, played with no user signed in.
        VideoActivity paid = playFromAlbum("a1", "第3集 山洞里的光", VideoActivity.class);
        View root = paid.getWindow().getDecorView();
        assertNotNull(waitFor(() -> paid.mAliyunVodPlayerView.getVideoPosition() > 1000 ? true : null, 20));
        assertTrue(Ui.texts(root).contains("试看中，注册登录流畅观看"));

        paid.mAliyunVodPlayerView.seekTo(110_000); // 410 s long: the limit is at 123 s
        // A lambda that never answers just lets the time pass; at 110 s, still below the 123 s
        // limit, no end message may show.
        waitFor(() -> null, 3);
        assertFalse(Ui.texts(root).contains("试看结束，登录后开通VIP观看完整内容"));
        // 130 s is past the 30 per cent mark, so the trailer's end message must appear.
        paid.mAliyunVodPlayerView.seekTo(130_000);
        List<String> shown = waitFor(() -> {
            List<String> t = Ui.texts(root);
            return t.contains("试看结束，登录后开通VIP观看完整内容") ? t : null;
        }, 10);
        assertNotNull("the trailer ends: " + Ui.texts(root), shown);
        // The position is read again 3 later; an unchanged value shows playback has paused.
        int stoppedAt = paid.mAliyunVodPlayerView.getVideoPosition();
        waitFor(() -> null, 3);
        assertEquals("playback is paused", stoppedAt, paid.mAliyunVodPlayerView.getVideoPosition());

        VideoActivity free = playFromAlbum("a1", "第1集 出发", VideoActivity.class);
        assertNotNull(waitFor(() -> free.mAliyunVodPlayerView.getVideoPosition() > 1000 ? true : null, 20));
        // 300 s is far past the point where the paid episode stopped, yet this free one must play
        // on.
        free.mAliyunVodPlayerView.seekTo(300_000);
        waitFor(() -> null, 3);
        assertFalse("a free episode plays on", Ui.texts(free.getWindow().getDecorView()).contains("试看结束，登录后开通VIP观看完整内容"));
    }

    @Test
    public void sleepTimerAfterThisEpisodeClosesAtItsEndInsteadOfPlayingTheNext() throws Exception {
        // Signed in so the playback progress is stored for this account on the server.
        Session.signIn("13800000021");
        VideoActivity timed = playFromAlbum("a2", "第1集 擦星星", VideoActivity.class);
        View root = timed.getWindow().getDecorView();
        assertNotNull(waitFor(() -> timed.mAliyunVodPlayerView.getVideoPosition() > 1000 ? true : null, 20));
        // Opens the timer menu by its label and picks the after-this-episode choice.
        Ui.click(root, "定时");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_this));
        // The duration in milliseconds comes from the player, so the seeks work for any episode
        // length.
        int end = timed.mAliyunVodPlayerView.getMediaInfo().getDuration();
        timed.mAliyunVodPlayerView.seekTo(end - 2000);
        assertNotNull("the page closes at the end", waitFor(() -> timed.isFinishing() ? true : null, 15));
        // Progress is stored in whole seconds: with an end of 600000 ms the check needs at least
        // (600000 - 3000) / 1000 = 597.
        assertTrue(waitFor(() -> Accounts.progress("13800000021", "v201") >= (end - 3000) / 1000 ? true : null, 5));

        // The same episode played again without the timer must move on to episode 2 and keep the
        // page open.
        VideoActivity untimed = playFromAlbum("a2", "第1集 擦星星", VideoActivity.class);
        assertNotNull(waitFor(() -> untimed.mAliyunVodPlayerView.getVideoPosition() > 1000 ? true : null, 20));
        untimed.mAliyunVodPlayerView.seekTo(end - 2000);
        View uroot = untimed.getWindow().getDecorView();
        assertNotNull("without the timer the next episode plays", waitFor(() -> Ui.texts(uroot).contains("第2集 月亮请假了") ? true : null, 15));
        assertFalse(untimed.isFinishing());
    }
}
