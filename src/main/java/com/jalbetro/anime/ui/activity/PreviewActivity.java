/*
 * Shows a portrait-only pager of preview items passed in through the launching intent, starting at
 * the requested position. The activity is its own page-change listener: whenever a new page is
 * selected, it resets the zoom of the page just left, which it tracks in mPreviousPos. The screen
 * closes through the back icon or through the OnBackClickListener callback.
 */
package com.jalbetro.anime.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalbetro.anime.R;
import com.jalbetro.anime.ui.adapter.PreviewPagerAdapter;
import com.jalbetro.anime.ui.fragment.PreviewItemFragment;
import com.jaeger.library.StatusBarUtil;

import com.zhihu.matisse.internal.entity.SelectionSpec;

import app.util.NotchUtil;

import java.util.List;

import com.jalbetro.anime.ui.fragment.OnBackClickListener;

public class PreviewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, OnBackClickListener {

    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public PreviewPagerAdapter mAdapter;
    public ViewPager mPager;
    private LinearLayout title_bar;
    private ImageView iv_back;
    private View fake_status_bar;
    /**
     * Index of the last selected page, or -1 before any selection; onPageSelected compares against
     * it to find the page to reset.
     */
    public int mPreviousPos = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        setTheme(SelectionSpec.getInstance().themeId);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        if (NotchUtil.hasNotch()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        title_bar = findViewById(R.id.title_bar);
        title_bar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        iv_back = findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.addOnPageChangeListener(this);
        mAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), null);
        mPager.setAdapter(mAdapter);
        List photoList = (List) getIntent().getSerializableExtra("list");
        // A missing "position" extra falls back to page 0.
        int position = getIntent().getIntExtra("position", 0);
        mAdapter.addItems(photoList);
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(position);
        // Seeds the tracker with the starting page, so the first swipe, for example from 3 to 4,
        // resets the zoom on page 3.
        mPreviousPos = mPager.getCurrentItem();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) mPager.getAdapter();
        // instantiateItem returns the fragment for the old page, so moving from page 2 to page 5
        // resets the zoom on page 2. Reselecting the same page, or starting from -1, skips the
        // reset.
        if (mPreviousPos != -1 && mPreviousPos != position) {
            ((PreviewItemFragment) adapter.instantiateItem(mPager, mPreviousPos)).resetZoom();
        }
        mPreviousPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick() {
        finish();
    }

}
