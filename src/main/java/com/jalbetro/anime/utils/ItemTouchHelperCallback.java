/*
 * Turns ItemTouchHelper gestures on a RecyclerView into ItemDragListener calls. Drag and swipe
 * directions come from the layout manager, a swipe dismissal is reported at once, and a reorder is
 * held back until the finger lifts. Drag start and end come from onSelectedChanged and clearView,
 * linked by the dragging flag. Long-press drag and swipe are both off unless enabled through the
 * constructor or the setters.
 */
package com.jalbetro.anime.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.util.ItemDragListener;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every callback and is used without null checks, so it must be non-null.
     */
    public final ItemDragListener listener;
    /**
     * While false, ItemTouchHelper starts no drag on long press; a drag must then be started
     * through the helper's startDrag.
     */
    public boolean longPressDragEnabled = false;
    public boolean swipeEnabled = false;
    /**
     * Set by onMove and cleared once the move is reported on ACTION_UP, so each finished gesture
     * reports at most once.
     */
    public boolean pendingMove = false;
    /**
     * True from drag start until clearView, so onItemDragEnd fires only after a drag.
     */
    public boolean dragging = false;

    public ItemTouchHelperCallback(ItemDragListener listener) {
        this.listener = listener;
    }

    public ItemTouchHelperCallback(ItemDragListener listener, boolean longPressDragEnabled, boolean swipeEnabled) {
        this.listener = listener;
        this.longPressDragEnabled = longPressDragEnabled;
        this.swipeEnabled = swipeEnabled;
    }

    public void setLongPressDragEnabled(boolean on) {
        this.longPressDragEnabled = on;
    }

    public void setSwipeEnabled(boolean on) {
        this.swipeEnabled = on;
    }

    /**
     * ItemTouchHelper starts a swipe only while this returns true, even when getMovementFlags
     * allows swipe directions.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    //设置item是否可以滑动
    @Override
    public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {

        int dragFlags;
        int swipeFlags;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // get the linear flags. Grids drag in all four directions and never swipe.
        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT |
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // Drag runs along the scroll axis and swipe across it: a horizontal list drags left
            // and right and swipes up and down, and a vertical list does the reverse.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else if(orientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }else{
                dragFlags = 0;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // Any other layout manager, or none, yields 0, so no drag or swipe is allowed.
        return 0;
    }

    //当用户拖拽item移动时的回调
    @Override
    public boolean onMove(final RecyclerView recyclerView, final ViewHolder fromHolder, final ViewHolder toHolder) {
        pendingMove = true;
        // setOnTouchListener replaces any earlier listener, so after several onMove calls in one
        // drag only the last holder pair is reported. Positions are read at ACTION_UP, when the
        // finger lifts.
        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && pendingMove) {
                    listener.onMove(fromHolder.getAbsoluteAdapterPosition(), toHolder.getAbsoluteAdapterPosition());
                    pendingMove = false;
                }
                // Returning false lets the RecyclerView and ItemTouchHelper still handle the
                // event.
                return false;
            }
        });
        return true;
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull ViewHolder fromHolder, int fromPos, @NonNull ViewHolder toHolder, int toPos, int x, int y) {
        super.onMoved(recyclerView, fromHolder, fromPos, toHolder, toPos, x, y);
    }

    @Override
    public void onSwiped(ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(@Nullable ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The idle state is when viewHolder is null. The check keeps null away from
        // onItemSelect.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            listener.onItemSelect(viewHolder);
        }
        // viewHolder is non-null in the drag state, so it can be dereferenced here.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragging = true;
            listener.onItemDragStart(viewHolder, viewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
        // 设置默认状态
        super.clearView(recyclerView, viewHolder);

        // clearView also runs after swipes; the flag limits onItemDragEnd to gestures that began
        // as a drag.
        if (dragging) {
            listener.onItemDragEnd(viewHolder, viewHolder.getBindingAdapterPosition());
            dragging = false;
        }
    }

}
