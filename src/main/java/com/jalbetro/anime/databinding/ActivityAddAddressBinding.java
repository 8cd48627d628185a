/*
 * Ties the add-address layout to typed fields, so callers reach its three text inputs, the title
 * bar and the labels without looking views up by id. Callers either inflate the layout with one of
 * the two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * resolves each required child in a fixed order and throws on the first one that is absent. When
 * every child is found, bind builds the holder through the constructor, and its fields never
 * change afterwards.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.velrero.lib_shop.databinding.AppTitleWhiteBinding;

public final class ActivityAddAddressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final LinearLayout llSetDefault;

    /**
     * Holds the binding of the included title layout rather than the raw included view, so that
     * layout's own children are reached as fields of titleBar.
     */
    @NonNull
    public final AppTitleWhiteBinding titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvSave;

    /**
     * Declared as a plain View, so bind accepts a view of any class under the view_default id.
     */
    @NonNull
    public final View viewDefault;

    /**
     * Stores each view exactly as passed, with no checks of its own; bind is the path that
     * guarantees every argument is non-null, so any direct caller must do the same.
     */
    public ActivityAddAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddress,
            @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llSetDefault,
            @NonNull AppTitleWhiteBinding titleBar, @NonNull TextView tvAddress, @NonNull TextView tvClear,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvProvince,
            @NonNull TextView tvRegion, @NonNull TextView tvSave, @NonNull View viewDefault) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.llSetDefault = llSetDefault;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvClear = tvClear;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvProvince = tvProvince;
        this.tvRegion = tvRegion;
        this.tvSave = tvSave;
        this.viewDefault = viewDefault;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left for
        // the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that suit
        // that parent without adding the view yet; the add happens below only when asked. When
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the error path after it, so the
        // constructor is reached only when every lookup has succeeded.
        missingId: {
            // id is overwritten before each lookup, so after a break it still holds the id that
            // failed. Lookups run in field order, so if both et_name and tv_save are missing, the
            // error names et_name.
            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ll_set_default;
            LinearLayout llSetDefault = ViewBindings.findChildViewById(rootView, id);
            if (llSetDefault == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title layout is wrapped only after its view is found, so a missing title_bar
            // reports that id instead of failing inside the nested bind.
            AppTitleWhiteBinding binding_titleBar = AppTitleWhiteBinding.bind(titleBar);

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.view_default;
            View viewDefault = ViewBindings.findChildViewById(rootView, id);
            if (viewDefault == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, for example
            // when bind is handed the root of a different layout.
            return new ActivityAddAddressBinding((RelativeLayout) rootView, etAddress, etName, etPhone, llSetDefault,
                    binding_titleBar, tvAddress, tvClear, tvName, tvPhone, tvProvince, tvRegion, tvSave, viewDefault);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the missing view the way the layout does.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
