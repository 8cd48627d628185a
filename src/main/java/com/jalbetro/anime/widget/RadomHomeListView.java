/*
 * Hosts a vertical list of album items under a title, inflated from view_home_list, and turns taps
 * and load-more requests into actions. Every constructor stores the context and calls initViews,
 * which finds the list and title views and then builds the adapter, so those views exist before
 * initAdapter uses them. setData replaces the rows and appendData adds to them. When the adapter
 * asks for more rows, the request goes to whichever PreLoadListener was last set, and a tapped row
 * opens DetialActivity with that row's id and relation type.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.RandomAdapter;


import app.util.DensityUtil2;

public class RadomHomeListView extends LinearLayout {

    public RecyclerView recyclerView;
    public Context context;
    public TextView titleView;
    public RandomAdapter adapter;
    /**
     * Set through setPreLoadListener and null until then; load-more requests that arrive while it
     * is null are dropped.
     */
    public PreLoadListener preLoadListener;

    public RadomHomeListView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives every row a 22dp gap below it, converted to pixels for the current screen
                // density.
                outRect.bottom = DensityUtil2.dp2px(context, 22f);
            }
        };
    }


    public final void initViews() {
        inflate(getContext(), R.layout.view_home_list, this);
        recyclerView = findViewById(R.id.ry_list);
        titleView = findViewById(R.id.tv_title);
        initAdapter();
    }

    public final void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new RandomAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast relies on each adapter item being a NewAlbumBean that carries relation
                // info, since its id and type become the extras for DetialActivity.
                NewAlbumBean item = (NewAlbumBean) adapter.getItem(position);
                Intent intent = new Intent(context, DetialActivity.class);
                //把数据传入下一个页面
                intent.putExtra("id", item.getRelationInfo().getId());
                // A relation type of 1 is sent as the video code; any other value, such as 2, is
                // sent as the audio code.
                intent.putExtra("relationType", (item.getRelationInfo().getType() == 1 ? RelationTypeEnum.TYPE_VIDEO : RelationTypeEnum.TYPE_AUDIO).getCode());
                context.startActivity(intent);
            }
        });
        adapter.setLoadMoreListener(new RandomAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (preLoadListener != null) {
                    preLoadListener.onPreLoad();
                }
            }
        });
    }

    public void appendData(CommonListBean commonListBean) {
        // Passes the page's items to the adapter's addData so they follow the rows already shown.
        adapter.addData(commonListBean.getItems());
    }

    public void setData(CommonListBean commonListBean) {
        // setNewInstance makes this item list the whole data set, so earlier rows are dropped.
        adapter.setNewInstance(commonListBean.getItems());
    }


    public RadomHomeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public RadomHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public RadomHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    /**
     * Called when the adapter reports through its LoadMoreListener that it needs more rows.
     */
    public interface PreLoadListener {
        void onPreLoad();
    }

    public void setPreLoadListener(PreLoadListener preLoadListener) {
        this.preLoadListener = preLoadListener;
    }
}
