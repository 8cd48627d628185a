/*
 * Shows one home floor as a titled three-column grid of albums. A floor can be paged, so that a
 * change control steps through it a page at a time. allItems holds the floor's albums; shownItems
 * holds the current page and is both what the adapter draws and what the click handler indexes by
 * position. setData resets paging and shows the first page, and each later tap on changeView shows
 * the next pageSize albums, wrapping to the start by appending allItems to itself. A tapped album
 * opens DetialActivity with its relation id and relation type.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.AudioAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class AudioHomeListView extends LinearLayout {

    private LinearLayout titleLayout, changeView;
    private TextView titleView;
    private RecyclerView recyclerView;

    private AudioAdapter adapter;
    /**
     * The current page. It is cleared and refilled in place, and the item click handler reads from
     * it by position.
     */
    private List<NewAlbumBean> shownItems = new ArrayList<>();
    /**
     * This view's own copy of the floor's albums, so the doubling in the change handler grows this
     * list and not the one held by the floor bean.
     */
    private List<NewAlbumBean> allItems = new ArrayList<>();
    private Context context;

    private int pageSize = 6;
    /**
     * Index in allItems where the next page starts. setData leaves it at pageSize after it shows
     * the first page.
     */
    private int pageOffset = 0;
    private boolean paged;

    public AudioHomeListView(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    public AudioHomeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    public AudioHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public AudioHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_home_list, this);
        recyclerView = findViewById(R.id.ry_list);
        titleView = findViewById(R.id.tv_title);
        changeView = findViewById(R.id.ll_change_list);
        titleLayout = findViewById(R.id.ll_title);

        setupList();
    }

    private void setupList() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, SmartUtil.dp2px(14.0F), SmartUtil.dp2px(18.0F)));
        adapter = new AudioAdapter(context, layoutManager);
        adapter.setItems(shownItems);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new AudioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewAlbumBean itemBean = shownItems.get(position);
                DetialActivity.lauchActivity(context, itemBean.getRelationInfo().getId(), itemBean.getRelationType());
            }
        });

        changeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty floor leaves the current page as it is. Without this return, shownItems
                // would be cleared, and subList on an empty list with a nonzero end would throw.
                if(allItems.isEmpty()){
                    return;
                }
                shownItems.clear();
                int start = pageOffset;
                pageOffset += pageSize;
                // Appending the list to itself (again, for a floor shorter than a page) pushes its
                // end past pageOffset, so subList stays in range and the page wraps round to the
                // first items.
                while(pageOffset >= allItems.size() && !allItems.isEmpty()){
                    //循环起来
                    allItems.addAll(allItems);
                }
                // Example with 10 albums and a pageSize of 6: setData shows items 0-5 and leaves
                // pageOffset at 6. The first tap sets pageOffset to 12, doubles allItems to 20,
                // and shows items 6-9 then 0-1. The next tap takes positions 12-17, which are
                // items 2-7.
                shownItems.addAll(allItems.subList(start, pageOffset));
                adapter.setItems(shownItems);
                adapter.notifyDataSetChanged();

            }
        });
    }

    public void setData(HomeFloorBean floorBean, int pageSize, boolean paged) {

        this.paged = paged;
        // Reset so that a new floor starts from its first page, whatever the previous floor had
        // reached.
        pageOffset = 0;
        this.pageSize = pageSize;
        titleView.setText(floorBean.getTitle());
        List<NewAlbumBean> items = floorBean.getItems();
        allItems.clear();
        allItems.addAll(items);
        shownItems.clear();

        // Only paged floors get the change control; an unpaged floor shows every album at once.
        changeView.setVisibility(paged? View.VISIBLE: View.GONE);

        if(!paged){
            shownItems.addAll(allItems);
            adapter.setItems(shownItems);
            adapter.notifyDataSetChanged();
            return;
        }

        // A floor no longer than one page is shown whole. With exactly pageSize albums, the first
        // tap wraps straight back to the same albums.
        if(items.size() > pageSize) {
            shownItems.addAll(allItems.subList(pageOffset, pageSize + pageOffset));
        } else {
            shownItems.addAll(allItems);
        }

        // Advanced even when the whole floor fit, so the next tap starts past the first page and
        // relies on the wrap-around.
        pageOffset += pageSize;

        adapter.setItems(shownItems);
        adapter.notifyDataSetChanged();
    }
}
