package com.jalbetro.anime;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

/**
 * Test-only view helpers. The rebuilt layouts give many lists no height of their own, so a list
 * shows no rows until it is laid out at a screen's size; these lay the lists out first, then find
 * and click what the user would see.
 */
final class Ui {

    private Ui() {
    }

    /** Starts a screen with this Intent (null: none) and keeps it to be closed after the test. */
    static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Screens.open(page, intent);
    }

    /** Closes the screens a test opened (see Screens.closeAll). */
    static void closeAll() {
        Screens.closeAll();
    }

    /** Lays out every list under root at a screen's size, so their rows exist. */
    static void layOutLists(View root) {
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView rv : lists) {
            if (rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null) {
                rv.measure(View.MeasureSpec.makeMeasureSpec(822, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 822, 3000);
            }
        }
    }

    private static void collectLists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Texts shown under root once its lists are laid out. */
    static List<String> texts(View root) {
        layOutLists(root);
        return AppStartTest.visibleTexts(root);
    }

    /** The shown text view with exactly this text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the text the user sees, as a tap on it reaches the nearest clickable view holding it. */
    static void click(View root, String text) throws InterruptedException {
        layOutLists(root);
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("not shown: " + text + " in " + AppStartTest.visibleTexts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Screens.tap(v);
    }
}
