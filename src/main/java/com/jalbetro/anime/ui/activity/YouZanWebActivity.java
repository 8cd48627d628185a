/*
 * Hosts a single YouzanFragment in R.id.placeholder and routes back presses through it;
 * launchActivity is the entry point that packs the page url and name into the intent.
 */
package com.jalbetro.anime.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.ui.youzan.YouzanFragment;

public class YouZanWebActivity extends BaseWhiteActivity {

    private YouzanFragment mFragment;
    public static void launchActivity(Context context,String url,String name){
        Intent intent=new Intent(context, YouZanWebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_youzan_web;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        mFragment = new YouzanFragment();
        // The whole intent extras bundle, including the "url" and "name" extras set by
        // launchActivity, becomes the fragment's arguments.
        mFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // may then be lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, mFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // When interceptsBack returns false, the fragment's goBackOrFinish handles the press;
        // otherwise the default Activity back handling runs.
        if (mFragment != null && !mFragment.interceptsBack()) {
            mFragment.goBackOrFinish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment != null && !mFragment.interceptsBack()) {
                mFragment.goBackOrFinish();
                // True marks the key as handled; other keys, and back when the condition fails, go
                // to the default handling.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
