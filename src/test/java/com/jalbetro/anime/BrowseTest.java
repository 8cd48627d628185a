/*
 * Each test opens a screen with Ui.open and waits for server-filled texts with waitForText. It
 * then taps an item and checks the intent the screen starts, both its class and its extras such as
 * id, videoId and speed. `next` consumes one started intent at a time, so consecutive taps are
 * checked in order. `page` reaches a main-screen tab's fragment view, and `onBridgeThread` calls
 * the web page's JavaScript interface off the test thread. One test swaps a floor's items on the
 * server and puts them back in finally, so the other tests see the original data.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.JingangActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity;
import com.jalbetro.anime.ui.fragment.AudioFragment;
import com.jalbetro.anime.ui.fragment.HomeFragment;
import com.jalbetro.anime.push.MyNotificationService;
import com.jalbetro.anime.ui.yuanhe.YuanHePathListActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.FutureTask;

import app.interceptor.ApiClient;
import server.Accounts;
import server.ApiServer;

/**
 * The home feed, the video and audio channels, the category list and banner routing; the
 * in-app web page's bridge and a delivered push, which lead to the same screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BrowseTest {

    @BeforeClass
    public static void startServer() {
        // An earlier test's splash screen installs the crash reporter, which ends the whole test
        // JVM on any uncaught error; here such an error is printed and the test goes on.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The handler is cleared before the server starts, so it is already gone before any screen
        // in this class opens.
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        // Runs after every test, so the next test opens its screens fresh.
        Ui.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** Waits until the view shows every one of the texts (they may come by separate requests). */
    static List<String> waitForText(View root, String... texts) throws InterruptedException {
        // Up to 20 seconds; containsAll ignores order, so the texts may arrive from separate
        // requests in any sequence.
        List<String> shown = waitFor(() -> {
            List<String> t = Ui.texts(root);
            return t.containsAll(List.of(texts)) ? t : null;
        }, 20);
        // On a timeout, the failure message lists what the view did show, read once more at that
        // point.
        assertNotNull("shown: " + List.of(texts) + " in " + Ui.texts(root), shown);
        return shown;
    }

    static Intent next(Activity from) throws InterruptedException {
        // Waits up to 5 seconds; the intent is consumed, so a later call sees only screens started
        // after this one.
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity(), 5);
        assertNotNull("a screen opens", next);
        return next;
    }

    /** The view of the main screen's page (tab) of this class. */
    static View page(Activity main, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the type; that view is null if the
        // fragment has no view yet.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    interface BridgeCall {
        void call() throws Exception;
    }

    /** Calls the web page's bridge as a page does: on a thread of its own. */
    static void onBridgeThread(BridgeCall bridge) throws Exception {
        // The FutureTask runs the call on a new thread, and get() blocks the test until it ends
        // and rethrows its failure wrapped in an ExecutionException.
        FutureTask<Void> call = new FutureTask<>(() -> {
            bridge.call();
            return null;
        });
        new Thread(call).start();
        call.get();
    }

    @Test
    public void webPageBridgeOpensTheAlbumOfItsTypeAndTheImageShare() throws Exception {
        WebActivity page = Ui.open(WebActivity.class, new Intent().putExtra("url", ApiServer.baseUrl()).putExtra("name", ""));
        // Fetches the object the page registered under the name jsAndroid from the shadow WebView,
        // as page script would reach it.
        WebActivity.JsInterface bridge = (WebActivity.JsInterface) shadowOf(page.web).getJavascriptInterface("jsAndroid");
        // The payload names album ip2 and a type; the check below is that the detail screen it
        // starts shows that album's title.
        onBridgeThread(() -> bridge.vdoIdData("{\"vdoId\":\"ip2\",\"type\":\"205\"}"));
        waitForText(Ui.open(DetialActivity.class, next(page)).getWindow().getDecorView(), "星星工厂");  // ip2's album

        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
        // The image is passed inline as a base64 PNG data URL, so the share needs no download.
        onBridgeThread(() -> bridge.openShareDialog("{\"shareType\":2,\"imgUrl\":\"data:image/png;base64," + png + "\"}"));
        // Polls until the share layout's item exists in the page, and fails after 10 seconds.
        assertNotNull("the image share shows", waitFor(() -> page.findViewById(R.id.ll_weixin), 10));
    }

    @Test
    public void aSecondPushToTheSameScreenOpensItsOwnTarget() throws Exception {
        MyNotificationService push = Robolectric.buildService(MyNotificationService.class).create().get();
        for (String album : List.of("a1", "a2")) {
            // Two messages with the same relation type and different albums are delivered in turn
            // to one service instance.
            push.onStartCommand(new Intent().putExtra("UmengMsg", "{\"msg_id\":\"" + album + "\",\"body\":{\"title\":\"新番上线\"},"
                    + "\"extra\":{\"relation_type\":\"206\",\"relation_val\":\"" + album + "\"}}"), 0, 1);
        }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals("the newer push replaces the older", 1, shown.size());
        // Sending the remaining notification's PendingIntent makes Robolectric record the activity
        // start on the application.
        shown.get(0).contentIntent.send();
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetialActivity.class.getName(), target.getComponent().getClassName());
        waitForText(Ui.open(DetialActivity.class, target).getWindow().getDecorView(), "星星工厂");
    }

    @Test
    public void homeFeedShowsFloorsAndContinueWatchingAndOpensAnAlbum() throws Exception {
        Session.signIn("13800000001");
        // Records v202 as watched up to 40 for this user, and the resume intent must carry that 40
        // back as its speed extra.
        Accounts.watched("13800000001", "v202", 40);
        Activity main = Ui.open(MainActivity.class, null);
        View root = main.getWindow().getDecorView();

        waitForText(root, "彩虹列车", "热播动画", "小熊探险队", "睡前故事", "晚安故事盒", "IP乐园", "小熊家族");
        // The continue-watching entry is waited for on its own, since it depends on the signed-in
        // user's history.
        waitForText(root, "第2集 月亮请假了");

        Ui.click(root, "彩虹列车");
        Intent detail = next(main);
        assertEquals(DetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a4", detail.getStringExtra("id"));
        // Tapping the continue-watching entry starts VideoActivity, and not the album screen the
        // floor tile opened.
        Ui.click(root, "第2集 月亮请假了");
        Intent resume = next(main);
        assertEquals(VideoActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("v202", resume.getStringExtra("videoId"));
        assertEquals(40, resume.getIntExtra("speed", 0));
        Screens.tap(main.findViewById(R.id.rl_his));  // the floating play button resumes it too
        assertEquals("v202", next(main).getStringExtra("videoId"));
        Screens.tap(page(main, HomeFragment.class).findViewById(R.id.ll_head_one));  // the header's avatar: the profile
        assertEquals(UserInfoActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void audioFloorRowsOpenTheirAlbumAndItsChangeShowsTheNextBatch() throws Exception {
        Activity main = Ui.open(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        waitForText(root, "睡前故事", "晚安故事盒", "成语小剧场");
        // The title's parent is the floor's container, so the clicks and lookups below stay within
        // this floor.
        View floor = (View) Ui.find(root, "睡前故事").getParent();
        Ui.click(floor, "晚安故事盒");
        assertEquals("a5", next(main).getStringExtra("id"));

        // A page holds three albums and the floor has two: the next batch starts at the second, round again.
        Screens.tap(floor.findViewById(R.id.ll_change_list));
        // Row 0 is read after the change, so it shows the first album of the new batch.
        View first = Screens.row(floor.findViewById(R.id.ry_list), 0);
        assertEquals("成语小剧场", ((TextView) first.findViewById(R.id.tv_audio_item_name)).getText().toString());
        Screens.tap(first.findViewById(R.id.ry_audio));
        assertEquals("a6", next(main).getStringExtra("id"));
    }

    @Test
    public void anEmptyAudioFloorsChangeShowsNoAlbums() throws Exception {
        // Replaces the floor's items with an empty array and keeps the array it gives back, which
        // finally puts back even when the test fails.
        com.google.gson.JsonArray had = Accounts.floorItems("fl3", new com.google.gson.JsonArray());  // its albums all taken down
        try {
            Activity main = Ui.open(MainActivity.class, null);
            View root = main.getWindow().getDecorView();
            waitForText(root, "睡前故事");
            View floor = (View) Ui.find(root, "睡前故事").getParent();
            Screens.tap(floor.findViewById(R.id.ll_change_list));
            // After the change on an empty floor, the list's adapter holds no rows.
            assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) floor.findViewById(R.id.ry_list)).getAdapter().getItemCount());
        } finally {
            Accounts.floorItems("fl3", had);
        }
    }

    @Test
    public void videoAndAudioTabsShowTheirCategoriesAndAlbums() throws Exception {
        Activity main = Ui.open(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        waitForText(root, "热播动画");

        Screens.tap(main.findViewById(R.id.ll_video));
        waitForText(root, "星星工厂", "热播", "功夫", "小熊探险队", "彩虹列车");

        Screens.tap(main.findViewById(R.id.ll_audio));
        View audio = page(main, AudioFragment.class);
        // Searching only the audio page's view keeps the home tab's same-named entry from
        // satisfying the wait or the click.
        waitForText(audio, "晚安故事盒", "睡前", "国学");  // the home tab also names this album
        Ui.click(audio, "晚安故事盒");
        Intent detail = next(main);
        assertEquals(DetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a5", detail.getStringExtra("id"));
    }

    @Test
    public void ipRowMoreOpensTheCategoryList() throws Exception {
        Activity main = Ui.open(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        waitForText(root, "小熊家族");
        Ui.click(root, "小熊家族");
        // The IP tile opens its category screen with id ip1 before the row's more button is tried.
        assertEquals("ip1", next(main).getStringExtra("id"));
        Ui.layOutLists(root);
        View ipRow = Ui.find(root, "IP乐园");
        // The more button sits beside the row title inside the same parent, so it is looked up
        // from there.
        Screens.tap(((View) ipRow.getParent()).findViewById(R.id.tv_more));
        Intent list = next(main);
        assertEquals(JingangActivity.class.getName(), list.getComponent().getClassName());

        Activity jingang = Ui.open(JingangActivity.class, list);
        View jroot = jingang.getWindow().getDecorView();
        waitForText(jroot, "小熊家族", "好友相伴", "星光小镇");
        Ui.click(jroot, "星光小镇");
        assertEquals("ip2", next(jingang).getStringExtra("id"));
    }

    @Test
    public void homeBannerFloorRoutesEachTileToItsTarget() throws Exception {
        Activity main = Ui.open(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        waitForText(root, "活动推荐");
        View floor = (View) Ui.find(root, "活动推荐").getParent();

        // Each banner tile routes to its own target: the video tile to the path list, the audio
        // tile to album a6.
        Screens.tap(floor.findViewById(R.id.iv_video));
        Intent path = next(main);
        assertEquals(YuanHePathListActivity.class.getName(), path.getComponent().getClassName());
        Screens.tap(floor.findViewById(R.id.iv_audio));
        Intent album = next(main);
        assertEquals(DetialActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("a6", album.getStringExtra("id"));
    }
}
