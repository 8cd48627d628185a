/*
 * Shows a titled two-column grid of album items and, when paging is on, a control that swaps in
 * the next block of items on each tap. setData loads a floor's items into allItems and fills
 * displayList with the first page. After that, the click handler moves offset forward and refills
 * displayList from allItems. The adapter is given displayList as its beans, so a tapped grid
 * position indexes into displayList to open that item's detail screen.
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
import com.jalbetro.anime.ui.adapter.EliteListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil2;

public class VideoHomeListView extends LinearLayout {

    private RecyclerView recyclerView;
    private TextView titleView;
    private EliteListAdapter adapter;
    /**
     * The items now on screen. The adapter is handed this same list, and it is cleared and
     * refilled in place on each page change.
     */
    private List<NewAlbumBean> displayList = new ArrayList<>();
    /**
     * Every item of the floor. In paged mode the tap handler may grow it by appending it to
     * itself, so pages can run past the original end.
     */
    private List<NewAlbumBean> allItems = new ArrayList<>();

    private int page = 1;
    private int pageSize = 4;
    /**
     * Index in allItems where the next page starts. setData leaves it at pageSize once the first
     * page is filled.
     */
    private int offset = 0;
    private LinearLayout changeListLayout;
    private LinearLayout titleLayout;
    private Context context;

    public VideoHomeListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VideoHomeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public VideoHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public VideoHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_home_list, this);
        recyclerView = findViewById(R.id.ry_list);
        titleView = findViewById(R.id.tv_title);
        changeListLayout = findViewById(R.id.ll_change_list);
        titleLayout = findViewById(R.id.ll_title);
        changeListLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early on an empty floor, where the loop below cannot grow the list and
                // the subList range would not exist.
                if (allItems.isEmpty()) {
                    return;
                }
                displayList.clear();
                // tmp keeps the start of the page to show. Example with 6 items and pageSize 4:
                // after setData, offset is 4. A tap gives tmp 4 and offset 8; the list doubles to
                // 12 and items 4, 5, 0, 1 are shown. The next tap gives tmp 8 and offset 12; the
                // list doubles to 24 and items 2, 3, 4, 5 follow.
                int tmp = offset;
                offset += pageSize;
                // The test is >=, so the list also grows when offset lands exactly on its size,
                // leaving it longer than the page end.
                while (offset >= allItems.size() && !allItems.isEmpty()) {
                    // append the list to itself (again, for a floor shorter than a page) so the next page wraps around
                    allItems.addAll(allItems);
                }
                // subList(tmp, offset) is in range because the loop left allItems longer than
                // offset.
                displayList.addAll(allItems.subList(tmp, offset));
                adapter.setBeans(displayList);
                adapter.notifyDataSetChanged();
            }
        });
        initRecyclerView();

    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtil2.dp2px(12.0F), DensityUtil2.dp2px(16.0F)));
        adapter = new EliteListAdapter(context, gridLayoutManager);
        adapter.setBeans(displayList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new EliteListAdapter.EliteItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter positions match displayList because the adapter was given that list. The
                // tapped item's relation id and type open its detail screen.
                NewAlbumBean newAlbumBean = displayList.get(position);
                DetialActivity.lauchActivity(context, newAlbumBean.getRelationInfo().getId(), newAlbumBean.getRelationType());
            }
        });
    }

    /**
     * Whether setData pages the items and shows the change-list control, as set by the last
     * setData call.
     */
    private boolean paged;
    /**
     * @param paged         是否分页
     */
    public void setData(HomeFloorBean homeFloorBean, int pageSize, boolean paged) {
        // Resets paging to the start with the given page size. allItems is refilled with the given
        // items, replacing those from an earlier call.
        this.paged = paged;
        // offset goes back to 0 so the first page starts at the first item.
        offset = 0;
        this.pageSize = pageSize;
        titleView.setText(homeFloorBean.getTitle());
        List<NewAlbumBean> list = homeFloorBean.getItems();
        // allItems is rebuilt from the floor, which also drops any copies the tap handler
        // appended.
        allItems.clear();
        allItems.addAll(list);
        displayList.clear();
        // The change-list control is shown only in paged mode; an unpaged floor shows every item
        // at once.
        changeListLayout.setVisibility(paged ? VISIBLE : GONE);
        if (!paged) {
            displayList.addAll(allItems);
            adapter.setBeans(displayList);
            adapter.notifyDataSetChanged();
            return;
        }
        // Example: 10 items with pageSize 4 show items 0 to 3. With 3 items all three are shown,
        // since a full page cannot be cut.
        if (list.size() > this.pageSize) {
            displayList.addAll(allItems.subList(offset, offset + this.pageSize));
        } else {
            displayList.addAll(allItems);
        }
        // offset moves to pageSize even when fewer items were shown. The first tap then starts at
        // index pageSize and reads from the copies made by the wrap-around loop.
        offset += this.pageSize;
        adapter.setBeans(displayList);
        adapter.notifyDataSetChanged();
    }
}
