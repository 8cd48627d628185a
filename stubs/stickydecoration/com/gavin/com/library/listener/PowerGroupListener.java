// A small stand-in for Gavin-ZYX's StickyDecoration library, written for this project: gives the
// group name of a list position (equal names form one group; null means no group) and the view that
// heads the group.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
