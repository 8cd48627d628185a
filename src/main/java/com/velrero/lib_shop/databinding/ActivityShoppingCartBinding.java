/*
 * Gives typed, non-null access to the views of the activity_shopping_cart layout: top and bottom
 * areas, buy and edit layouts, an empty-state area, a refreshable cart list, price and count text
 * views, and an included title bar. inflate builds the tree and passes its root to bind. bind
 * looks up each required view by id in a fixed order, throws naming the first one missing, and
 * otherwise passes all of them to the constructor. The title bar is held as a nested
 * AppTitleWhiteBinding rather than as a raw view.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 购物车
 */
public final class ActivityShoppingCartBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 底部布局
     */
    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * 结算布局
     */
    @NonNull
    public final ConstraintLayout buyLayout;

    /**
     * 编辑布局
     */
    @NonNull
    public final ConstraintLayout editLayout;

    /**
     * 空布局
     */
    @NonNull
    public final ConstraintLayout clEmpty;

    /**
     * 顶部布局
     */
    @NonNull
    public final ConstraintLayout clTop;

    /**
     * 价格布局
     */
    @NonNull
    public final LinearLayout llPrice;

    /**
     * 购物车列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 刷新
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 标题
     */
    @NonNull
    public final AppTitleWhiteBinding topBar;

    /**
     * 收藏
     */
    @NonNull
    public final TextView tvCollect;

    /**
     * 删除
     */
    @NonNull
    public final TextView tvDelete;

    /**
     * 配送说明
     */
    @NonNull
    public final TextView tvDeliveryInfo;

    /**
     * 编辑
     */
    @NonNull
    public final TextView editView;

    /**
     * 空提示
     */
    @NonNull
    public final TextView tvEmpty;

    /**
     * 合计价格
     */
    @NonNull
    public final TextView finalPriceView;

    /**
     * 去逛逛
     */
    @NonNull
    public final TextView tvGoBuy;

    /**
     * 结算
     */
    @NonNull
    public final TextView tvPay;

    /**
     * 全选
     */
    @NonNull
    public final TextView tvSelectAll;

    /**
     * 总数
     */
    @NonNull
    public final TextView totalCountView;

    /**
     * Parameters are matched by position: ten are TextViews and six are ConstraintLayouts counting
     * the root, so swapping two of the same type in bind's call compiles but wires fields to the
     * wrong views.
     */
    public ActivityShoppingCartBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clBottom,
                                        @NonNull ConstraintLayout clBuy,
                                        @NonNull ConstraintLayout clEdit,
                                        @NonNull ConstraintLayout clEmpty,
                                        @NonNull ConstraintLayout clTop,
                                        @NonNull LinearLayout llPrice,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull AppTitleWhiteBinding topBar,
                                        @NonNull TextView tvCollect,
                                        @NonNull TextView tvDelete,
                                        @NonNull TextView tvDeliveryInfo,
                                        @NonNull TextView tvEdit,
                                        @NonNull TextView tvEmpty,
                                        @NonNull TextView tvFinalPrice,
                                        @NonNull TextView tvGoBuy,
                                        @NonNull TextView tvPay,
                                        @NonNull TextView tvSelectAll,
                                        @NonNull TextView tvTotalCount) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        // Several fields are named differently from their parameters: buyLayout, editLayout,
        // editView, finalPriceView and totalCountView hold clBuy, clEdit, tvEdit, tvFinalPrice and
        // tvTotalCount. bind reads these from cl_buy, cl_edit, tv_edit, tv_final_price and
        // tv_total_count.
        this.buyLayout = clBuy;
        this.editLayout = clEdit;
        this.clEmpty = clEmpty;
        this.clTop = clTop;
        this.llPrice = llPrice;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // topBar holds the binding that bind built from the included title bar view, not that View
        // itself.
        this.topBar = topBar;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.editView = tvEdit;
        this.tvEmpty = tvEmpty;
        this.finalPriceView = tvFinalPrice;
        this.tvGoBuy = tvGoBuy;
        this.tvPay = tvPay;
        this.tvSelectAll = tvSelectAll;
        this.totalCountView = tvTotalCount;
    }

    /**
     * Returns the same object that bind cast to ConstraintLayout, narrowing ViewBinding's View
     * return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root gets no parent layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
        // rather than parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up 19 required views beneath the given root, and the root must itself be a
     * ConstraintLayout; any failure ends in an exception rather than a null return.
     */
    @NonNull
    public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each null lookup breaks out here with id still holding the failing id. Checks run in the
        // order written, so when several views are absent only the earliest is named, starting
        // with cl_bottom.
        missingId:
        {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_buy;
            ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
            if (clBuy == null) {
                break missingId;
            }

            id = R.id.cl_edit;
            ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
            if (clEdit == null) {
                break missingId;
            }

            id = R.id.cl_empty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            // This layout's list id is spelled recyclerView, unlike recycler_view in the search
            // layout, so the id in the layout file must keep exactly this spelling.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // The included title bar is fetched as a plain View because only its presence is
            // checked here; its contents are left to the nested binding.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // The nested binding is built right away, before the remaining lookups. It has
            // therefore already run even when a later view such as tv_collect is missing and bind
            // throws.
            AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_delivery_info;
            TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryInfo == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_final_price;
            TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalPrice == null) {
                break missingId;
            }

            id = R.id.tv_go_buy;
            TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvGoBuy == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_total_count;
            TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }

            // Reached only after all 19 lookups succeed; if the root is not a ConstraintLayout,
            // the cast throws ClassCastException.
            return new ActivityShoppingCartBinding((ConstraintLayout) rootView, clBottom, clBuy, clEdit, clEmpty, clTop, llPrice, recyclerView, refreshLayout, binding_topBar, tvCollect, tvDelete, tvDeliveryInfo, tvEdit, tvEmpty, tvFinalPrice, tvGoBuy, tvPay, tvSelectAll, tvTotalCount);
        }
        // The failing id becomes its full resource name, so a missing tv_pay view yields a message
        // ending in id/tv_pay instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
