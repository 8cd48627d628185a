// Stand-in for Matisse's SelectedItemCollection (com.zhihu.matisse.internal.model): the items picked so
// far, in picking order, bounded by SelectionSpec.maxSelectable.
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.net.Uri;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectedItemCollection {

    private final Context context;
    /**
     * Item here lacks equals, so membership is by identity; Matisse's Item compares fields.
     */
    private final Set<Item> items = new LinkedHashSet<>();

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public boolean add(Item item) {
        return items.add(item);
    }

    public boolean remove(Item item) {
        return items.remove(item);
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    public int count() {
        return items.size();
    }

    public boolean maxSelectableReached() {
        return items.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /** 1-based position in picking order, or 0 when not picked. */
    public int checkedNumOf(Item item) {
        // Not picked gives 0 here; Matisse gives Integer.MIN_VALUE.
        return new ArrayList<>(items).indexOf(item) + 1;
    }

    public List<Item> asList() {
        return new ArrayList<>(items);
    }

    public ArrayList<Uri> asListOfUri() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Item item : items) uris.add(item.uri);
        return uris;
    }

    public ArrayList<String> asListOfString() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : items) paths.add(item.path);
        return paths;
    }
}
