/*
 * Each test drives a screen the way Android runs it and asserts on what the screen does in the
 * end, against a local API server started once for the class. The server's URL is published as a
 * system property before any activity is built. `waitFor` is the shared polling loop: it advances
 * the main looper while network replies arrive from real threads. `visibleTexts` flattens the
 * visible view tree into its trimmed texts, which the assertions search. The second test passes a
 * push bundle into the splash intent and checks that it reaches the intent that starts
 * MainActivity.
 */
package com.jalbetro.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.interceptor.ApiClient;
import server.ApiServer;

/**
 * The start, as Android runs it (the Application, then the launcher activity) against the stand-in server:
 * a new user accepts the agreement, the splash screen leads to MainActivity, and the home page shows the
 * catalogue. It also prints what the main screen shows and saves its picture (target/main-screen.png):
 * this is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStartTest {

    /**
     * Class-level setup, so both tests share one server; the URL is read only after start(0), so
     * it names the server just started.
     */
    @BeforeClass
    public static void startServer() {
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** Runs the main looper (and its clock) until the supplier answers, with the network on real threads. */
    static <T> T waitFor(Supplier<T> until, long seconds) throws InterruptedException {
        // The deadline is in wall-clock milliseconds, so seconds=10 gives 10,000 ms, which is
        // about forty 250 ms rounds of looper idling plus sleep.
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            // Advances the main looper's clock 200 ms and runs what falls due, so posted callbacks
            // and delayed tasks fire before the supplier is probed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            T value = until.get();
            // A null answer means "not yet"; any non-null value ends the wait, and a timeout
            // returns null so the caller's assertNotNull reports it.
            if (value != null) {
                return value;
            }
            // The real sleep lets the network threads deliver their replies, which the next idle
            // then runs on the main thread.
            Thread.sleep(50);
        }
        return null;
    }

    static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view prunes its whole subtree, so the children of a hidden group are
        // never collected even when they are marked visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty and whitespace-only texts are skipped and the rest are trimmed, so list
            // lookups such as contains match the bare label.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    @Test
    public void newUserAgreesAndReachesTheMainScreen() throws Exception {
        // setup() takes the splash screen through create, start and resume, which is where the
        // agreement dialog is expected to appear.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = waitFor(ShadowDialog::getLatestDialog, 10);
        assertNotNull("the first run shows the agreement", agreement);
        Screens.tap(agreement.findViewById(R.id.ll_agree));

        // getNextStartedActivity consumes the recorded intent and gives null until the splash
        // screen starts one, which is what waitFor polls for.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity(), 30);
        assertNotNull("the splash screen leads on once the server has answered", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the very intent the splash screen started, so its extras
        // reach it as they would on a device.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        // The lambda gives back the list only once the catalogue floor title is present; on a
        // timeout texts stays null.
        List<String> texts = waitFor(() -> {
            List<String> t = visibleTexts(root);
            return t.contains("热播动画") ? t : null;
        }, 30);
        // The print and the picture come before the assertions, so a failing run still leaves the
        // screen's texts and image for inspection.
        List<String> shown = visibleTexts(root);
        System.out.println("Main screen shows: " + shown);
        savePicture(root, new File("target/main-screen.png"));
        assertNotNull("the home page shows the catalogue's floors", texts);
        assertTrue(shown.size() > 3);
        // This tap runs after the catalogue has loaded, so the close button belongs to the fully
        // built home page.
        Screens.tap(main.findViewById(R.id.iv_close_login));  // the new user closes the sign-in card
        assertEquals(View.GONE, main.findViewById(R.id.cv_login).getVisibility());
    }

    @Test
    public void aStartFromAPushHandsItsTargetToTheMainScreen() throws Exception {
        Bundle push = new Bundle();
        push.putString("relation_val", "a1");
        // The push data rides in the EXTRA_BUNDLE extra, the same key the forwarded intent is
        // checked for below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("EXTRA_BUNDLE", push)).setup().get();
        // The dialog is not asserted here: if none appears, waitFor's null makes this line fail
        // with an exception.
        Screens.tap(waitFor(ShadowDialog::getLatestDialog, 10).findViewById(R.id.ll_agree));

        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity(), 30);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("the push's target goes on to the main screen", next.getBundleExtra("EXTRA_BUNDLE"));
    }

    private static void savePicture(View root, File file) throws Exception {
        // A laid-out root at w411dp-h891dp and xhdpi (2x) measures 822x1782 px; the fallback size
        // applies only when layout left it at zero.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory when it is absent; it is harmless when the directory
        // already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen picture: " + file.getAbsolutePath());
    }
}
