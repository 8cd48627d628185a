/*
 * Drawer listing video definitions, in which the tapped entry becomes the one marked selected.
 * onCreate finds the RecyclerView and initAdapter binds the caller's definitions to it. The click
 * handler then changes the sel flags on those same bean objects. Picking the entry already
 * selected just closes; picking another clears every flag, marks the new one, refreshes the rows
 * and reports its definition value.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.DefinitionBean;
import com.jalbetro.anime.ui.adapter.DefinitionListAdapter;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

public class DefinitionListDialog extends DrawerPopupView {

    public Context context;
    public RecyclerView recyclerView;
    public DefinitionListAdapter adapter;
    public List<DefinitionBean> definitions;
    public DefinitionSelectListener listener;


    public DefinitionListDialog(@NonNull Context context, List<DefinitionBean> definitions, DefinitionSelectListener selectListener) {
        super(context);
        this.context = context;
        this.definitions = definitions;
        this.listener = selectListener;
    }

    /**
     * Must run after onCreate has found recyclerView. The sel flags changed below are set on the
     * caller's own DefinitionBean objects.
     */
    public final void initAdapter() {
        adapter = new DefinitionListAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(definitions);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // With no listener set, nothing is marked and the tap only dismisses.
                if (listener != null) {
                    DefinitionBean definitionBean = (DefinitionBean) baseQuickAdapter.getItem(i);
                    // Re-tapping the current entry closes without a callback, so the listener is
                    // never told to switch to the value already chosen.
                    if (definitionBean.isSel()) {
                        dismiss();
                        return;
                    }
                    // Clearing every flag before setting one leaves only the tapped entry flagged.
                    // For example, with three entries and the second selected, tapping the third
                    // leaves only the third marked.
                    for (DefinitionBean bean : definitions) {
                        bean.setSel(false);
                    }
                    definitionBean.setSel(true);
                    // A full refresh is used because two rows change, the old selection and the
                    // new one.
                    baseQuickAdapter.notifyDataSetChanged();

                    listener.onDefinitionSelected(definitionBean.getVodDefinition());
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        initAdapter();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_definition_list;
    }


    public interface DefinitionSelectListener {
        void onDefinitionSelected(String vodDefinition);
    }
}
