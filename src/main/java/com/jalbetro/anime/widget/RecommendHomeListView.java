/*
 * Shows one home-page recommendation floor: a large cover with a description taken from the
 * floor's template, and two smaller tiles filled from the floor's first two items, each with a
 * cover, a title and a view count. initViews inflates recommend_home_list and wires three click
 * handlers. All three read the floorBean field when tapped, so before setData they do not
 * navigate, and after it they act on the latest floor. The top area opens DetialActivity for the
 * template's relation, while each tile passes its own item to ContentJumper with the source
 * "home". ClickUtils.isFastClick, keyed on each view's id, skips rapid repeat taps.
 */
package com.jalbetro.anime.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.util.ClickUtils;
import app.util.ContentJumper;
import app.util.UmengEvents;

public class RecommendHomeListView extends LinearLayout {
    public RelativeLayout topLayout;//首页-今日推荐
    public RoundedImageView mainImage;//首页-今日推荐的主图
    public TextView mainTitle;//首页-今日推荐主图的主标题
    public TextView mainSubtitle;//首页-今日推荐主图的副标题
    public TextView titleView;
    public RoundedImageView secondImage;//首页-今日推荐的副图1
    public TextView secondTitle;//首页-今日推荐副图1的主标题
    public TextView secondNum;//首页-今日推荐副图1的播放量
    public RoundedImageView thirdImage;//首页-今日推荐的副图2
    public TextView thirdTitle;//首页-今日推荐副图2的主标题
    public TextView thirdNum;//首页-今日推荐副图2的播放量
    public RelativeLayout videoOneLayout;//音视频1
    public RelativeLayout videoTwoLayout;//音视频2
    public Context context;
    /**
     * Holds the last floor passed to setData and is null until then. Every click handler reads it
     * at tap time.
     */
    public HomeFloorBean floorBean;

    public RecommendHomeListView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }


    /**
     * Must run after the super constructor and before any setData call, because the click handlers
     * and setData use the views found here.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.recommend_home_list, this);
        topLayout = findViewById(R.id.rl_recommend_top);
        mainImage = findViewById(R.id.iv_recommend_main);
        mainTitle = findViewById(R.id.tv_recommend_main_title);
        mainSubtitle = findViewById(R.id.tv_recommend_main_subtitle);
        titleView = findViewById(R.id.tv_title);
        secondImage = findViewById(R.id.iv_recommend_second);
        secondTitle = findViewById(R.id.tv_recommend_second_title);
        secondNum = findViewById(R.id.tv_recommend_second_num);
        thirdImage = findViewById(R.id.iv_recommend_third);
        thirdTitle = findViewById(R.id.tv_recommend_third_title);
        thirdNum = findViewById(R.id.tv_recommend_third_num);
        videoOneLayout = findViewById(R.id.ll_video_one);
        videoTwoLayout = findViewById(R.id.ll_video_two);

        topLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the fast-click and null checks, so a tap is counted
                // even when it opens nothing.
                UmengEvents.onEvent(context, "UM_CLICK_HOME_TODAY");
                if (!ClickUtils.isFastClick(R.id.rl_recommend_top) && floorBean != null) {
                    DetialActivity.lauchActivity(context, floorBean.getTemplate().getRelationId(), floorBean.getTemplate().getRelationType());
                }
            }
        });

        videoOneLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(R.id.ll_video_one)) {
                    // Tile one needs at least one item; with a null floor, null items or an empty
                    // list, the tap is ignored.
                    if (floorBean == null || floorBean.getItems() == null || floorBean.getItems().size() < 1) {
                        return;
                    }
                    NewAlbumBean bean = floorBean.getItems().get(0);
                    if (floorBean.getTemplate() != null) {
                        // Overwrites the item's album id with the template's relation id before
                        // jumping. This changes the bean inside floorBean's list, so the new id
                        // stays for later taps.
                        bean.setAlbumId(floorBean.getTemplate().getRelationId());
                    }
                    ContentJumper.jump(context, bean.getRelationType(), "home", bean);
                }
            }
        });

        videoTwoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(R.id.ll_video_two)) {
                    // Tile two reads index 1, so it needs at least two items; on a floor with one
                    // item this tap does nothing.
                    if (floorBean == null || floorBean.getItems() == null || floorBean.getItems().size() < 2) {
                        return;
                    }
                    NewAlbumBean bean = floorBean.getItems().get(1);
                    if (floorBean.getTemplate() != null) {
                        bean.setAlbumId(floorBean.getTemplate().getRelationId());
                    }
                    ContentJumper.jump(context, bean.getRelationType(), "home", bean);
                }
            }
        });


    }

    @SuppressLint("SetTextI18n")
    public void setData(HomeFloorBean floorBean) {
        this.floorBean = floorBean;
        // The template, its cover and the cover path are read without null checks, so setData
        // requires a floor that carries all of them.
        GlideUtil.loadImage(context, floorBean.getTemplate().getCover().getPath(), mainImage);
        mainSubtitle.setText(this.floorBean.getTemplate().getDescription());

        // A null title leaves whatever text the title view already shows.
        if (this.floorBean.getTitle() != null) {
            titleView.setText(this.floorBean.getTitle());
        }
        // With null or empty items the method returns after the main image and description, so
        // both tiles keep their earlier content.
        if (this.floorBean.getItems() == null) {
            return;
        }
        List<NewAlbumBean> dataList = this.floorBean.getItems();
        if (dataList.size() == 0) {
            return;
        }
        GlideUtil.loadImage(context, dataList.get(0).getRelationInfo().getCover().getPath(), secondImage);
        secondTitle.setText(dataList.get(0).getRelationInfo().getTitle());
        // Appending an empty string turns the view count into text, so 1520 shows as "1520".
        secondNum.setText(dataList.get(0).getRelationInfo().getStatistic().getView() + "");

        // A single item fills only the second tile; the third keeps its previous image and text.
        if (dataList.size() < 2) {
            return;
        }
        GlideUtil.loadImage(context, dataList.get(1).getRelationInfo().getCover().getPath(), thirdImage);
        thirdTitle.setText(dataList.get(1).getRelationInfo().getTitle());
        thirdNum.setText(dataList.get(1).getRelationInfo().getStatistic().getView() + "");
    }

    public void setOnVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    public VideoClickListener videoClickListener;

    public interface VideoClickListener {
        void onVideoClick(String albumId, String albumType);

        void onVideoPlay(String albumId, String albumType);
    }

    public RecommendHomeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public RecommendHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public RecommendHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }
}
