/*
 * Drives the signed-in user's own content screens (favourites, play history, messages and
 * downloads) under Robolectric against the local ApiServer. Each test checks what the screens show
 * and what the server recorded through AccountState. The server starts once on a free port, and
 * ApiClient is pointed at it through a system property before any screen opens. Screens close
 * after every test. Each test signs in with its own mobile number, so one test's server records
 * never reach another's assertions. The helpers read and tap the live view tree, and tap and
 * tapRow first move the main looper's clock two seconds.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AccountJobsTest.next;
import static com.jalbetro.anime.AccountJobsTest.open;
import static com.jalbetro.anime.AccountJobsTest.signIn;
import static com.jalbetro.anime.AppStartTest.visibleTexts;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.BrowseTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbetro.anime.ui.activity.CollectActivity;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.DownLoadActivity;
import com.jalbetro.anime.ui.activity.DownloadListActivity;
import com.jalbetro.anime.ui.activity.HisPlayActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.MessageActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.mine.MyDownloadActivity;
import com.jalbetro.anime.ui.fragment.AlbumDownloadFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.interceptor.ApiClient;
import server.AccountState;
import server.ApiServer;

/**
 * My content: favourites, play history, messages and downloads, through the app's own
 * screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyContentJobsTest {

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server pick a free port, so baseUrl is only known after start and the
        // property below must be set after it.
        ApiServer.start(0);
        // Set before any screen is built, so the app's API client is aimed at this server.
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        // Closing after each test keeps one test's activities out of the next test's lookups.
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    static boolean shows(Activity activity, String text) {
        // Searches only this activity's decor view, so text in a dialog's own window is not seen.
        return visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    /** A user's tap: the clock moves on first, so the app's fast-click guard sees a new click. */
    static void tap(Activity activity, int id) throws InterruptedException {
        // Two seconds of main-looper time pass before every tap, so two taps in a row are never
        // spaced closer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.tap(activity.findViewById(id));
    }

    /** Taps the view with this id in the list row that shows this text. */
    static void tapRow(Activity activity, String text, int id) throws InterruptedException {
        // find returns the first visible TextView whose trimmed text equals the given one,
        // searching depth first, so a duplicate text lower in the tree is never picked.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, view);
        // Climbs from the matched text to the RecyclerView's direct child, the row itself, so the
        // id lookup below stays inside that row; the text must sit inside a RecyclerView row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // findViewById searches only this row and its descendants, so when every row carries the
        // same id, the row that shows the text gets the tap.
        Screens.tap(view.findViewById(id));
    }

    private static View find(View view, String text) {
        // A hidden or gone view cuts off its whole subtree, so text under an invisible parent is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Whole-text match after trimming: surrounding spaces don't matter, but a substring does
        // not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void albumCollectedOnItsPageIsInFavourites() throws Exception {
        // A number used by no other test keeps the server's collects for this user empty at the
        // start.
        String mobile = "13922220001";
        signIn(mobile);
        // A bare launched Activity acts as the caller, so the intent lauchActivity starts can be
        // read back with next(caller) and opened.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // 206 is the same relationType that PlaybackTest's openAlbum passes for an album page.
        DetialActivity.lauchActivity(caller, "a1", 206);
        DetialActivity detail = open(DetialActivity.class, next(caller));
        // The ternary turns false into null, so waitFor keeps polling until the title shows or 30
        // seconds pass.
        assertNotNull(waitFor(() -> shows(detail, "小熊探险队") ? true : null, 30));

        tap(detail, R.id.iv_collect);
        // The toast shows the app accepted the collect; the line after checks the server side.
        assertNotNull(waitFor(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()) ? true : null, 30));
        // Exactly one record proves that one tap made one favourite.
        assertEquals(1, AccountState.records(mobile, "collects", "album_id").size());

        // Opened straight with an empty Intent, so the screen starts on its default first tab.
        CollectActivity favourites = open(CollectActivity.class, new Intent());
        assertNotNull("the favourite shows in the first tab",
                waitFor(() -> shows(favourites, "小熊探险队") ? true : null, 30));
        tapRow(favourites, "小熊探险队", R.id.ll_play_list);
        // The row's ll_play_list leads on to a screen whose intent carries the album id "a1".
        assertEquals("a1", next(favourites).getStringExtra("id"));
    }

    @Test
    public void playHistoryListsWhatWasWatched() throws Exception {
        String mobile = "13922220002";
        signIn(mobile);
        // Seeds the server's history with v201, so the list has an entry without playing anything.
        AccountState.watched(mobile, "v201");
        Activity main = Screens.open(MainActivity.class, null);
        Screens.tap(main.findViewById(R.id.rl_his_one));  // the home header's history entry
        HisPlayActivity history = Screens.next(main, HisPlayActivity.class);
        // The first tab must list the episode seeded above.
        assertNotNull("the first tab lists the episode", waitFor(() -> shows(history, "第1集 擦星星") ? true : null, 30));
        tapRow(history, "第1集 擦星星", R.id.ll_play_list);
        Intent play = next(history);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        // The row plays the episode by handing its id to VideoActivity as videoId.
        assertEquals("v201", play.getStringExtra("videoId"));
    }

    @Test
    public void messageTappedIsReadAndOpensItsAlbum() throws Exception {
        String mobile = "13922220003";
        signIn(mobile);
        Activity main = Screens.open(MainActivity.class, null);
        Screens.tap(main.findViewById(R.id.rl_message_one));  // the home header's message entry
        MessageActivity messages = Screens.next(main, MessageActivity.class);
        assertNotNull(waitFor(() -> shows(messages, "新番上线") ? true : null, 30));
        // Both messages are listed before either is tapped.
        assertTrue(shows(messages, "欢迎来到动画乐园"));

        tapRow(messages, "新番上线", R.id.cd_item);
        Intent opened = next(messages);
        assertNotNull("the message leads to its album once read", opened);
        assertEquals(DetialActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a1", opened.getStringExtra("id"));
        // Tapping 新番上线 marks m2 read while m1 stays unread, so reading is per message.
        assertTrue(AccountState.messageRead(mobile, "m2"));
        assertTrue(!AccountState.messageRead(mobile, "m1"));
    }

    @Test
    public void downloadsScreenOpensWithTheDownloadManager() throws Exception {
        signIn("13922220004");
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Wi-Fi is connected first, so opening the screen gives no mobile-data warning; the
        // warning is checked only after the switch below.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MyDownloadActivity downloads = open(MyDownloadActivity.class, new Intent());
        // Two seconds of looper time let the pager's first fragment reach resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shows(downloads, "我的下载"));
        Fragment first = null;
        // If several AlbumDownloadFragments are resumed, the last one in the manager's list is
        // kept.
        for (Fragment f : downloads.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlbumDownloadFragment && f.isResumed()) {
                first = f;
            }
        }
        assertNotNull("the first tab is shown", first);
        assertNotNull("it runs on the download manager", ((AlbumDownloadFragment) first).downloadManager);
        // Printed for the test log only; nothing is asserted on it.
        System.out.println("Downloads screen shows: " + visibleTexts(downloads.getWindow().getDecorView()));

        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast is what the screen reacts to; changing the shadow's network info alone
        // notifies no receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the queued broadcast delivery on the main looper before the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text is the player library's string resource, looked up so the check
        // follows that resource.
        assertTrue("it warns that downloads wait on mobile data", ShadowToast.showedToast(
                downloads.getString(com.aliyun.player.alivcplayerexpand.R.string.alivc_player_doawload_operator)));
    }

    @Test
    public void finishedDownloadPlaysItsSavedFileWithTheNetworkOff() throws Exception {
        signIn("13922220005");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DownLoadActivity.launchActivity(caller, "a1", "1");  // as the album page's download button does
        DownLoadActivity pick = Screens.open(DownLoadActivity.class, next(caller));
        waitForText(pick.getWindow().getDecorView(), "第1集 出发");
        // The supplier never yields, so this call only lets two seconds pass before the episode is
        // clicked.
        waitFor(() -> null, 2);
        Ui.click(pick.getWindow().getDecorView(), "第1集 出发");
        // tap moves the clock two seconds first, so the download tap is not taken as a repeat of
        // the episode click.
        tap(pick, R.id.tv_download);
        // 已下载 shows only once the download has finished.
        waitForText(pick.getWindow().getDecorView(), "已下载");

        // Mine → 我的下载 → the album; the stand-in download manager moves 10% a second.
        MyDownloadActivity downloads = Screens.open(MyDownloadActivity.class, new Intent());
        waitForText(downloads.getWindow().getDecorView(), "小熊探险队");
        Ui.click(downloads.getWindow().getDecorView(), "小熊探险队");
        DownloadListActivity album = Screens.next(downloads, DownloadListActivity.class);
        // Waits until both the episode and its finished state show in the album's list.
        waitForText(album.getWindow().getDecorView(), "第1集 出发", "已下载");
        Ui.click(album.getWindow().getDecorView(), "第1集 出发");
        Intent play = next(album);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue("it plays the saved file", play.getBooleanExtra("isLocalVideo", false));
        // The path must name a file that exists on disk, not only a flag saying local.
        assertTrue(new File(play.getStringExtra("mLocalVideoPath")).exists());

        ConnectivityManager network = (ConnectivityManager) album.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test takes the device offline.
        shadowOf(network).setActiveNetworkInfo(null);
        VideoActivity video = Screens.open(VideoActivity.class, play);
        // The position is in milliseconds, so 3000 means three seconds played with no network.
        assertNotNull("it plays offline", waitFor(() -> video.mAliyunVodPlayerView.getVideoPosition() >= 3000 ? true : null, 30));
    }
}
