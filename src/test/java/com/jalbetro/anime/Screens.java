package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.visibleTexts;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.util.ClickUtils;

/** Test-only: starting screens as the app starts them, and reading what they show. */
final class Screens {

    private Screens() {
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        // ClickUtils remembers the last click in a static across tests, while Robolectric starts each
        // test's clock anew (a device's clock never goes back): a click on no view forgets it.
        ClickUtils.isFastClick(0);
        forgetLastTap(com.aliyun.svideo.common.utils.FastClickUtil.class, "sLastClick");  // the play pages' guard: likewise
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    private static void forgetLastTap(Class<?> guard, String field) {
        try {
            java.lang.reflect.Field last = guard.getDeclaredField(field);
            last.setAccessible(true);
            last.setLong(null, Long.MAX_VALUE);  // later than any clock: the next tap counts as new
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends the screens a test opened (call it @After): the app's event bus outlives a test, and a
     * screen left registered would answer the next test's events.
     */
    static void closeAll() {
        // ButterKnife takes clicks again only once its post after the last tap has run: run it, so the next test's taps count.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = OPENED.size() - 1; i >= 0; i--) {  // newest first, as the screens stack
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException | AssertionError e) {
                // a screen that finished itself is already gone
            }
        }
        OPENED.clear();
    }

    /** The screen the activity started next (it must be of the type), opened with that Intent. */
    static <A extends Activity> A next(Activity from, Class<A> type) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity(), 10);
        assertNotNull(from.getClass().getSimpleName() + " starts " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** What the screen shows, once the condition holds (bounded wait). */
    static List<String> shows(Activity a, Predicate<List<String>> until) throws InterruptedException {
        View root = a.getWindow().getDecorView();
        List<String> texts = waitFor(() -> {
            List<String> t = visibleTexts(root);
            return until.test(t) ? t : null;
        }, 20);
        assertNotNull(a.getClass().getSimpleName() + " shows " + visibleTexts(root), texts);
        return texts;
    }

    static Predicate<List<String>> has(String text) {
        return t -> t.contains(text);
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        View row = waitFor(() -> list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position), 20);
        assertNotNull("row " + position + " is shown", row);
        return row;
    }

    /** A view of the activity's window, popups added to it included, once it is there. */
    static View find(Activity a, int id) throws InterruptedException {
        View v = waitFor(() -> a.getWindow().getDecorView().findViewById(id), 10);
        assertNotNull("view " + a.getResources().getResourceEntryName(id) + " is shown", v);
        return v;
    }

    /** The visible view showing exactly this text, or null. */
    static View text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = text(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** Clicks the visible view that shows exactly this text (or its clickable parent). */
    static void tap(Activity a, String label) throws InterruptedException {
        View v = waitFor(() -> text(a.getWindow().getDecorView(), label), 20);
        assertNotNull(label + " is shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /**
     * Taps the view as a user does: it must be shown, have a size, draw something (art, text or a background)
     * and lie in its window or in a part that scrolls. Waits (bounded) for a layout still to come.
     */
    static void tap(View v) throws InterruptedException {
        if (!seen(v)) {
            waitFor(() -> seen(v) ? v : null, 5);
        }
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        assertTrue(name + " (" + v.getWidth() + "x" + v.getHeight() + ") can be seen and reached", seen(v));
        v.performClick();
    }

    static boolean seen(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !draws(v)) {
            return false;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] < v.getRootView().getHeight() || scrolls(v);
    }

    private static boolean draws(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v.getBackground() != null || v instanceof TextView && (((TextView) v).getText().length() > 0 || hinted((TextView) v))
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (draws(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return !(v instanceof TextView) && !(v instanceof ImageView) && v.getClass() != View.class;
    }

    /** An empty text view draws its hint (a value the user picks, e.g. a time, shows its label so). */
    private static boolean hinted(TextView v) {
        return v.getText().length() == 0 && v.getHint() != null && v.getHint().length() > 0;
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView || p instanceof AbsListView
                    || p instanceof ViewPager || p.getClass().getSimpleName().contains("Refresh")) {
                return true;
            }
        }
        return false;
    }

    /** The last visible view with the id (a popup added on top comes last). */
    static View lastWithId(View v, int id) {
        View found = null;
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            found = v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View in = lastWithId(g.getChildAt(i), id);
                if (in != null) {
                    found = in;
                }
            }
        }
        return found;
    }

    /** The first list in the window whose adapter is of the type and has rows. */
    static RecyclerView list(Activity a, Class<?> adapterType) throws InterruptedException {
        return list(a, adapterType, l -> true);
    }

    /** The first list in the window whose adapter is of the type, has rows and passes the test (e.g. a page's own list). */
    static RecyclerView list(Activity a, Class<?> adapterType, Predicate<RecyclerView> which) throws InterruptedException {
        RecyclerView found = waitFor(() -> list(a.getWindow().getDecorView(), adapterType, which), 20);
        assertNotNull(adapterType.getSimpleName() + " has rows", found);
        return found;
    }

    private static RecyclerView list(View v, Class<?> adapterType, Predicate<RecyclerView> which) {
        if (v instanceof RecyclerView && adapterType.isInstance(((RecyclerView) v).getAdapter())
                && ((RecyclerView) v).getAdapter().getItemCount() > 0 && which.test((RecyclerView) v)) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView in = list(((ViewGroup) v).getChildAt(i), adapterType, which);
                if (in != null) {
                    return in;
                }
            }
        }
        return null;
    }

    /** Taps a row of a list once it is laid out, as a user does. */
    static void tapRow(RecyclerView list, int position) throws InterruptedException {
        tap(row(list, position));
    }

    /** Whether a toast with this text was shown (plain toasts and toasts with their own view). */
    static boolean toasted(String text) {
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && visibleTexts(t.getView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits (bounded) for a toast with this text. */
    static void toast(String text) throws InterruptedException {
        assertNotNull("toast " + text, waitFor(() -> toasted(text) ? true : null, 20));
    }
}
