/*
 * Shows one banner image for a home-page floor and turns a tap anywhere on it into navigation plus
 * an analytics event. initViews inflates the layout and, once the image has been measured, sets
 * its height to a fifth of its width. Touches are intercepted from all children and judged in
 * onTouchEvent: an up or second-finger-down within CLICK_SLOP of the down counts as a click and
 * calls onBannerClick. onBannerClick converts the first item that setData stored into a
 * NewBannerBean and hands it to BannerNavigator, so setData must run before a tap can navigate.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.BannerNavigator;
import app.util.UmengEvents;

public class HomeAdCenterBannerView extends LinearLayout {

    public LinearLayout adCenterLayout;
    public RoundedImageView bannerImage;
    public TextView textView;

    /**
     * Value 1 selects the mid-banner event id; any other value selects the bottom-banner id.
     */
    public int position; // 位置
    public NewAlbumBean albumBean;
    public HomeFloorBean floorBean;

    public Context context;

    public HomeAdCenterBannerView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public HomeAdCenterBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public HomeAdCenterBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public HomeAdCenterBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.view_home_center_banner, this);

        adCenterLayout = findViewById(R.id.ll_ad_center);
        bannerImage = findViewById(R.id.banner_center);
        // Registering a listener marks the image clickable; the tap itself is handled in
        // onTouchEvent, because this parent intercepts every event.
        bannerImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Posted so the measured width is available: a width of 1000px gives a height of 200px.
        bannerImage.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bannerImage.getLayoutParams();
                int height = (int) (bannerImage.getMeasuredWidth() / (5f));
                para.height = height;
                bannerImage.setLayoutParams(para);
            }
        });


    }


    //click action
    public void onBannerClick() {
        String userEventId = position == 1 ? "UM_CLICK_HOME_MIDBANNER" : "UM_CLICK_HOME_BOTTOMBANNER";
        UmengEvents.onEvent(context, userEventId);

        if(albumBean!=null){
            NewBannerBean bean = new NewBannerBean(albumBean.getRelationInfo().getId(),albumBean.getRelationInfo().getTitle(),
                    albumBean.getRelationInfo().getRelation_type(), albumBean.getRelationInfo().getRelation_val(),
                    albumBean.getRelationInfo().getJump_url(), albumBean.getRelationInfo().getCover(),albumBean.getRelationInfo().getIntroduction());
            // floorBean is set in the same setData call as albumBean, so it is non-null whenever
            // albumBean is.
            bean.setFloorId(floorBean.getId());
            // Falls back to relation_slug when the relation info has no slug.
            bean.setSlug(albumBean.getRelationInfo().getSlug()==null?albumBean.getRelationInfo().getRelation_slug():albumBean.getRelationInfo().getSlug());
            BannerNavigator.navigateSimple(context, bean, "click_home_floor_banner", 0);
        }
    }

    public final static int CLICK_SLOP = 100;
    public int downX = 0, downY = 0, upX = 0, upY = 0;
    private boolean gestureEnded = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true steals every touch from child views so onTouchEvent sees the whole
        // gesture.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Cleared on each new down so the flag limits clicks to one per gesture.
                gestureEnded = false;
                break;
            // A second finger ends the gesture early; gestureEnded stops the later ACTION_UP from
            // firing a second click.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
                if (gestureEnded) {
                    break;
                }
                gestureEnded = true;
                upX = (int) event.getX();
                upY = (int) event.getY();
                // Down at (10,10) and up at (80,50) give deltas 70 and 40, both within 100, so it
                // counts as a click.
                if (Math.abs(upX - downX) <= CLICK_SLOP && Math.abs(upY - downY) <= CLICK_SLOP) {
                    onBannerClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Tracked during moves, but the click check only uses the coordinates read at up
                // or pointer-down.
                upX = (int) event.getX();
                upY = (int) event.getY();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }


    public void setData(HomeFloorBean bean) {
        this.floorBean = bean;
        // get(0) on an empty items list throws IndexOutOfBoundsException; the null check only
        // covers a null first entry.
        albumBean = bean.getItems().get(0);
        if (albumBean == null) {
            return;
        }
        // Loads the cover path into the banner; the image is set only here, not in initViews.
        Glide.with(context).load(albumBean.getRelationInfo().getCover().getPath()).into(bannerImage);
    }
}
