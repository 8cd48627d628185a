package app.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe events from ItemTouchHelperCallback, given to the adapter that reorders its items.
 */
public interface ItemDragListener {
    void onMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onItemSelect(RecyclerView.ViewHolder itemView);

    void onItemDragStart(RecyclerView.ViewHolder itemView, int fromPosition);

    void onItemDragEnd(RecyclerView.ViewHolder itemView, int fromPosition);
}
