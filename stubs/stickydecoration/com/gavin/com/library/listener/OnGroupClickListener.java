// A small stand-in for Gavin-ZYX's StickyDecoration library, written for this project: told when a
// group header is tapped, with the group's first list position and the id of the tapped view in it.
package com.gavin.com.library.listener;

public interface OnGroupClickListener {
    void onClick(int position, int id);
}
