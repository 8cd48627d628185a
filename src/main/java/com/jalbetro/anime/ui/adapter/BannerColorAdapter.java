package com.jalbetro.anime.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.ColorInfo;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Home top banner whose page colours the header follows. It is built with the ColorInfo list and
 * may then be handed the plain cover URLs through Banner.setDatas, so a page is either one.
 */
public class BannerColorAdapter extends BannerImageAdapter<Object> {

    @SuppressWarnings("unchecked")
    public BannerColorAdapter(List<?> datas) {
        super((List<Object>) datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        String url = data instanceof ColorInfo ? ((ColorInfo) data).getImgUrl() : String.valueOf(data);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)
                .into(holder.imageView);
    }
}
