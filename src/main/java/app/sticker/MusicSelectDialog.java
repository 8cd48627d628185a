/*
 * Shows a caller-supplied music list as a four-column grid in a bottom sheet with refresh and
 * paging turned off. The adapter is given the dialog itself. setSelectedItem is the public way to
 * mark a pick: it keeps a single item flagged, redraws the grid and reports the pick with isSelect
 * true. The tick button reports the same item with isSelect false before closing, and the close
 * button just dismisses.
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
import com.velrero.net.bean.BlessDataListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calretro.editor.R;
import com.calretro.editor.ui.adapter.MusicAdapter;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;

import java.util.List;

public class MusicSelectDialog extends Dialog {

    public Context context;
    public List<BlessDataListBean.ItemsBean> items;
    public MusicAdapter adapter;
    public MusicListener listener;
    public ImageView selectView;
    public SmartRefreshLayout refreshLayout;
    public BlessDataListBean.ItemsBean selectedItem;
    public RecyclerView recyclerView;
    public ImageView closeView;

    public MusicSelectDialog(@NonNull Context context, List<BlessDataListBean.ItemsBean> items, MusicListener listener) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    public MusicSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Closes without telling the listener, so the host gets no cancel callback.
     */
    private void onDismissClick(View view) {
        dismiss();
    }

    private void onSelectClick(View view) {
        if (listener != null && selectedItem != null) {
            // isSelect false marks this as the commit from the tick button, while setSelectedItem
            // sends true for each new pick.
            listener.onMusicSelect(selectedItem, false);

        }
        dismiss();
    }

    public final void setupRecycler() {
        // The adapter takes the dialog and the caller's list directly, so it works on the same
        // item objects that setSelectedItem flags.
        adapter = new MusicAdapter(this, items);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil2.dp2px(context, 4), DensityUtil2.dp2px(context, 10)));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null item is ignored and keeps the current choice. Otherwise each flag in items is
     * cleared, the item is flagged, the whole grid is redrawn, and the listener hears the item
     * with isSelect true.
     */
    public void setSelectedItem(BlessDataListBean.ItemsBean item) {
        if (item == null) {
            return;
        }
        for (BlessDataListBean.ItemsBean itemsBean : items) {
            if (itemsBean.isSelect()) {
                itemsBean.setSelect(false);
            }
        }
        item.setSelect(true);
        adapter.notifyDataSetChanged();
        selectedItem = item;
        if (listener != null) {
            listener.onMusicSelect(item, true);
        }
    }

    public interface MusicListener {
        void onMusicSelect(BlessDataListBean.ItemsBean item, boolean isSelect);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_layout_music);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.recyclerView);
        closeView = findViewById(R.id.iv_close);
        selectView = findViewById(R.id.iv_select);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("音乐");
        closeView.setOnClickListener(this::onDismissClick);
        selectView.setOnClickListener(this::onSelectClick);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Outside taps do not close it. Back still can, and that path calls no listener.
        setCanceledOnTouchOutside(false);

        setupRecycler();
    }
}
