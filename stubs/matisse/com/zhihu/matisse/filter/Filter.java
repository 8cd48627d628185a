// Stand-in for Matisse's Filter (com.zhihu.matisse.filter): a rule an image must pass to be picked.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    public static final int K = 1024;

    /** The types this rule applies to. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item may be picked, else the message shown to the user. */
    public abstract String filter(Context context, Item item);

    protected boolean needFiltering(Item item) {
        return MimeType.contains(constraintTypes(), item.mimeType);
    }
}
