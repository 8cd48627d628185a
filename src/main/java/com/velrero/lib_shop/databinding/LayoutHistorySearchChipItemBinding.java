/*
 * Inflates layout_history_search_chip_item, whose root is itself a Chip, and exposes that Chip
 * twice, as root and as chip. bind has no child lookup: it checks for null and casts.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.velrero.lib_shop.R;

public final class LayoutHistorySearchChipItemBinding implements ViewBinding {

    @NonNull
    public final Chip root;

    @NonNull
    public final Chip chip;

    public LayoutHistorySearchChipItemBinding(@NonNull Chip root, @NonNull Chip chip) {
        this.root = root;
        this.chip = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return root;
    }

    @NonNull
    public static LayoutHistorySearchChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistorySearchChipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the Chip itself, which bind casts; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_history_search_chip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistorySearchChipItemBinding bind(@NonNull View rootView) {
        // A null rootView is rejected with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // root and chip are the same object, so changes through either field affect one Chip; a
        // non-Chip view throws ClassCastException here.
        Chip chip = (Chip) rootView;

        return new LayoutHistorySearchChipItemBinding((Chip) rootView, chip);
    }
}
