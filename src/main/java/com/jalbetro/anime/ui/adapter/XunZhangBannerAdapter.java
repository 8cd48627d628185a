/*
 * Shows MadelInfoBean entries in a banner, each with a cover image and a level icon. onBindView
 * picks one of two image sets from is_get: the unlock image and _sel icons when true, the locked
 * image and _nor icons otherwise. The icon is chosen by getRare values 1, 2 or 3. Images load
 * through GlideUtil using the context given to the constructor.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.utils.GlideUtil;
import com.velrero.net.bean.MadelInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class XunZhangBannerAdapter extends BannerAdapter<MadelInfoBean, XunZhangBannerAdapter.BannerViewHolder> {

    /**
     * Stored from the constructor and passed to every GlideUtil call instead of the holder view's
     * context.
     */
    public Context context;
    public List<MadelInfoBean> items;

    public XunZhangBannerAdapter(List<MadelInfoBean> mDatas, Context mContext) {
        super(mDatas);
        items = mDatas;
        context = mContext;
    }

    @Override
    public void onBindView(BannerViewHolder holder, MadelInfoBean data, int position, int size) {

        if (data.is_get()) {
            // A null image skips the load, so a recycled holder keeps whatever cover it showed
            // before.
            if (data.getUnlock_image()!=null){
                GlideUtil.loadImage(context, data.getUnlock_image().getPath(), holder.coverView);
            }

            // Rare values other than 1, 2 or 3 load no icon and leave levelView unchanged; for
            // example, rare 0 keeps the previous icon of a reused holder.
            if (data.getRare() == 1) {
                GlideUtil.loadImage(context, R.mipmap.ic_xunzhang_normal_sel, holder.levelView);
            } else if (data.getRare() == 2) {
                GlideUtil.loadImage(context, R.mipmap.ic_xunzhang_rare_sel, holder.levelView);
            }else if (data.getRare() == 3) {
                GlideUtil.loadImage(context, R.mipmap.ic_xunzhang_valueable_sel, holder.levelView);
            }

        } else {

            if (data.getLocked_image()!=null){
                GlideUtil.loadImage(context, data.getLocked_image().getPath(), holder.coverView);
            }

            if (data.getRare() == 1) {
                GlideUtil.loadImage(context, R.mipmap.ic_xunzhang_normal_nor, holder.levelView);
            } else if (data.getRare() == 2) {
                GlideUtil.loadImage(context, R.mipmap.ic_xunzhang_rare_nor, holder.levelView);
            }else if (data.getRare() == 3) {
                GlideUtil.loadImage(context, R.mipmap.ic_xunzhang_valueable_nor, holder.levelView);
            }


        }


        holder.coverView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });


    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_xun_zhang_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Both views are looked up once per holder, from iv_cover and iv_level in
     * item_xun_zhang_banner.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public ImageView levelView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            levelView = itemView.findViewById(R.id.iv_level);
        }
    }
}
