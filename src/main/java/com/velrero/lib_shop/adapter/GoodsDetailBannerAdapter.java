/*
 * A banner adapter for goods-detail images. Each page loads its image URI with Glide, and tapping
 * it opens an XPopup image viewer over imageUris starting at that page's position. setImages swaps
 * the banner data and rebuilds imageUris in the same order, so viewer positions match banner
 * positions. While the viewer pages through images, its source-view callback finds the attached
 * banner page for the current position and sets it as the viewer's source view.
 */
package com.velrero.lib_shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.velrero.lib_shop.R;
import com.velrero.net.bean.GoodsImage;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public class GoodsDetailBannerAdapter extends BannerAdapter<GoodsImage, GoodsDetailBannerAdapter.GoodsImageHolder> {

    public List<GoodsImage> images;
    /**
     * Filled only by setImages; a list passed only through the constructor leaves this empty for
     * the viewer.
     */
    public ArrayList<Object> imageUris = new ArrayList<>();

    public GoodsDetailBannerAdapter(List<GoodsImage> datas) {
        super(datas);
    }

    @Override
    public void onBindView(GoodsImageHolder holder, GoodsImage image, int position, int size) {
        // 图片加载自己实现
        Glide.with(holder.cover)
                .load(image.getUri())
                .into(holder.cover);
        // The listener captures this binding's holder and position, which the viewer uses as its
        // start index and as the route to the banner's RecyclerView.
        holder.cover.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showImageViewer(v.getContext(), holder.cover, position, imageUris, holder);
            }
        });
    }

    @Override
    public GoodsImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_banner, parent, false);
        return new GoodsImageHolder(itemView);
    }

    /**
     * The banner data and the URI list are reset together. For example, three images give three
     * URIs at indexes 0 to 2, matching the page positions passed to the viewer.
     */
    public void setImages(List<GoodsImage> images) {
        this.setDatas(images);
        this.images = images;
        // Clearing before refilling keeps URIs from an earlier call out of the viewer.
        imageUris.clear();
        for (GoodsImage image : images) {
            imageUris.add(image.getUri());
        }
    }

    /**
     * Caches the cover ImageView so binding does not look it up again.
     */
    public class GoodsImageHolder extends RecyclerView.ViewHolder {
        public ImageView cover;

        public GoodsImageHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }

    public void showImageViewer(Context context, ImageView clickedImageView, int position, ArrayList<Object> imageUris, GoodsImageHolder holder) {
        // isDestroyOnDismiss(true) discards the popup when it closes, so each tap builds a fresh
        // viewer.
        new XPopup.Builder(context).isDestroyOnDismiss(true).
                asImageViewer(clickedImageView, position, imageUris, false, true, -1, -1, ConvertUtils.dp2px(10f), true, Color.rgb(32, 36, 46),
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Finds the banner's own RecyclerView and passes the attached page
                                // whose real position matches the viewer's current position to
                                // updateSrcView, so the popup is tied to the page now shown.
                                RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                                    View child = recyclerView.getChildAt(i);
                                    RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(child);
                                    int adapterPos = recyclerView.getChildAdapterPosition(child);
                                    // Children with NO_POSITION are skipped. getRealPosition turns
                                    // the banner's adapter position into a data index before it is
                                    // compared with the viewer's position, and the loop stops at
                                    // the first match.
                                    if (childHolder instanceof GoodsImageHolder && adapterPos != RecyclerView.NO_POSITION
                                            && GoodsDetailBannerAdapter.this.getRealPosition(adapterPos) == position) {
                                        popupView.updateSrcView(((GoodsImageHolder) childHolder).cover);
                                        break;
                                    }
                                }
                            }
                        }, new SmartGlideImageLoader(true, R.mipmap.ic_default), null).show();
    }

}
