/*
 * Shows a titled vertical list of weekly-update album items, pageSize at a time, with a
 * change-list control that steps to the next page. setData resets to page 1 and fills displayList
 * from allItems. The click handler moves page forward and reloads displayList, wrapping to page 1
 * when a full next page is not available. displayList is given to the adapter through
 * setNewInstance, and item taps read from it to open the detail screen.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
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
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.WeekUpdateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil2;

public class WeekUpdateHomeListView extends LinearLayout {

    private RecyclerView recyclerView;
    private TextView titleView;
    private WeekUpdateAdapter adapter;

    private int page = 1;
    /**
     * Pages are counted from 1, and page N covers allItems indexes (N-1)*pageSize up to, but not
     * including, N*pageSize.
     */
    private int pageSize = 2;

    private List<NewAlbumBean> displayList = new ArrayList<>();
    private List<NewAlbumBean> allItems = new ArrayList<>();

    private LinearLayout changeListLayout;
    private Context context;
    public WeekUpdateHomeListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public WeekUpdateHomeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    public WeekUpdateHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    public WeekUpdateHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;

        initView();
    }
    private void initView() {
        inflate(getContext(), R.layout.view_home_list,this);
        recyclerView = findViewById(R.id.ry_list);
        titleView = findViewById(R.id.tv_title);
        changeListLayout = findViewById(R.id.ll_change_list);
        changeListLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with 5 items: page 2 needs 4 items and shows indexes 2 and 3. Page 3
                // needs 6, so it wraps to page 1 and shows 0 and 1.
                page++;
                displayList.clear();
                // Only a full page is shown here; a shorter remainder falls through to the wrap
                // branch.
                if (allItems.size() >= page * pageSize) {
                    displayList.addAll(allItems.subList((page-1) * pageSize,page * pageSize));
                    adapter.setNewInstance(displayList);
                    adapter.notifyDataSetChanged();

                } else {
                    // not enough items for the next page, start over from the first one
                    page = 1;
                    // Shows up to pageSize items, or all of them when there are fewer.
                    displayList.addAll(allItems.subList(0, Math.min(allItems.size(), page * pageSize)));
                    adapter.setNewInstance(displayList);
                    adapter.notifyDataSetChanged();
                }



            }
        });
        initRecyclerView();
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The decoration from getItemDecoration adds a bottom gap between rows.
        recyclerView.addItemDecoration(getItemDecoration());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new WeekUpdateAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions come from displayList because that list was handed to the adapter. The
                // tapped album's relation id and type open its detail screen.
                NewAlbumBean newAlbumBean = displayList.get(position);
                DetialActivity.lauchActivity(context, newAlbumBean.getRelationInfo().getId(), newAlbumBean.getRelationType());
            }
        });

    }


    private RecyclerView.ItemDecoration getItemDecoration(){
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each row except the last gets a 22dp bottom gap, so no space trails the final
                // item.
                if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                    outRect.bottom = DensityUtil2.dp2px(context, 22.0F);
                }
            }
        };
    }


    /**
     * Loads a floor and shows its first page. page is reset so that the next tap on the
     * change-list control moves to page 2.
     */
    public void setData(HomeFloorBean homeFloorBean) {
        List<NewAlbumBean> list = homeFloorBean.getItems();
        page  = 1;
        titleView.setText(homeFloorBean.getTitle());
        allItems.addAll(list);
        displayList.clear();
        // Example: 5 items show indexes 0 and 1, while a single item is shown on its own, since a
        // full page cannot be cut.
        if (allItems.size() > pageSize) {
            displayList.addAll(allItems.subList(0, page * pageSize));
        } else {
            displayList.addAll(allItems);
        }
        // The adapter takes displayList itself, so the click handler's clear and addAll change the
        // same list it shows.
        adapter.setNewInstance(displayList);
    }
}
