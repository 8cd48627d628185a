/*
 * Shows a bottom-anchored, non-cancelable sheet with a four-column grid of background items that
 * the host fills and pages through a BackgroundListener. The host shows the dialog so onCreate
 * builds the views and adapter, then pushes data: setItems for the first page or a
 * pull-to-refresh, and addItems for each load-more. Each of these also ends the matching spinner.
 * Tapping a cell makes it the single selection and sends a preview, the tick button commits it,
 * the close button cancels, and both buttons reset page to 1 before dismissing.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrero.net.bean.BlessDataListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calretro.editor.R;
import com.calretro.editor.bean.ImageBean;
import com.calretro.editor.ui.adapter.BackgroundSelectAdapter;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;

import java.util.Iterator;
import java.util.List;

public class BackgroundSelectDialog extends Dialog {

    public Context context;
    public BackgroundListener listener;
    /**
     * Number of the last page asked for. It starts at 1, each load-more raises it, and refresh,
     * close and select set it back to 1, so the next load-more after any of these asks for page 2.
     */
    public int page = 1;
    public BackgroundSelectAdapter adapter;
    public ImageView selectView;
    public SmartRefreshLayout refreshLayout;
    /**
     * The item last tapped. It is null before any tap and after setItems replaces the list, and
     * onSelectClick only reports it when it is non-null.
     */
    public BlessDataListBean.ItemsBean selectedItem;
    public RecyclerView recyclerView;
    public ImageView closeView;
    public String title;

    /**
     * Fixes the theme to the bottom-dialog style and keeps the title for onCreate to show once the
     * views exist.
     */
    public BackgroundSelectDialog(@NonNull Context context, String title, BackgroundListener listener) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public BackgroundSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void onImageSelected(ImageBean imageBean) {

    }

    /**
     * Tells the host the sheet closed without a choice, and resets page so paging starts over.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onCloseDialog();
        }
        page = 1;
        dismiss();
    }

    /**
     * Commits the current choice. With nothing tapped yet the host hears nothing, but the dialog
     * still closes.
     */
    private void onSelectClick(View view) {
        if (listener != null && selectedItem != null) {
            listener.onBackgroundSelect(selectedItem);
        }
        page = 1;
        dismiss();
    }

    /**
     * Builds the four-column grid, passing 4 dp and 10 dp spacing to the decoration, and wires tap
     * handling. It needs recyclerView and context set first, so onCreate calls it after the views
     * are found.
     */
    public final void setupRecycler() {
        adapter = new BackgroundSelectAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil2.dp2px(context, 4), DensityUtil2.dp2px(context, 10)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The callback's adapter is the one this listener was set on, so positions looked
                // up through the field adapter match it.
                BlessDataListBean.ItemsBean item = (BlessDataListBean.ItemsBean) adapter.getItem(position);
                // Clears every flagged item and redraws just its cell, keeping at most one item
                // selected. Tapping the already selected item clears it and then re-selects it, so
                // it stays selected and is previewed again.
                for (Iterator<?> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
                    BlessDataListBean.ItemsBean itemsBean = (BlessDataListBean.ItemsBean) iterator.next();
                    if (itemsBean.isSelect()) {
                        itemsBean.setSelect(false);
                        adapter.notifyItemChanged(BackgroundSelectDialog.this.adapter.getItemPosition(itemsBean));
                    }
                }
                item.setSelect(true);
                adapter.notifyItemChanged(BackgroundSelectDialog.this.adapter.getItemPosition(item));
                selectedItem = item;
                // Each tap sends a preview, so the host can show the background before the user
                // commits it.
                if (listener != null) {
                    listener.onBackgroundPreview(selectedItem);
                }
            }
        });
    }

    /**
     * The host implements these: preview on each tap, select on commit, close on cancel, and
     * refresh or loadmore to fetch pages, which come back through setItems and addItems.
     */
    public interface BackgroundListener {
        void onBackgroundSelect(BlessDataListBean.ItemsBean item);
        void onBackgroundPreview(BlessDataListBean.ItemsBean item);
        void onCloseDialog();
        void onRefresh();
        void onLoadmore(int page);
    }

    public int getPage() {
        return page;
    }

    /**
     * Appends a fetched page and stops the load-more spinner. adapter and refreshLayout only exist
     * after onCreate, so this must not run before the dialog is shown.
     */
    public void addItems(List<BlessDataListBean.ItemsBean> items) {
        adapter.addData(items);
        this.refreshLayout.finishLoadMore();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_layout_music);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        closeView = findViewById(R.id.iv_close);
        selectView = findViewById(R.id.iv_select);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        closeView.setOnClickListener(this::onCloseClick);
        selectView.setOnClickListener(this::onSelectClick);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Neither an outside tap nor back dismisses the sheet, so it closes only through the close
        // and tick buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupRecycler();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a listener, page is left unchanged and no fetch is asked for.
                if (listener != null) {
                    page = 1;
                    listener.onRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (listener != null) {
                    // The page is raised before the request, so the first load-more asks for page
                    // 2. The host lowers it again when the page fails.
                    page++;
                    listener.onLoadmore(page);
                }
            }
        });
    }

    /**
     * Replaces the whole list for a first page or a refresh and drops the remembered choice,
     * because the old item may no longer be listed. It then stops the refresh spinner.
     */
    public void setItems(List<BlessDataListBean.ItemsBean> items) {
        adapter.setNewInstance(items);
        selectedItem = null;
        this.refreshLayout.finishRefresh();
    }
}
