/*
 * Reads the album title and media type from the launching intent, shows the title in the bar and
 * hands both to a VideoDownloadFragment placed in fl_content, which does the listing. The activity
 * makes no requests itself, and initData uses iv_back and tv_title, which must already be bound.
 */
package com.jalbetro.anime.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.ui.fragment.VideoDownloadFragment;

/**
 * The downloaded episodes of one album (extras "title", the album title, and "type", 1 video or 2
 * audio), listed by a VideoDownloadFragment for that album.
 */
public class DownloadListActivity extends BaseWhiteSetActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_list;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter, since the activity sends no requests of its own.
        return null;
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        // A missing "type" extra falls back to 1, video.
        int type = getIntent().getIntExtra("type", 1);
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new VideoDownloadFragment(type, title))
                .commit();
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }
}
