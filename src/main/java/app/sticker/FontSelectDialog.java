/*
 * Lets the user pick a font from a list the caller supplies, shown as a four-column grid in a
 * bottom sheet with paging and pull-to-refresh turned off. Tapping a cell starts
 * FontDownloader.loadFont for it and remembers it as selectedItem. Only when the load finishes,
 * and that item is still the latest tap, is it marked selected and reported through onFontSelect.
 * Tapping the selected cell again clears the choice and reports null, the tick button reports the
 * current choice, and setItems swaps in a new list while keeping any item already flagged as
 * selected.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil2;
import app.imagekit.FontDownloader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrero.net.bean.BlessDataListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calretro.editor.R;
import com.calretro.editor.ui.adapter.FontStyleAdapter;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;

import java.util.List;

public class FontSelectDialog extends Dialog {

    public Context context;
    public FontListener listener;
    /**
     * The caller's list, shared with the adapter. setupRecycler clears each item's selected flag,
     * so the caller's beans are changed in place.
     */
    public List<BlessDataListBean.ItemsBean> items;
    public FontStyleAdapter adapter;
    public ImageView selectView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set at tap time, before the font loads, so it may name a font that is still downloading when
     * the tick button is pressed.
     */
    public BlessDataListBean.ItemsBean selectedItem;
    public RecyclerView recyclerView;
    public ImageView closeView;

    public FontSelectDialog(@NonNull Context context, List<BlessDataListBean.ItemsBean> items, FontListener listener) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    public FontSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * onCloseDialog is the listener's cancel callback.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onCloseDialog();
        }
        dismiss();
    }

    /**
     * Reports the latest tapped item whether or not its font has loaded, then closes. With no
     * choice it closes without a callback.
     */
    private void onSelectClick(View view) {
        if (listener != null && selectedItem != null) {
            listener.onFontSelect(selectedItem);
        }
        dismiss();
    }

    public final void setupRecycler() {
        adapter = new FontStyleAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil2.dp2px(context, 4), DensityUtil2.dp2px(context, 10)));
        recyclerView.setAdapter(adapter);
        // Every item starts unselected when the grid is built, so no cell opens as chosen.
        for (BlessDataListBean.ItemsBean item: items) {
            item.setSelect(false);
        }
        adapter.setNewInstance(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BlessDataListBean.ItemsBean item = (BlessDataListBean.ItemsBean) adapter.getItem(position);
                // A second tap on the selected cell turns the choice off and reports null, so
                // implementations of onFontSelect must accept a null item.
                if (item.isSelect()) {
                    item.setSelect(false);
                    selectedItem = null;
                    adapter.notifyItemChanged(position);
                    if (listener != null) {
                        listener.onFontSelect(null);
                    }
                    return;
                }

                // Clears the old selection at once, before the new font loads, so while a download
                // runs no cell is flagged.
                for (BlessDataListBean.ItemsBean itemsBean: items) {
                    if (itemsBean.isSelect()) {
                        itemsBean.setSelect(false);
                        adapter.notifyDataSetChanged();
                    }
                }
                selectedItem = item;
                // Progress and the typeface are stored on the item the loader passes back, and
                // nothing here redraws the grid as progress changes.
                FontDownloader.loadFont(context, item, new FontDownloader.FontLoadListener() {
                    @Override
                    public void onProgress(double curr, BlessDataListBean.ItemsBean item) {
                        item.setDownloading(true);
                        item.setDownloadProgress(curr);
                    }

                    @Override
                    public void onLoaded(Typeface tf, BlessDataListBean.ItemsBean item) {
                        item.setDownloading(false);
                        item.setTypeface(tf);
                        // Only apply the font if it is still the most recently chosen one
                        if (selectedItem == item) {
                            // For example, tapping A and then B before A loads leaves selectedItem
                            // as B. A's load then stores A's typeface but leaves A unflagged and
                            // unreported.
                            selectedItem.setSelect(true);
                            adapter.notifyDataSetChanged();
                            if (listener != null) {
                                listener.onFontSelect(selectedItem);
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Replaces the list and recovers the choice from the items' own flags. The last flagged item
     * becomes selectedItem, and with none flagged it becomes null. Unlike setupRecycler, it does
     * not clear the flags first.
     */
    public void setItems(List<BlessDataListBean.ItemsBean> items) {
        this.items = items;
        boolean isSet = false;
        for (BlessDataListBean.ItemsBean item : items) {
            if (item.isSelect()) {
                isSet = true;
                selectedItem = item;
            }
        }
        if (!isSet) {
            selectedItem = null;
        }
        adapter.setNewInstance(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * onFontSelect carries a freshly loaded pick, null when the pick is cleared, or the current
     * pick on commit.
     */
    public interface FontListener {
        void onFontSelect(BlessDataListBean.ItemsBean item);
        void onCloseDialog();

    }

    /**
     * A FontListener for callers that only take the chosen font; closing the dialog asks nothing of them.
     */
    public interface SelectListener extends FontListener {
        @Override
        default void onCloseDialog() {
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_layout_music);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        // The list arrives whole through the constructor or setItems, so the shared layout's
        // refresh and load-more gestures are off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        closeView = findViewById(R.id.iv_close);
        selectView = findViewById(R.id.iv_select);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("字体");
        closeView.setOnClickListener(this::onCloseClick);
        selectView.setOnClickListener(this::onSelectClick);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.getAttributes().flags = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Outside taps do not close it, but back still can, because setCancelable is not called
        // here, and that path calls no listener.
        setCanceledOnTouchOutside(false);
        setupRecycler();
    }
}
