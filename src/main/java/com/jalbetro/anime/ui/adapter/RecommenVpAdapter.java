/*
 * A ViewPager adapter that inflates one item_recommend page for each SuggestBean. Each page shows
 * the cover, the title, a listen or watch label and a horizontal list of tags from
 * AlbumTagAdapter. A tap on ll_play goes to the OnChildClickListener with that view id and the
 * page index. A tap on a tag opens SearchActiviy with the tag text. Pages are plain views added to
 * the container in instantiateItem and removed in destroyItem, and isViewFromObject matches them
 * by identity.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.SuggestBean;
import com.jalbetro.anime.ui.activity.SearchActiviy;
import com.jalbetro.anime.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RecommenVpAdapter extends PagerAdapter {

    public Context context;

    /**
     * The list reference is held as given, and getCount reads its size each time.
     */
    public List<SuggestBean> suggests;
    public LayoutInflater inflater;
    public OnChildClickListener itemClickListener;

    public RecommenVpAdapter(Context context, List<SuggestBean> suggests) {
        this.context = context;
        this.suggests = suggests;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return suggests.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The click listener needs this copy, because position is reassigned further down and so
        // cannot be captured by the anonymous class.
        int index=position;

        View itemView = inflater.inflate(R.layout.item_recommend, container, false);
        RoundedImageView imageView = itemView.findViewById(R.id.iv_album_img);

        LinearLayout layout_play = itemView.findViewById(R.id.ll_play);
        TextView nameView = itemView.findViewById(R.id.tv_name);
        TextView playView = itemView.findViewById(R.id.tv_play);
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
        layout_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null)return;
                itemClickListener.onChildClick(R.id.ll_play,index);
            }
        });

        // The tag list is built with the unmodified position.
        setupTagList(recyclerView,position);
        position = position % suggests.size();
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.loadImage(context, suggests.get(index).getCover().getPath(), imageView);

        nameView.setText(suggests.get(index).getTitle());
        // "点击收听" is shown when relation_type equals the TYPE_AUDIO code, and "点击观看" otherwise.
        playView.setText(RelationTypeEnum.TYPE_AUDIO.getCode() == suggests.get(index).getRelation_type() ? "点击收听" : "点击观看");
        // The view must be added to the container and also returned, because isViewFromObject
        // compares the returned object with the page view.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setOnItemClickListener(OnChildClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnChildClickListener {
        void onChildClick(int viewId,int position);
    }

    /**
     * Each call builds a new AlbumTagAdapter with a horizontal LinearLayoutManager and fills it
     * with the tags from relation_info of the suggestion at index.
     */
    public final void setupTagList(RecyclerView recyclerView, int index) {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new AlbumTagAdapter(context,false);
        LinearLayoutManager lm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(suggests.get(index).getRelation_info().getTags());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped tag string is passed to SearchActiviy along with the fixed value 0.
                SearchActiviy.lauchActivity(context, (String) adapter.getItem(position),0);
            }
        });
    }
}
