package com.jalbetro.anime;

import static com.jalbetro.anime.BrowseTest.next;
import static com.jalbetro.anime.BrowseTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.SearchActiviy;
import com.jalbetro.anime.ui.fragment.HomeFragment;
import com.jalbetro.anime.ui.fragment.SearchAllListFragment;
import com.jalbetro.anime.ui.fragment.SearchListFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.interceptor.ApiClient;
import app.util.SpUtils;
import server.ApiServer;

/** Search from the home header, with hot words, the all-results tab and a per-type list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SearchTest {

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

    @Test
    public void hotWordSearchShowsAllResultsAndTheAlbumTabListsOnlyItsKind() throws Exception {
        Activity main = Ui.open(MainActivity.class, null);
        View home = BrowseTest.page(main, HomeFragment.class);
        waitForText(home, "热播动画");
        Screens.tap(home.findViewById(R.id.ll_search_one));
        Intent open = next(main);
        assertEquals(SearchActiviy.class.getName(), open.getComponent().getClassName());

        Activity search = Ui.open(SearchActiviy.class, open);
        View root = search.getWindow().getDecorView();
        waitForText(root, "功夫", "小熊", "星星", "故事");

        Ui.click(root.findViewById(R.id.ry_search_hot), "功夫");
        // A list may first show what it loaded before the word was searched: wait for the word's hits alone.
        hitsOnly(BrowseTest.page(search, SearchAllListFragment.class), "功夫小厨师", "星星工厂");

        Ui.click(root, "动画专辑");
        AppStartTest.waitFor(() -> null, 2);
        View albumTab = null;
        for (Fragment f : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchListFragment && "动画专辑".equals(((SearchListFragment) f).tabName)) {
                albumTab = f.getView();
            }
        }
        hitsOnly(albumTab, "功夫小厨师", "小熊探险队");
        Ui.click(albumTab, "功夫小厨师");
        Intent detail = next(search);
        assertEquals(DetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a3", detail.getStringExtra("id"));

        Screens.tap(root.findViewById(R.id.rl_clear));  // empties the box and goes back to the history
        assertEquals("", ((TextView) root.findViewById(R.id.et_search)).getText().toString());
        assertEquals("取消", ((TextView) root.findViewById(R.id.tv_right)).getText().toString());
        assertTrue(Ui.texts(root.findViewById(R.id.ry_search_his)).contains("功夫"));
        // ButterKnife takes the next click once the looper has run; its flag is static, so a test that
        // ends before that leaves the later tests' clicks unheard.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(root.findViewById(R.id.iv_delete));  // clears the search history
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the history is gone", root.findViewById(R.id.ry_search_his).isShown());
        assertNull("and is not kept for the next visit", SpUtils.get("searchHis"));
    }

    @Test
    public void anAlbumTagSearchesFromItsKindsTabAndTheAllTabShowsTheHitsToo() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Activity album = PlaybackTest.openAlbum("a1");
            waitForText(album.getWindow().getDecorView(), "冒险");
            Ui.click(album.findViewById(R.id.rv_tag), "冒险");
            Activity search = Ui.open(SearchActiviy.class, next(album));
            AppStartTest.waitFor(() -> null, 3);  // the search is answered while the album tab is shown
            Ui.click(search.getWindow().getDecorView(), "全部");
            hitsOnly(BrowseTest.page(search, SearchAllListFragment.class), "小熊探险队", "功夫小厨师");
            assertTrue("no crash: " + crashes, crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    /** Waits until the list shows the hit and not the other title. */
    private static void hitsOnly(View list, String hit, String other) throws InterruptedException {
        assertNotNull("only the search's hits: " + Ui.texts(list), AppStartTest.waitFor(() -> {
            List<String> t = Ui.texts(list);
            return t.contains(hit) && !t.contains(other) ? t : null;
        }, 20));
    }
}
