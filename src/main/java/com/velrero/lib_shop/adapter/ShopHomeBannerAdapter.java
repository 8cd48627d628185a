/*
 * Banner adapter for the shop home page. Each page loads its banner image with rounded corners and
 * shows the default image while loading or on failure. A tap hands the banner to the
 * ShopBannerClickUtils singleton. setBanners replaces the banner data and keeps a reference to the
 * list.
 */
package com.velrero.lib_shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velrero.lib_shop.R;
import com.velrero.lib_shop.utils.ShopBannerClickUtils;
import com.velrero.net.bean.ShopBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShopHomeBannerAdapter extends BannerAdapter<ShopBannerBean, ShopHomeBannerAdapter.BannerHolder> {

    /**
     * Set only by setBanners; a list given to the constructor does not set it.
     */
    public List<ShopBannerBean> banners;

    public ShopHomeBannerAdapter(List<ShopBannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerHolder holder, ShopBannerBean banner, int position, int size) {
        // RoundedCorners takes a radius in pixels, here 12. The same default image is used for
        // both the placeholder and the error image, so a failed load still shows it.
        Glide.with(holder.cover)
                .load(banner.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)
                .into(holder.cover);

        // 设置点击事件
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped view's context together with the banner bound to this page.
                ShopBannerClickUtils.INSTANCE.onBannerClick(v.getContext(), banner);
            }
        });
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_home_banner, parent, false);
        return new BannerHolder(itemView);
    }

    /**
     * setDatas updates what the banner shows; the field just keeps the same list.
     */
    public void setBanners(List<ShopBannerBean> banners) {
        this.setDatas(banners);
        this.banners = banners;
    }

    /**
     * Holds the cover ImageView found once when the page view is created.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView cover;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }

}
