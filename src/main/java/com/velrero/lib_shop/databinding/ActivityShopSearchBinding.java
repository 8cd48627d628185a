/*
 * Gives typed, non-null access to the views of the activity_shop_search layout: the search input
 * and its controls, a refreshable result list, several text views, and the empty-data and
 * search-history views. inflate builds the view tree and passes its root to bind. bind looks up
 * each required view by id in a fixed order and throws at the first one that is missing; otherwise
 * it passes every view to the constructor, which keeps them in final fields.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.velrero.lib_shop.widget.SearchHistoryView;
import com.velrero.lib_shop.widget.ShopEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.almevio.framework.weights.ClearEditText;

/**
 * All fields are final and set once, so an instance stays tied to one inflated view tree; a fresh
 * tree needs a new inflate or bind call.
 */
public final class ActivityShopSearchBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 参数布局
     */
    @NonNull
    public final ConstraintLayout clParam;

    /**
     * 搜索栏布局
     */
    @NonNull
    public final ConstraintLayout clSearchBar;

    /**
     * 搜索结果布局
     */
    @NonNull
    public final ConstraintLayout clSearchResult;

    /**
     * 搜索输入框
     */
    @NonNull
    public final ClearEditText searchEditText;

    /**
     * 搜索结果列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 刷新布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 返回按钮
     */
    @NonNull
    public final AppCompatImageView searchBack;

    /**
     * 综合排序
     */
    @NonNull
    public final TextView tvComprehensive;
    /**
     * tvNewer, tvPrice and tvSales are filled from tv_newer, tv_price and tv_sales in bind;
     * together with tvComprehensive they are four plain TextView fields, so passing them to the
     * constructor in the wrong order still compiles.
     */
    @NonNull
    public final TextView tvNewer;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSales;

    /**
     * 搜索
     */
    @NonNull
    public final AppCompatTextView tvSearch;

    /**
     * 搜索词
     */
    @NonNull
    public final TextView tvSearchKeyword;

    /**
     * 空数据布局
     */
    @NonNull
    public final ShopEmptyLayout viewEmptyData;

    /**
     * 搜索历史布局
     */
    @NonNull
    public final SearchHistoryView viewSearchHistory;

    /**
     * Arguments are matched by position, not by name, and several share a type (four
     * ConstraintLayouts and five TextViews), so reordering bind's call would compile while binding
     * fields to the wrong views.
     */
    public ActivityShopSearchBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clParam,
                                      @NonNull ConstraintLayout clSearchBar,
                                      @NonNull ConstraintLayout clSearchResult,
                                      @NonNull ClearEditText etSearch,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull AppCompatImageView searchBack,
                                      @NonNull TextView tvComprehensive,
                                      @NonNull TextView tvNewer,
                                      @NonNull TextView tvPrice,
                                      @NonNull TextView tvSales,
                                      @NonNull AppCompatTextView tvSearch,
                                      @NonNull TextView tvSearchKeyword,
                                      @NonNull ShopEmptyLayout viewEmptyData,
                                      @NonNull SearchHistoryView viewSearchHistory) {
        this.rootView = rootView;
        this.clParam = clParam;
        this.clSearchBar = clSearchBar;
        this.clSearchResult = clSearchResult;
        // The field is named searchEditText, while the parameter is etSearch and the layout id is
        // et_search, so searching the code for one name will not find the others.
        this.searchEditText = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBack = searchBack;
        this.tvComprehensive = tvComprehensive;
        this.tvNewer = tvNewer;
        this.tvPrice = tvPrice;
        this.tvSales = tvSales;
        this.tvSearch = tvSearch;
        this.tvSearchKeyword = tvSearchKeyword;
        this.viewEmptyData = viewEmptyData;
        this.viewSearchHistory = viewSearchHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, while
        // a non-null parent still supplies layout params; any attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // The root is already attached at this point, so if a required view is missing, the
        // exception is thrown after the root has been added to parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree of this layout: the root must itself be a
     * ConstraintLayout, and each required id must be found among its descendants.
     */
    @NonNull
    public static ActivityShopSearchBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break from this labeled block skips the constructor and jumps to the throw below, with
        // id holding the id that failed; when several views are missing, only the earliest in this
        // order is reported, starting with cl_param.
        missingId:
        {
            id = R.id.cl_param;
            ConstraintLayout clParam = ViewBindings.findChildViewById(rootView, id);
            if (clParam == null) {
                break missingId;
            }

            id = R.id.cl_search_bar;
            ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (clSearchBar == null) {
                break missingId;
            }

            id = R.id.cl_Search_result;
            ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (clSearchResult == null) {
                break missingId;
            }

            id = R.id.et_search;
            ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_back;
            AppCompatImageView searchBack = ViewBindings.findChildViewById(rootView, id);
            if (searchBack == null) {
                break missingId;
            }

            id = R.id.tv_comprehensive;
            TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
            if (tvComprehensive == null) {
                break missingId;
            }

            id = R.id.tv_newer;
            TextView tvNewer = ViewBindings.findChildViewById(rootView, id);
            if (tvNewer == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sales;
            TextView tvSales = ViewBindings.findChildViewById(rootView, id);
            if (tvSales == null) {
                break missingId;
            }

            id = R.id.tv_search;
            AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search_keyword;
            TextView tvSearchKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchKeyword == null) {
                break missingId;
            }

            id = R.id.view_empty_data;
            ShopEmptyLayout viewEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyData == null) {
                break missingId;
            }

            id = R.id.view_search_history;
            SearchHistoryView viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchHistory == null) {
                break missingId;
            }

            // Reached only after all 15 lookups return non-null; if the root is not a
            // ConstraintLayout, this cast throws ClassCastException instead.
            return new ActivityShopSearchBinding((ConstraintLayout) rootView, clParam, clSearchBar, clSearchResult, etSearch, recyclerView, refreshLayout, searchBack, tvComprehensive, tvNewer, tvPrice, tvSales, tvSearch, tvSearchKeyword, viewEmptyData, viewSearchHistory);
        }
        // getResourceName turns the failing integer into a readable name, so a missing et_search
        // view yields a message ending in id/et_search.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception rather than a partly filled binding, which keeps the NonNull
        // promise on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
