/*
 * Lists music entries in a plain RecyclerView and applies single selection on taps. Each row's
 * cover carries its bean as a tag and shares one SelectClickListener. A tap flips that bean's flag
 * and, when turning it on, first clears every other flag. It then redraws the whole list and
 * reports the new choice, or null, to the MusicSelectDialog.
 */
package com.calretro.editor.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrero.net.bean.BlessDataListBean;
import com.calretro.editor.R;

import java.util.ArrayList;
import java.util.List;

import app.sticker.MusicSelectDialog;

public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MusicSelectDialog listener;
    /**
     * The constructor replaces this default with the caller's list, which is used directly, so
     * selection flags change in the caller's beans.
     */
    public List<BlessDataListBean.ItemsBean> items = new ArrayList<>();
    /**
     * One listener instance serves all rows. It finds the row's bean from the view tag, not from
     * the adapter position.
     */
    public SelectClickListener clickListener = new SelectClickListener();

    public MusicAdapter(MusicSelectDialog listener, List<BlessDataListBean.ItemsBean> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only ImageHolder instances.
        ImageHolder imageHolder = (ImageHolder) holder;
        imageHolder.title.setText(items.get(position).getTitle());
        imageHolder.background.setBackgroundResource(items.get(position).isSelect() ? R.drawable.rect_ffc054_4 : R.drawable.rect_eee_fff_4);

        // Tags are reset on every bind because holders are recycled across positions. Without
        // this, a tap could act on a bean from an earlier position.
        imageHolder.title.setTag(items.get(position));
        imageHolder.cover.setTag(items.get(position));
        // Only the cover gets the click listener, so taps on the title or the background do
        // nothing.
        imageHolder.cover.setOnClickListener(clickListener);
    }

    public final class SelectClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            BlessDataListBean.ItemsBean imageBean = (BlessDataListBean.ItemsBean) v.getTag();
            // 如果是未选中的状态 那么就要改变所有的（它）的是否被选中的属性
            if (!imageBean.isSelect()) {
                // The tapped bean is still unselected at this point, so the loop leaves it alone
                // and it becomes the only selected entry.
                for (BlessDataListBean.ItemsBean bean : items) {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    }
                }
            }
            // Example: tapping unselected B while A is selected clears A and turns B on. Tapping B
            // again turns it off and leaves nothing selected.
            imageBean.setSelect(!imageBean.isSelect());
            // The whole list is redrawn because the position of the previously selected row is not
            // tracked.
            notifyDataSetChanged();
            // The dialog is told after the flags are final. null means no entry is chosen.
            if (imageBean.isSelect()) {
                listener.setSelectedItem(imageBean);
            } else {
                listener.setSelectedItem(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_music_item, parent, false);
        return new ImageHolder(itemView);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;
        public RelativeLayout background;

        public ImageHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.text);
            background = (RelativeLayout) itemView.findViewById(R.id.rl_content);
        }
    }

    @Override
    public int getItemViewType(int pos) {
        // A single constant view type, matching the one holder class.
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
