/*
 * Feeds NewAlbumBean items to a banner view: onCreateHolder inflates a layout holding one image,
 * and onBindView loads each item's relation cover into it and attaches a click handler. A click
 * records two analytics events. When the item has relation info, the click also copies that info
 * into a NewBannerBean and hands it to BannerNavigator with the slot position.
 */
package com.jalbetro.anime.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.util.BannerNavigator;
import app.util.UmengEvents;

public class HomeBannerAdapter extends BannerAdapter<NewAlbumBean, HomeBannerAdapter.BannerHolder> {


    /**
     * References the same list passed to the constructor; the click handler reads from it by index
     * instead of using the bound data argument.
     */
    public List<NewAlbumBean> items;

    public HomeBannerAdapter(List<NewAlbumBean> mDatas) {
        super(mDatas);
        items = mDatas;
    }

    @Override
    public void onBindView(BannerHolder holder, NewAlbumBean data, int position, int size) {
        // A null relation info gives Glide a null model, so the ic_default drawables stand in;
        // corners are rounded with a radius of 20.
        Glide.with(holder.coverView)
                .load(data.getRelationInfo() != null ? data.getRelationInfo().getCover().getPath() : null)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)
                .into(holder.coverView);
        holder.coverView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UmengEvents.onEvent(holder.coverView.getContext(), "UM_CLICK_HOME_BANNER");
                UmengEvents.onEvent(holder.coverView.getContext(), "UM_CLICK_HOME_TOPBANNER");


                // The position is captured at bind time, so the click reads whatever item sits at
                // that index in items when tapped; without relation info, only the events are
                // logged.
                if (items.get(position).getRelationInfo() != null) {
                    // The last constructor argument is passed as an empty string, and the slug is
                    // set through a separate setter after construction.
                    NewBannerBean bannerBean = new NewBannerBean(items.get(position).getRelationInfo().getId(),
                            items.get(position).getRelationInfo().getTitle(), items.get(position).getRelationInfo().getRelation_type(),
                            items.get(position).getRelationInfo().getRelation_val(), items.get(position).getRelationInfo().getJump_url(),
                            items.get(position).getRelationInfo().getCover(), "");
                    bannerBean.setSlug(items.get(position).getRelationInfo().getRelation_slug());
                    BannerNavigator.navigateSimple(holder.coverView.getContext(), bannerBean, "click_home_top_banner", position);
                }

            }
        });
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_banner, parent, false);
        return new BannerHolder(view);
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
