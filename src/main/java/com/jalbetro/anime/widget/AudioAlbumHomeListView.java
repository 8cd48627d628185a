/*
 * Shows one recommendation section as a titled three-column grid of albums and opens the detail
 * screen for a tapped album. setData fills in the title and refills the shared items list, and
 * that same list becomes the adapter's data, so the click handler can look up a tapped position
 * directly in items. The layout is inflated and the grid is set up once in the constructor, so
 * setData can be called again to swap the section's contents.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.RecommendBean;
import com.jalbetro.anime.mvp.bean.RecommendListBean;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.AudioAlbumAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class AudioAlbumHomeListView extends LinearLayout {

    private TextView titleView;
    private RecyclerView recyclerView;

    private AudioAlbumAdapter adapter;
    /**
     * Backing list for both the adapter and the click handler. setData refills it in place instead
     * of replacing it, so the same instance stays shared between them.
     */
    private List<RecommendBean> items = new ArrayList<>();
    private Context context;

    public AudioAlbumHomeListView(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    public AudioAlbumHomeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    public AudioAlbumHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public AudioAlbumHomeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_home_list, this);
        recyclerView = findViewById(R.id.ry_list);
        titleView = findViewById(R.id.tv_title);

        setupList();
    }

    private void setupList() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        // The decoration gets the same span count of 3 as the layout manager, with two 10dp
        // spacing values.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, SmartUtil.dp2px(10.0F), SmartUtil.dp2px(10.0F)));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AudioAlbumAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // After setData, position indexes items, which is the list the adapter was given
                // through setNewInstance. The album's id and type go to DetialActivity as the "id"
                // and "relationType" extras.
                RecommendBean bean = items.get(position);
                Intent intent = new Intent(context, DetialActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("relationType", bean.getType());
                context.startActivity(intent);
            }
        });
    }

    public void setData(RecommendListBean listBean){

        // A null bean or a null list throws here or at addAll. An empty list clears the grid but
        // keeps the title.
        titleView.setText(listBean.getName());
        List<RecommendBean> recommendBeans = listBean.getList();
        items.clear();
        items.addAll(recommendBeans);
        adapter.setNewInstance(items);
    }
}
