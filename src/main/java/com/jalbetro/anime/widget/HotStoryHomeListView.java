/*
 * A LinearLayout that shows a titled two-column grid of recommendation items and opens a detail
 * screen when one is tapped. Every constructor saves the context and calls initViews. initViews
 * inflates the layout into this view, finds the title and list, and calls setupList to build the
 * grid, spacing, adapter and click handler. setData swaps in a new title and new items by
 * refilling the same list the adapter and click handler read.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil2;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.RecommendBean;
import com.jalbetro.anime.mvp.bean.RecommendListBean;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.AudioAlbumAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HotStoryHomeListView   extends LinearLayout {

    public  TextView titleView;
    public  RecyclerView recyclerView ;
    public  AudioAlbumAdapter eliteAdapter;
    /**
     * Handed to the adapter and indexed by the click listener, so it is refilled in place rather
     * than replaced.
     */
    public  List<RecommendBean> items =new ArrayList<RecommendBean>();
    public Context  context;

    public final void initViews(){
        // Inflating with this view as root attaches the layout's children, so the findViewById
        // calls below find them.
        LinearLayout.inflate(getContext(), R.layout.view_home_list, this);
        recyclerView = (RecyclerView) findViewById(R.id.ry_list);
         titleView = (TextView) findViewById(R.id.tv_title);
        setupList();
    }

    public HotStoryHomeListView(Context  context) {
        super(context);
        this.context = context;
        initViews();
    }

    public final void setupList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Two columns with 10dp horizontal and vertical spacing; the first argument matches the
        // grid's span count of 2.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtil2.dp2px(10f), DensityUtil2.dp2px(10f)));
        eliteAdapter = new AudioAlbumAdapter(context);
        eliteAdapter.setNewInstance(items);
        recyclerView.setAdapter(eliteAdapter);
        eliteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes items directly because the adapter shows that same list.
                RecommendBean recommendBean = items.get(position);
                Intent intent = new Intent(context, DetialActivity.class);
                // The detail screen receives the item's id and type as extras.
                intent.putExtra("id",recommendBean.getId());
                intent.putExtra("type",recommendBean.getType());
                context.startActivity(intent);
            }
        });
    }
    public void  setData(RecommendListBean recommendListBean) {
        titleView.setText(recommendListBean.getName());
        List<RecommendBean> list = recommendListBean.getList();
        // clear then addAll keeps the same list object, and notifyDataSetChanged redraws every
        // row.
        items.clear();
        items.addAll(list);
        eliteAdapter.notifyDataSetChanged();
    }

    public HotStoryHomeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public HotStoryHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public HotStoryHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }
}
