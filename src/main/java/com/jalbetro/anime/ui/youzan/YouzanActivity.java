/*
 * Hosts one YouzanFragment in a placeholder layout and hands it the launching intent's extras as
 * its arguments. Back presses go to the fragment, so the web page history is walked before the
 * activity closes.
 */
package com.jalbetro.anime.ui.youzan;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalbetro.anime.R;

public class YouzanActivity extends AppCompatActivity {
    public YouzanFragment fragment;
    /**
     * These extra keys are read by YouzanFragment.onViewCreated as the page to load and the title
     * to show.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";

    @Override
    public void onBackPressed() {
        // YouzanFragment does not override interceptsBack. With a fragment present, this always
        // calls goBackOrFinish and never the default back handling.
        if (fragment == null) {
            super.onBackPressed();
        } else if (!fragment.interceptsBack()) {
            fragment.goBackOrFinish();
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placeholder);
        fragment = new YouzanFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.placeholder, fragment)
                .commitAllowingStateLoss();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the fragment's page history instead of the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (fragment == null || !fragment.interceptsBack()) {
                fragment.goBackOrFinish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
