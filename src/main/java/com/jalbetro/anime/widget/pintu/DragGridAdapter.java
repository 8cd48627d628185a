package com.jalbetro.anime.widget.pintu;

/**
 * What DragGridView asks of its adapter while an item is dragged.
 */
public interface DragGridAdapter {
    /**
     * Moves the item at oldPosition to newPosition, shifting the ones between.
     */
    void reorderItems(int oldPosition, int newPosition);

    /**
     * Hides the item at this position (the one being dragged); AdapterView.INVALID_POSITION shows all.
     */
    void setHidePosition(int hidePosition);
}
