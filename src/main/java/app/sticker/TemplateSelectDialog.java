/*
 * Shows a caller-supplied template list in a four-column grid inside a bottom sheet that closes on
 * an outside tap. Taps toggle a single selection kept in selectedItem, and nothing is reported
 * while the user taps. The tick button hands that item to the listener before dismissing. The
 * close button and an outside tap close it without a callback.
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
import com.calretro.editor.R;
import com.calretro.editor.ui.adapter.TemplateSelectAdapter;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;

import java.util.Iterator;
import java.util.List;

public class TemplateSelectDialog extends Dialog {

    public Context context;
    public TemplateListener listener;
    public TemplateSelectAdapter adapter;
    public ImageView selectView;
    /**
     * The template chosen last. It is null when nothing is chosen or when the chosen cell was
     * tapped a second time.
     */
    public BlessDataListBean.ItemsBean selectedItem;
    public RecyclerView recyclerView;
    public ImageView closeView;
    private List<BlessDataListBean.ItemsBean> list;

    public TemplateSelectDialog(@NonNull Context context, List<BlessDataListBean.ItemsBean> list, TemplateListener listener) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    public TemplateSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * The listener is called even with no choice, so onTemplateSelect can receive null.
     */
    private void onSelectClick(View view) {
        if (listener != null) {
            listener.onTemplateSelect(selectedItem);
        }
        dismiss();
    }

    public final void setupRecycler() {
        adapter = new TemplateSelectAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil2.dp2px(context, 4), DensityUtil2.dp2px(context, 10)));
        recyclerView.setAdapter(adapter);
        // Flags already set on the items are not cleared here, and selectedItem starts null
        // whatever those flags say.
        adapter.setList(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BlessDataListBean.ItemsBean item = (BlessDataListBean.ItemsBean) adapter.getItem(position);
                // Tapping the chosen cell again unselects it and clears selectedItem, so the tick
                // button would then report null.
                if (item.isSelect()) {
                    item.setSelect(false);
                    adapter.notifyItemChanged(position);
                    selectedItem = null;
                    return;
                }
                // Clears any other flag first. The single full redraw after flagging the new item
                // then refreshes both the old cell and the new one.
                for (Iterator<?> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
                    BlessDataListBean.ItemsBean itemsBean = (BlessDataListBean.ItemsBean) iterator.next();
                    if (itemsBean.isSelect()) {
                        itemsBean.setSelect(false);
                    }
                }
                item.setSelect(true);
                adapter.notifyDataSetChanged();
                selectedItem = item;
            }
        });
    }

    /**
     * onTemplateSelect receives the committed template, or null when none is chosen.
     */
    public interface TemplateListener {
        void onTemplateSelect(BlessDataListBean.ItemsBean item);
        void onRefresh();
        void onLoadmore(int page);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_layout_music);
        recyclerView = findViewById(R.id.recyclerView);
        closeView = findViewById(R.id.iv_close);
        selectView = findViewById(R.id.iv_select);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("模板");
        closeView.setOnClickListener(this::onDismissClick);
        selectView.setOnClickListener(this::onSelectClick);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // An outside tap closes this sheet, and that path makes no listener call.
        setCanceledOnTouchOutside(true);

        setupRecycler();
    }
}
