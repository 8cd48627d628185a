/*
 * Adapts a list of PlayOptionsBean tiles for the drag grid. It inflates a grid_item per tile and
 * loads each tile's image path through GlideUtil. The grid drives it through the DragGridAdapter
 * calls: setHidePosition records which cell to blank and redraws, and reorderItems moves one entry
 * within the shared list. getView reads both data and hidePosition on every redraw, so changing
 * either field changes what the grid shows.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.widget.pintu.DragGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Puzzle tiles of the drag grid. The tile being dragged is hidden while its floating copy moves,
 * and a drop moves it to the drop position.
 */
public class DragAdapter extends BaseAdapter implements DragGridAdapter {

    public Context context;
    /**
     * Never null once set through updateData. It is public, so other code may also replace it
     * directly.
     */
    public List<PlayOptionsBean> data = new ArrayList<>();
    /**
     * INVALID_POSITION (-1) matches no index, so while it holds that value every cell is visible.
     */
    public int hidePosition = AdapterView.INVALID_POSITION;

    public DragAdapter(Context context) {
        this.context = context;
    }

    public List<PlayOptionsBean> getData() {
        return data;
    }

    public void updateData(List<PlayOptionsBean> list) {
        // A null list becomes an empty one, so getCount and getView never work on null.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PlayOptionsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index, so it moves with the tile when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.item_image);
        PlayOptionsBean item = data.get(position);
        if (item.getImage() != null) {
            GlideUtil.loadImage(context, item.getImage().getPath(), imageView);
        }
        // Both states are set because cells are reused, so a cell that was hidden earlier must be
        // shown again.
        convertView.setVisibility(position == hidePosition ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /**
     * A drop outside the grid (INVALID_POSITION) leaves the order as it is.
     */
    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        // Either index below zero or past the end, such as a drop outside the grid, is ignored.
        if (oldPosition < 0 || newPosition < 0 || oldPosition >= data.size() || newPosition >= data.size()) {
            return;
        }
        // Remove then insert. For [A,B,C,D] with old 0 and new 2, the remove gives [B,C,D] and the
        // insert gives [B,C,A,D]. When new is the last index, the list is one shorter after the
        // remove, so the insert appends.
        data.add(newPosition, data.remove(oldPosition));
    }

    @Override
    public void setHidePosition(int hidePosition) {
        this.hidePosition = hidePosition;
        // The redraw applies the new hidden cell and also shows any earlier reorder.
        notifyDataSetChanged();
    }
}
