/*
 * Shows a titled horizontal row of album items taken from a home floor, with a more button and
 * per-item navigation. The constructors store the context and call initViews, which inflates the
 * layout, wires the more button and then sets up the list, adapter and item spacing in initList.
 * setData later copies the floor's title and items into the shared items list and refreshes the
 * adapter. Tapping an item opens its detail screen and records a click_ip event with the item's
 * id.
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

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.JingangActivity;
import com.jalbetro.anime.ui.adapter.ipAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.SpUtils;

import app.util.DensityUtil2;
import app.util.EventTracker;

public class IpHomeListView extends LinearLayout {
    public TextView titleText;
    public RecyclerView list;
    public Context context;
    public HomeFloorBean homeFloor;
    public ipAdapter adapter;
    /**
     * Shared with the adapter by reference, so setData refills it in place and click positions
     * index the same list the adapter shows.
     */
    public List<NewAlbumBean> items = new ArrayList<>();


    public final void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_home_ip_list, this);
        list = findViewById(R.id.ry_list);
        titleText = findViewById(R.id.tv_title);
        findViewById(R.id.tv_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, JingangActivity.class);
                intent.putExtra("title", "好友相伴");
                // The title extra is fixed; the id comes from the floor's more link when setData
                // has supplied one, otherwise from the value saved under IpListId in SpUtils.
                if (homeFloor != null && homeFloor.getMore() != null) {
                    intent.putExtra("id", homeFloor.getMore().getRelation_val());
                } else {
                    intent.putExtra("id", (String) SpUtils.get("IpListId"));
                }
                context.startActivity(intent);

            }
        });
        initList();
    }

    public final void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(linearLayoutManager);
        list.addItemDecoration(getItemIpDecoration());
        adapter = new ipAdapter(context);
        adapter.setData(items);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new ipAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the adapter, which holds this same items list, so it
                // points at the tapped entry.
                NewAlbumBean newAlbumBean = items.get(position);
                DetialActivity.lauchActivity(context, newAlbumBean.getRelationInfo().getId(), newAlbumBean.getRelationType());

                // The tracked ip_id is the same relation id passed to the detail screen.
                HashMap<String, String> eventFields = new HashMap<>();
                eventFields.put("ip_id", newAlbumBean.getRelationInfo().getId());
                EventTracker.trackEvent(context, eventFields, "click_ip");
            }
        });
    }

    private RecyclerView.ItemDecoration getItemIpDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first item gets a left inset; every item gets a right one, so with
                // three items the row has 16dp before the first, 16dp between neighbours and 16dp
                // after the last.
                int index = parent.getChildAdapterPosition(view);
                //第一个额外设置左边间距
                if (index == 0) {
                    outRect.left = DensityUtil2.dp2px(context, 16.0F);
                }
                outRect.right = DensityUtil2.dp2px(context, 16.0F);
            }
        };
    }

    public void setData(HomeFloorBean data) {
        this.homeFloor = data;
        // data must not be null, since its title is read at once.
        titleText.setText(homeFloor.getTitle());
        // Clearing and refilling keeps the list instance the adapter holds instead of swapping in
        // the floor's own list.
        items.clear();
        List<NewAlbumBean> albumBeans = homeFloor.getItems();
        items.addAll(albumBeans);
        adapter.setData(items);
        adapter.notifyDataSetChanged();
        // Resets the horizontal scroll left over from earlier data when the view is filled again.
        list.scrollToPosition(0);
    }

    public IpHomeListView(Context context) {
        super(context);
        // Stored before initViews because initList builds the layout manager, adapter and click
        // handlers with this context.
        this.context = context;
        initViews();
    }

    public IpHomeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public IpHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public IpHomeListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }
}
