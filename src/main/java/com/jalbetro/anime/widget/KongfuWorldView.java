/*
 * Shows a home-floor block with a title and three image slots, each bound to one album of the
 * floor by position: index 0 to videoImage, 1 to amusementImage and 2 to audioImage. setData
 * stores the floor and its item list and loads each slot's cover through GlideUtil. The click
 * handlers set up in initViews later read that same list and floor, build a NewBannerBean from the
 * album's relation info and hand it to BannerNavigator with the slot position. Every constructor
 * runs initViews, so the child views and listeners exist before setData is called.
 */
package com.jalbetro.anime.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.BannerNavigator;
import app.util.ClickUtils;

public class KongfuWorldView extends LinearLayout {

    /**
     * Starts as an empty list rather than null, so a tap before setData fails the size check and
     * does nothing; setData then replaces it with the floor's own list, which may be null.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();
    public ImageView videoImage;
    public ImageView amusementImage;
    public ImageView audioImage;
    public TextView titleText;
    public Context context;
    public HomeFloorBean floorBean;

    public KongfuWorldView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public KongfuWorldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public KongfuWorldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public KongfuWorldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    /**
     * Inflates the layout into this view and wires one listener per slot; the three handlers
     * differ only in the view id, the album index and the position passed to the navigator.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.view_kongfu_world, this);
        videoImage = findViewById(R.id.iv_video);
        amusementImage = findViewById(R.id.iv_amusement);
        audioImage = findViewById(R.id.iv_audio);
        titleText = findViewById(R.id.tv_title);

        //视频
        videoImage.setOnClickListener(v -> {

            // The size check keeps get(0) in range, and a non-empty list also means setData has
            // run, so floorBean is set when it is read below. A tap is dropped when
            // ClickUtils.isFastClick reports true for this view id.
            if (albums != null && albums.size() > 0 && !ClickUtils.isFastClick(R.id.iv_video)) {
                NewAlbumBean albumBean = albums.get(0);
                // Copies id, title, relation type, relation value, jump url, cover and
                // introduction from the album's relation info into the banner that the navigator
                // consumes.
                NewBannerBean bannerBean = new NewBannerBean(albumBean.getRelationInfo().getId(), albumBean.getRelationInfo().getTitle(), albumBean.getRelationInfo().getRelation_type(), albumBean.getRelationInfo().getRelation_val(), albumBean.getRelationInfo().getJump_url(), albumBean.getRelationInfo().getCover(), albumBean.getRelationInfo().getIntroduction());
                bannerBean.setFloorId(floorBean.getId());
                bannerBean.setRelationVal(albumBean.getRelationInfo().getRelation_val());
                // The last argument is the slot position: 0 here, 1 and 2 in the other two
                // handlers.
                BannerNavigator.navigateSimple(context, bannerBean, "click_home_floor_banner", 0);
            }

        });

        //娱乐
        amusementImage.setOnClickListener(v -> {
            // Needs at least two albums; on a floor with one item this slot ignores taps.
            if (albums != null && albums.size() > 1 && !ClickUtils.isFastClick(R.id.iv_amusement)) {
                NewAlbumBean albumBean = albums.get(1);
                NewBannerBean bannerBean = new NewBannerBean(albumBean.getRelationInfo().getId(), albumBean.getRelationInfo().getTitle(), albumBean.getRelationInfo().getRelation_type(), albumBean.getRelationInfo().getRelation_val(), albumBean.getRelationInfo().getJump_url(), albumBean.getRelationInfo().getCover(), albumBean.getRelationInfo().getIntroduction());
                bannerBean.setFloorId(floorBean.getId());
                bannerBean.setRelationVal(albumBean.getRelationInfo().getRelation_val());
                BannerNavigator.navigateSimple(context, bannerBean, "click_home_floor_banner", 1);
            }

        });

        //有声
        audioImage.setOnClickListener(v -> {
            // Needs three albums, so index 2 is in range.
            if (albums != null && albums.size() > 2 && !ClickUtils.isFastClick(R.id.iv_audio)) {

                NewAlbumBean albumBean = albums.get(2);
                NewBannerBean bannerBean = new NewBannerBean(albumBean.getRelationInfo().getId(), albumBean.getRelationInfo().getTitle(), albumBean.getRelationInfo().getRelation_type(), albumBean.getRelationInfo().getRelation_val(), albumBean.getRelationInfo().getJump_url(), albumBean.getRelationInfo().getCover(), albumBean.getRelationInfo().getIntroduction());
                bannerBean.setFloorId(floorBean.getId());
                bannerBean.setRelationVal(albumBean.getRelationInfo().getRelation_val());
                BannerNavigator.navigateSimple(context, bannerBean, "click_home_floor_banner", 2);
            }
        });
    }

    /**
     * Replaces the floor as a whole: title, floor and album list; bean must be non-null. Only the
     * first three items are drawn, so a list of five loads indices 0 to 2 and ignores 3 and 4,
     * while a shorter list leaves the remaining slots with whatever image they had before.
     */
    @SuppressLint("SetTextI18n")
    public void setData(HomeFloorBean bean) {

        titleText.setText(bean.getTitle());
        // floorBean is assigned before albums, so by the time a click handler sees a non-empty
        // list the floor id is available.
        floorBean = bean;
        List<NewAlbumBean> items = bean.getItems();
        albums = items;
        if (items != null && items.size() != 0) {
            for (int i = 0; i < albums.size(); i++) {
                if (i == 0) {
                    // The cover path is reached through getRelationInfo().getCover(), so every
                    // album that is drawn needs both to be present.
                    GlideUtil.loadImage(context, albums.get(0).getRelationInfo().getCover().getPath(), videoImage);
                } else if (i == 1) {
                    GlideUtil.loadImage(context, albums.get(1).getRelationInfo().getCover().getPath(), amusementImage);
                } else if (i == 2) {
                    GlideUtil.loadImage(context, albums.get(2).getRelationInfo().getCover().getPath(), audioImage);
                }
            }
        }
    }

    /**
     * Set through setOnVideoClickListener and kept in this field.
     */
    public VideoClickListener videoListener;

    public void setOnVideoClickListener(VideoClickListener listener) {
        videoListener = listener;
    }

    /**
     * Two album callbacks, each given the album id and title as strings.
     */
    public interface VideoClickListener {
        void onAlbumSelected(String albumId, String albumTitle);

        void onAlbumAction(String albumId, String albumTitle);
    }
}
