/*
 * Inflates item_select_refund_reson and wraps its LinearLayout root together with two required
 * children, an image view held as llSelect and a text view held as tvContent. Instances come from
 * bind, reached directly or through either inflate overload, and bind throws rather than return a
 * binding with a missing child.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ItemSelectRefundResonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView llSelect;

    @NonNull
    public final TextView tvContent;

    public ItemSelectRefundResonBinding(@NonNull LinearLayout root, @NonNull ImageView llSelect,
            @NonNull TextView tvContent) {
        this.root = root;
        this.llSelect = llSelect;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSelectRefundResonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectRefundResonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_refund_reson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectRefundResonBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each failed lookup jump past the constructor call to the shared error
        // path, while id keeps the value of the lookup that failed.
        missingId: {
            id = R.id.ll_select;
            ImageView llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reaching this line means both lookups succeeded; the root cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new ItemSelectRefundResonBinding((LinearLayout) rootView, llSelect, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
