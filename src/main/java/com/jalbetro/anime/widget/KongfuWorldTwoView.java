/*
 * A home-page floor widget showing a title and four image tiles. setData stores the floor bean and
 * its item list, clears the tiles and loads cover images for the first four items. Each tile's
 * click listener reads the item at its fixed index (0 to 3), builds a NewBannerBean from that
 * item's relation info and passes it to BannerNavigator.navigateSimple along with the tile index.
 * Clicks read the albums and floorBean fields at tap time, so they depend on setData having run.
 */
package com.jalbetro.anime.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

public class KongfuWorldTwoView extends LinearLayout {

    public TextView tvTitle;
    public ImageView ivVideo,ivAmusement,ivAudio,ivShop;
    /**
     * Taken from whichever constructor ran; used later for image loading in setData and for
     * navigation in the click handlers.
     */
    public Context context;

    /**
     * Set by setData; each click handler copies its id into the banner's floor id.
     */
    public HomeFloorBean floorBean;
    /**
     * Starts as an empty list, so a tap before setData returns at the size check. setData then
     * replaces it with the floor's own item list, which may be null.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();

    /**
     * Only stores the listener in videoClickListener.
     */
    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.videoClickListener = listener;
    }

    public OnVideoClickListener videoClickListener;

    /**
     * Every constructor records the context and then calls initViews, so each way of inflating
     * this view ends with the tiles found and wired.
     */
    public KongfuWorldTwoView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public KongfuWorldTwoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public KongfuWorldTwoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public KongfuWorldTwoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    /**
     * Inflates the layout with this view as its parent so the findViewById calls below find the
     * children. It is final because the constructors call it. The listeners are attached once and
     * read albums when tapped, so a later setData call needs no rewiring.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.view_kongfu_world_two, this);
        ivVideo = findViewById(R.id.iv_video);
        ivAmusement = findViewById(R.id.iv_amusement);
        ivAudio = findViewById(R.id.iv_audio);
        ivShop = findViewById(R.id.iv_shop);
        tvTitle = findViewById(R.id.tv_title);

        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils reports as too soon after the previous one is dropped.
                if(ClickUtils.isFastClick(R.id.iv_video))return;
                // Needs setData to have run with at least one item; an empty or null list is ignored.
                if(albums==null||albums.size()<1)return;
                // Tile 0 always maps to list index 0. The other tiles repeat this pattern with
                // indexes 1, 2 and 3.
                NewAlbumBean bean = albums.get(0);
                // The relation type arrives as a string and is converted with Integer.valueOf for
                // the constructor's int argument; the remaining fields are copied from the
                // relation info as they are.
                NewBannerBean bannerBean = new NewBannerBean(bean.getRelationInfo().getId(), bean.getRelationInfo().getTitle(), Integer.valueOf(bean.getRelationInfo().getRelation_type()), bean.getRelationInfo().getRelation_val(), bean.getRelationInfo().getJump_url(), bean.getRelationInfo().getCover(), bean.getRelationInfo().getIntroduction());
                bannerBean.setFloorId(floorBean.getId());
                bannerBean.setRelationVal(bean.getRelationInfo().getRelation_val());
                // The last argument is the tile's index, so it equals the list position used
                // above. All four tiles send the same event name.
                BannerNavigator.navigateSimple(context, bannerBean, "click_home_floor_banner", 0);
            }
        });

        ivAmusement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(R.id.iv_amusement))return;
                // Each tile needs a list long enough to reach its own index. For example, with 3
                // items the shop tile (index 3, needing 4) ignores taps while the other three
                // tiles work.
                if(albums==null||albums.size()<2)return;
                NewAlbumBean bean = albums.get(1);
                NewBannerBean bannerBean = new NewBannerBean(bean.getRelationInfo().getId(), bean.getRelationInfo().getTitle(), Integer.valueOf(bean.getRelationInfo().getRelation_type()), bean.getRelationInfo().getRelation_val(), bean.getRelationInfo().getJump_url(), bean.getRelationInfo().getCover(), bean.getRelationInfo().getIntroduction());
                bannerBean.setFloorId(floorBean.getId());
                bannerBean.setRelationVal(bean.getRelationInfo().getRelation_val());
                BannerNavigator.navigateSimple(context, bannerBean, "click_home_floor_banner", 1);
            }
        });

        ivAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(R.id.iv_audio))return;
                if(albums==null||albums.size()<3)return;
                NewAlbumBean bean = albums.get(2);
                NewBannerBean bannerBean = new NewBannerBean(bean.getRelationInfo().getId(), bean.getRelationInfo().getTitle(), Integer.valueOf(bean.getRelationInfo().getRelation_type()), bean.getRelationInfo().getRelation_val(), bean.getRelationInfo().getJump_url(), bean.getRelationInfo().getCover(), bean.getRelationInfo().getIntroduction());
                bannerBean.setFloorId(floorBean.getId());
                bannerBean.setRelationVal(bean.getRelationInfo().getRelation_val());
                BannerNavigator.navigateSimple(context, bannerBean, "click_home_floor_banner", 2);
            }
        });

        ivShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(R.id.iv_shop))return;
                if(albums==null||albums.size()<4)return;
                NewAlbumBean bean = albums.get(3);
                NewBannerBean bannerBean = new NewBannerBean(bean.getRelationInfo().getId(), bean.getRelationInfo().getTitle(), Integer.valueOf(bean.getRelationInfo().getRelation_type()), bean.getRelationInfo().getRelation_val(), bean.getRelationInfo().getJump_url(), bean.getRelationInfo().getCover(), bean.getRelationInfo().getIntroduction());
                bannerBean.setFloorId(floorBean.getId());
                bannerBean.setRelationVal(bean.getRelationInfo().getRelation_val());
                BannerNavigator.navigateSimple(context, bannerBean, "click_home_floor_banner", 3);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void setData(HomeFloorBean bean) {
        // The title is set before the empty-list check, so a floor with no items still shows its
        // title.
        tvTitle.setText(bean.getTitle());
        floorBean = bean;
        // Clearing all four tiles first means a reused view does not keep the previous floor's
        // covers when the new floor has fewer items.
        ivVideo.setImageDrawable(null);
        ivAmusement.setImageDrawable(null);
        ivAudio.setImageDrawable(null);
        ivShop.setImageDrawable(null);
        // This stores the bean's own list reference; it does not take a copy.
        albums = bean.getItems();
        if(albums==null||albums.size()==0) {
            return;
        }
        // Only the first four items get a tile and extras are ignored. With fewer than four, the
        // remaining tiles are left blank.
        for (int i = 0; i < albums.size(); i++) {
            // The loop runs up to the list size, so with two items only the first two branches run
            // and the other tiles stay cleared.
            if(i==0){
                GlideUtil.loadImage(context, albums.get(0).getRelationInfo().getCover().getPath(), ivVideo);
            } else if(i==1){
                GlideUtil.loadImage(context, albums.get(1).getRelationInfo().getCover().getPath(), ivAmusement);
            } else if(i==2){
                GlideUtil.loadImage(context, albums.get(2).getRelationInfo().getCover().getPath(), ivAudio);
            } else if(i==3){
                GlideUtil.loadImage(context, albums.get(3).getRelationInfo().getCover().getPath(), ivShop);
            }
        }
    }

    /**
     * Callbacks for playing and pausing, each given a chapter id and a video url.
     */
    public interface OnVideoClickListener {
        void onVideoPlay(String chapterId, String videoUrl);
        void onVideoPause(String chapterId, String videoUrl);
    }
}
