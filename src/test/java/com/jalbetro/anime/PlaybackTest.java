/*
 * Plays albums, videos and audio through the app's screens under Robolectric against ApiServer,
 * and checks collecting, danmaku, saved progress, sleep timers, network changes and the watch-time
 * task centre, mostly through server records read with Accounts. The server starts once, ApiClient
 * is pointed at it, and every test's screens close after it. openAlbum builds the album page, and
 * playFromAlbum follows its episode click into the expected player screen. For audio the test
 * itself hosts AudioService: playAudio hands its binder to bindService, and passCommands replays
 * each queued startService intent into onStartCommand, so service state is only current after a
 * passCommands call. Tests that change the static BaseContent.maxWatchTime restore it in a finally
 * block.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.BrowseTest.next;
import static com.jalbetro.anime.BrowseTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.permissions.Permission;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.ScanTimeTaskCenterActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.VipInfoActivity;
import com.jalbetro.anime.ui.service.AudioService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.interceptor.ApiClient;
import app.util.SpUtils;
import server.Accounts;
import server.ApiServer;

/** Album detail, video and audio playback, watch-time tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PlaybackTest {

    @BeforeClass
    public static void startServer() {
        // An earlier test's splash screen installs the crash reporter, which ends the whole test
        // JVM on any uncaught error; here such an error is printed and the test goes on.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Port 0 lets the server pick a free port; the base URL is read back for the client only
        // after start.
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        // Closes every screen a test opened, so none is still running in the next test.
        Ui.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** The album page as the home, channel and search lists open it (DetialActivity.lauchActivity). */
    static Activity openAlbum(String id) {
        // An explicit intent built on the application context, with the same extras the album
        // lists send.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetialActivity.class);
        i.putExtra("id", id);
        // 206 is the album relationType; the recommend popup's items use 207 or 208 instead.
        i.putExtra("relationType", 206);
        return Ui.open(DetialActivity.class, i);
    }

    /** Opens an episode from the album page's list and starts the screen the list's click asks for. */
    static <T extends Activity> T playFromAlbum(String albumId, String episode, Class<T> page) throws Exception {
        Activity detail = openAlbum(albumId);
        View root = detail.getWindow().getDecorView();
        // The episode row must show before it can be clicked.
        waitForText(root, episode);
        Ui.click(root, episode);
        Intent play = next(detail);
        // Checks which screen the click asked for before starting it, so a wrong target fails here
        // rather than in a later wait.
        assertEquals(page.getName(), play.getComponent().getClassName());
        return Ui.open(page, play);
    }

    @Test
    public void albumDetailShowsItsEpisodesAndCollects() throws Exception {
        Session.signIn("13800000011");
        Activity detail = openAlbum("a1");
        View root = detail.getWindow().getDecorView();
        // Waits until every listed text shows, covering the episode list, title, episode count and
        // tag.
        waitForText(root, "第3集 山洞里的光", "小熊探险队", "3集全", "冒险", "第1集 出发", "第2集 过河");

        Screens.tap(detail.findViewById(R.id.iv_collect));
        // Polls the server's record for up to 10 seconds, since the collect call runs
        // asynchronously.
        assertNotNull("the album is collected on the server",
                waitFor(() -> Accounts.collected("13800000011", "a1") ? true : null, 10));

        Screens.tap(detail.findViewById(R.id.iv_back));  // leaving offers others; the popup's close leaves for good
        // The popup's close button is looked up by id in the page's view tree, polled for up to 20
        // seconds while the popup loads.
        View close = waitFor(() -> Screens.lastWithId(root, R.id.iv_close), 20);
        assertNotNull("the recommend popup shows", close);
        Screens.tap(close);
        // Only the popup's close finishes the page; the back tap alone opened the popup.
        assertNotNull("the page closes", waitFor(() -> detail.isFinishing() ? true : null, 10));
    }

    @Test
    public void albumOpenedFromTheRecommendPopupCollects() throws Exception {
        Session.signIn("13800000015");
        Activity album = openAlbum("a1");
        waitForText(album.getWindow().getDecorView(), "小熊探险队");
        Screens.tap(album.findViewById(R.id.iv_back));  // leaving the album page offers others
        // ll_play is the popup's play button for the item it recommends.
        View play = waitFor(() -> Screens.lastWithId(album.getWindow().getDecorView(), R.id.ll_play), 20);
        assertNotNull("the recommend popup shows", play);
        Screens.tap(play);
        Intent opened = next(album);
        String id = opened.getStringExtra("id");
        // Which recommendation comes up is not fixed, so either the video (207) or the audio (208)
        // type is accepted.
        assertTrue("opened as a video or audio", List.of(207, 208).contains(opened.getIntExtra("relationType", 0)));
        DetialActivity detail = Ui.open(DetialActivity.class, opened);
        // A filled title shows the detail arrived from the server before the collect tap.
        assertNotNull(waitFor(() -> detail.tv_title.length() > 0 ? true : null, 20));

        Screens.tap(detail.findViewById(R.id.iv_collect));
        assertNotNull("the album is collected on the server",
                waitFor(() -> Accounts.collected("13800000015", id) ? true : null, 10));
    }

    @Test
    public void danmakuOfTheSegmentThePlayerAsksForIsShown() throws Exception {
        Session.signIn("13800000016");
        // Saved progress of 70 should put playback at 70 s, eight seconds before the comment at 78
        // s, well inside the 40-second wait.
        Accounts.watched("13800000016", "v102", 70);
        Accounts.danmu("v102", 78, "小熊加油");
        ShadowChoreographer.setPaused(true);  // animations move with the test's clock, so the comment stays a while in view
        VideoActivity video = playFromAlbum("a1", "第2集 过河", VideoActivity.class);
        assertNotNull("the comment at 78 s flies by",
                waitFor(() -> Ui.texts(video.getWindow().getDecorView()).contains("小熊加油") ? true : null, 40));
    }

    @Test
    public void videoPlaysFromTheAlbumAndSavesItsProgressOnLeaving() throws Exception {
        Session.signIn("13800000012");
        VideoActivity video = playFromAlbum("a1", "第2集 过河", VideoActivity.class);
        // 8000 ms is 8 s of play, which the time label shows as 00:08.
        assertNotNull("the player starts and moves on",
                waitFor(() -> video.mAliyunVodPlayerView.getVideoPosition() >= 8000 ? true : null, 30));
        assertTrue(Ui.texts(video.getWindow().getDecorView()).containsAll(List.of("第2集 过河", "00:08")));

        // A back key press, the same path the device's back button takes.
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNotNull("leaving closes the page", waitFor(() -> video.isFinishing() ? true : null, 10));
        int saved = Accounts.progress("13800000012", "v102");
        // Progress is saved in seconds, so the 8 s played above must give at least 8.
        assertTrue("progress saved: " + saved, saved >= 8);
    }

    /**
     * Opens an audio item from its album until it plays. The host runs no services by itself: the
     * test creates AudioService, hands its binder to the screen's bindService and passes it every
     * command the screen starts it with.
     */
    static AudioServiceActivity playAudio(ServiceController<AudioService> service, String albumId, String item) throws Exception {
        // Must be set before the page opens, so its bindService for AudioService is answered with
        // this service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioService.class), service.get().onBind(null));
        AudioServiceActivity audio = playFromAlbum(albumId, item, AudioServiceActivity.class);
        // Each poll first replays the queued commands, so the service gets the page's play command
        // before isPlaying is read.
        assertNotNull("the audio plays", waitFor(() -> {
            passCommands(service);
            return ((AudioService.AudioBinder) service.get().onBind(null)).isPlaying() ? true : null;
        }, 20));
        return audio;
    }

    /** Passes the service every command the screen has started it with since. */
    static void passCommands(ServiceController<AudioService> service) {
        // getNextStartedService removes each intent it returns, so every command is delivered
        // once, in the order started, until the queue is empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // The page is expected to start no service but AudioService.
            assertEquals(AudioService.class.getName(), i.getComponent().getClassName());
            // Every replayed command uses flags 0 and start id 1.
            service.get().onStartCommand(i, 0, 1);
        }
    }

    @Test
    @Config(shadows = CopyingStartService.class)
    public void audioPlaysInItsServiceFromTheAlbumAndSavesItsProgress() throws Exception {
        // Saved here and restored in finally, so the changed static does not reach other tests.
        int maxWatchTime = BaseContent.maxWatchTime;
        BaseContent.maxWatchTime = 600;  // the points centre sets it from the watch task's minutes
        try {
            Session.signIn("13800000013");
            ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
            AudioServiceActivity audio = playAudio(service, "a5", "云朵邮差");
            View root = audio.getWindow().getDecorView();
            // The supplier never yields, so this only lets six seconds play before leaving.
            waitFor(() -> null, 6);
            assertTrue(Ui.texts(root).contains("云朵邮差"));

            Screens.tap(audio.findViewById(R.id.alivc_title_back));
            assertNotNull("leaving closes the page", waitFor(() -> audio.isFinishing() ? true : null, 10));
            int saved = Accounts.progress("13800000013", "s502");
            // Six seconds of play should save at least 5.
            assertTrue("progress saved: " + saved, saved >= 5);
            Screens.closeAll();  // the finished page is destroyed
            assertTrue("the page unbinds from its service",
                    shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
            String counted = SpUtils.<Map<String, String>>get("watchTimeMap").get("watchTime");
            // Thirty seconds of looper time pass after the page is gone; the count must not move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals("the closed page counts no watch time", counted, SpUtils.<Map<String, String>>get("watchTimeMap").get("watchTime"));
            // Destroying the service the test created ends it along with the test.
            service.destroy();
        } finally {
            BaseContent.maxWatchTime = maxWatchTime;
        }
    }

    /** Drags a finger across the middle half of the view, left to right, as a seek. */
    private static void swipe(View v) {
        // A zero-width view would make every touch land at x = 0, so the gesture area must be laid
        // out and shown.
        assertTrue("the gesture area is shown", v.isShown() && v.getWidth() > 0);
        // Touches run along the vertical middle, for example y = 200 for a height of 400.
        float y = v.getHeight() / 2f;
        // With a width of 400, the finger goes down at 100, moves to 200 and 300 at 50 ms steps,
        // and lifts at 300.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() / 4f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, v.getWidth() / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 3 * v.getWidth() / 4f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, 3 * v.getWidth() / 4f, y, 0));
    }

    @Test
    public void audioPageWhoseItemFailedToLoadTakesASwipeNextAndCollect() throws Exception {
        Session.signIn("13800000024");
        // Only the next call to the audio detail endpoint fails; later calls succeed.
        Accounts.failOnce("/client/api/v1/audio/detail");
        Intent play = new Intent(RuntimeEnvironment.getApplication(), AudioServiceActivity.class);
        play.putExtra("videoId", "s502");
        play.putExtra("albumId", "a5");
        AudioServiceActivity audio = Ui.open(AudioServiceActivity.class, play);
        waitFor(() -> null, 3);  // the item's address comes, its detail fails, so no list and no service

        // Each action runs on a page with no list and no service; the test passes if none of them
        // throws or ends the page.
        swipe(audio.findViewById(R.id.gestureView));
        Screens.tap(audio.findViewById(R.id.alivc_player_right));
        // Spacing before the second tap, so it is not taken as a repeat of the first.
        aNewTap();
        Screens.tap(audio.findViewById(R.id.alivc_screen_shot));
        assertFalse("the page stays", audio.isFinishing());
    }

    @Test
    @Config(shadows = CopyingStartService.class)
    public void audioSwipedWhilePausedStaysWhereItWas() throws Exception {
        Session.signIn("13800000025");
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        AudioServiceActivity audio = playAudio(service, "a5", "云朵邮差");
        // Thirty seconds of play give a position above zero before the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Screens.tap(audio.findViewById(R.id.alivc_player_state));
        // Delivers the pause command the state tap queued, so the service's isPlaying reflects it.
        passCommands(service);
        assertFalse(((AudioService.AudioBinder) service.get().onBind(null)).isPlaying());
        // The paused position, compared again after the swipe.
        int at = audio.getVideoPosition();
        assertTrue("played on: " + at, at > 0);

        swipe(audio.findViewById(R.id.gestureView));
        // Any seek command the swipe queued reaches the service before the position is read again.
        passCommands(service);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("the paused item is not moved", at, audio.getVideoPosition());
        service.destroy();
    }

    @Test
    @Config(shadows = CopyingStartService.class)
    public void audioPausesWithATipWhenWifiTurnsToMobileData() throws Exception {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Wi-Fi is set before playback starts, so the later switch is a change from Wi-Fi to
        // mobile data.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Session.signIn("13800000026");
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        AudioServiceActivity audio = playAudio(service, "a5", "云朵邮差");

        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // The shadow's network change alone notifies nothing; the broadcast makes the page react.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForText(audio.getWindow().getDecorView(), "当前为移动网络，继续播放将消耗流量");
        passCommands(service);
        // The pause is only visible on the service once the page's queued commands are passed.
        assertFalse("playback pauses", ((AudioService.AudioBinder) service.get().onBind(null)).isPlaying());
        service.destroy();
    }

    /** The audio page playing 云朵邮差, its sleep timer set to the option tapped. */
    private static AudioServiceActivity timerSet(ServiceController<AudioService> service, int option) throws Exception {
        AudioServiceActivity audio = playAudio(service, "a5", "云朵邮差");
        // Two seconds of play before the timer button is tapped.
        waitFor(() -> null, 2);
        Screens.tap(audio.findViewById(R.id.iv_time_close));
        // The option is picked by its id in the timer dialog that the tap opened.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(option));
        return audio;
    }

    @Test
    @Config(shadows = CopyingStartService.class)
    public void audioTimerSetToTheItemsEndClosesThePageWhenItEnds() throws Exception {
        Session.signIn("13800000015");
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        AudioServiceActivity audio = timerSet(service, R.id.tv_this);
        // The toast confirms the timer took the end-of-item option.
        assertEquals("当前集数播放完自动关闭", ShadowToast.getTextOfLatestToast());

        // The stand-in player's items last 10 minutes of the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // The page finishes once the item ends at ten minutes.
        assertNotNull("the page closes when the item ends", waitFor(() -> audio.isFinishing() ? true : null, 10));
        int saved = Accounts.progress("13800000015", "s502");
        // An item of 600 s should save at least 590, within ten seconds of its end.
        assertTrue("progress saved at the end: " + saved, saved >= 590);
        service.destroy();
    }

    @Test
    @Config(shadows = CopyingStartService.class)
    public void audioTimerOfFifteenMinutesStopsTheServiceAndClosesThePage() throws Exception {
        Session.signIn("13800000018");
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        AudioServiceActivity audio = timerSet(service, R.id.tv_15);  // 30, 60 and 90 take the same path
        assertEquals("15分钟后自动关闭视频", ShadowToast.getTextOfLatestToast());

        // Fourteen minutes is under the 15-minute timer, so the page must still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertFalse("not before its time", audio.isFinishing());
        // 62 more seconds bring the clock to 15 min 2 s, just past the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        // The stop reaches the service only through the commands passed here.
        passCommands(service);
        assertTrue("the service stops", shadowOf(service.get()).isStoppedBySelf());
        assertNotNull("the page closes", waitFor(() -> audio.isFinishing() ? true : null, 10));
        service.destroy();
    }

    @Test
    @Config(shadows = CopyingStartService.class)
    public void audioTimerChangedToALaterTimeNoLongerClosesAtTheFirst() throws Exception {
        Session.signIn("13800000019");
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        AudioServiceActivity audio = timerSet(service, R.id.tv_15);
        aNewTap();
        // Second timer tap, spaced by aNewTap above; the 60-minute pick should replace the
        // 15-minute one.
        Screens.tap(audio.findViewById(R.id.iv_time_close));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_60));

        // Fifteen and a half minutes is past the first choice but far short of the 60-minute one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15).plusSeconds(30));
        passCommands(service);
        assertFalse("the service plays on", shadowOf(service.get()).isStoppedBySelf());
        // waitFor gives null if the page never finishes within the five seconds.
        assertNull("the page stays", waitFor(() -> audio.isFinishing() ? true : null, 5));
        service.destroy();
    }

    @Test
    public void videoTimerChangedToALaterTimeNoLongerClosesAtTheFirst() throws Exception {
        Session.signIn("13800000020");
        VideoActivity video = playFromAlbum("a1", "第1集 出发", VideoActivity.class);
        View root = video.getWindow().getDecorView();
        // The timer button is found by its text 定时.
        Ui.click(root, "定时");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_15));
        Ui.click(root, "定时");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_60));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15).plusSeconds(30));
        // At 15 min 30 s only the replaced 15-minute timer would have fired, so the page must
        // stay.
        assertNull("the page stays", waitFor(() -> video.isFinishing() ? true : null, 5));
    }

    @Test
    public void videoNotInTheAlbumsListAsksForPagesOnlyUntilAnEmptyOne() throws Exception {
        Session.signIn("13800000021");
        // Counts every call to the album's episode list endpoint from here on.
        AtomicInteger pages = Accounts.calls("/client/api/v1/album/vod/list");
        Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class);
        play.putExtra("videoId", "v102");
        play.putExtra("albumId", "a5");  // another album's list
        Ui.open(VideoActivity.class, play);
        waitFor(() -> null, 4);
        // Calls made in the first four seconds, by which time paging should have reached an empty
        // page.
        int asked = pages.get();
        waitFor(() -> null, 3);
        // Three seconds later the count must be the same, so no page is asked for after the empty
        // one.
        assertEquals("no more pages after the empty one", asked, pages.get());
    }

    @Test
    @Config(shadows = {CopyingStartService.class, RecordingShare.class})
    public void audioPageButtonsShareLoopPickDownloadAndStop() throws Exception {
        Session.signIn("13800000017");
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        AudioServiceActivity audio = playAudio(service, "a5", "云朵邮差");
        waitFor(() -> null, 2);

        // Cleared first, so a value left by another test cannot pass the wait below.
        RecordingShare.path = null;
        // Storage is granted up front, so the share is not held back by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        Screens.tap(audio.findViewById(R.id.iv_input_danmaku));
        assertNotNull("the item is shared", waitFor(() -> RecordingShare.path, 5));
        // The shared page path carries the item id s502 and the album id a5.
        assertEquals("/pages/audio/audio?id=s502&album_id=a5", RecordingShare.path);

        aNewTap();
        Screens.tap(audio.findViewById(R.id.iv_change_list));
        Screens.toast("切换为单曲循环播放");
        // peek leaves the intent queued, so passCommands below still delivers it to the service.
        Intent mode = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        // defaultPalyType 1 is the single-item loop that the toast names.
        assertEquals("the service is told to loop the item", 1, mode.getIntExtra("defaultPalyType", 0));
        passCommands(service);

        aNewTap();
        Screens.tap(audio.findViewById(R.id.tv_change_video));
        // ll_out is the list dialog's close area.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_out));  // closes the list
        assertFalse("the list closes", ShadowDialog.getLatestDialog().isShowing());
        aNewTap();
        Screens.tap(audio.findViewById(R.id.tv_change_video));
        // The item is clicked by its title in the list dialog's window.
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "小灯塔");
        assertNotNull("the service plays the item picked from the list", waitFor(() -> {
            passCommands(service);
            // The pick is taken as played once s503 is stored under aliVideoId after the commands
            // are passed.
            return "s503".equals(SpUtils.get("aliVideoId")) ? true : null;
        }, 20));

        aNewTap();
        Screens.tap(audio.findViewById(R.id.alivc_screen_recoder));
        // This user is not a member, so the download button refuses with a toast and opens
        // VipInfoActivity.
        Screens.toast("您当前并未开通会员，暂时无法下载！");
        assertEquals(VipInfoActivity.class.getName(), next(audio).getComponent().getClassName());

        aNewTap();
        Screens.tap(audio.findViewById(R.id.alivc_title_more));
        // The stop command takes effect only once passed to the service.
        passCommands(service);
        assertTrue("the service stops", shadowOf(service.get()).isStoppedBySelf());
        assertFalse(((AudioService.AudioBinder) service.get().onBind(null)).isPlaying());
        assertNotNull("the page closes", waitFor(() -> audio.isFinishing() ? true : null, 10));
        service.destroy();
    }

    /** The page's buttons take a tap within half a second of the last as a repeat. */
    private static void aNewTap() {
        // One second is more than the half-second repeat window, so the next tap counts as new.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void watchTimeCountsFromZeroOnANewDayAndForAnotherUser() throws Exception {
        int maxWatchTime = BaseContent.maxWatchTime;
        BaseContent.maxWatchTime = 600;  // the points centre sets it from the watch task's minutes
        try {
            Map<String, String> stored = new HashMap<>();
            // 590 of the 600 seconds set above, stored as watched by someone.
            stored.put("watchTime", "590");
            // Dated a day back, so the stored count is yesterday's.
            stored.put("today", String.valueOf(System.currentTimeMillis() - Duration.ofDays(1).toMillis()));
            SpUtils.put("watchTimeMap", stored);
            Session.signIn("13800000022");
            playFromAlbum("a1", "第1集 出发", VideoActivity.class);
            waitFor(() -> null, 2);
            Map<String, String> counted = SpUtils.get("watchTimeMap");
            // Had yesterday's 590 carried over, the count would be at least 590; under 100 shows
            // it started again from zero.
            assertTrue("yesterday's count is not today's: " + counted, Integer.parseInt(counted.get("watchTime")) < 100);

            Ui.closeAll();
            // Today's map, refilled to 590, so only the change of user can reset it.
            counted.put("watchTime", "590");  // the first user watched almost all of the task's time
            SpUtils.put("watchTimeMap", counted);
            Session.signIn("13800000023");
            playFromAlbum("a1", "第1集 出发", VideoActivity.class);
            waitFor(() -> null, 2);
            counted = SpUtils.get("watchTimeMap");
            // Under 100 again shows the new user's count started from zero, not from 590.
            assertTrue("another user's count is not this one's: " + counted, Integer.parseInt(counted.get("watchTime")) < 100);
        } finally {
            BaseContent.maxWatchTime = maxWatchTime;
        }
    }

    @Test
    public void watchTimeTaskCentreShowsTheWeekAndTheRewardNeedsAShare() throws Exception {
        Session.signIn("13800000014");
        // 660 seconds is 11 minutes, which the centre shows as 11 against the 10-minute task.
        Accounts.addWatchedToday("13800000014", 660);
        Activity main = Ui.open(MainActivity.class, null);
        Screens.tap(main.findViewById(R.id.ll_mine));
        // Two seconds let the Mine tab load before its watch-time button is tapped.
        waitFor(() -> null, 2);
        Screens.tap(main.findViewById(R.id.tv_change_time));
        Intent centre = next(main);
        assertEquals(ScanTimeTaskCenterActivity.class.getName(), centre.getComponent().getClassName());
        Activity tasks = Ui.open(ScanTimeTaskCenterActivity.class, centre);
        View root = tasks.getWindow().getDecorView();
        // Waits until the streak, weekly total, claim button, task, reward and remaining-days
        // texts all show.
        waitForText(root, "累计学习 3 天", "本周累计体验时长", "11", "领取", "学习满 10 分钟", "10个熊熊币", "还差2天");

        Ui.click(root, "领取");
        waitForText(root, "学习满 10 分钟奖励");
        Screens.tap(root.findViewById(R.id.tv_change));
        waitFor(() -> null, 2);
        // The claim leads to a WeChat share, and with no WeChat installed the app shows this
        // toast.
        assertEquals("sharing is how the reward is claimed, and WeChat is not here", "请先安装微信", ShadowToast.getTextOfLatestToast());
        // No prize is recorded on the server, since the share never happened.
        assertTrue("no reward without the share", Accounts.prizes("13800000014").isEmpty());
    }
}
