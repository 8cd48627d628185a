/*
 * Shows a paged list of score or prize records for one category, with pull-to-refresh and
 * load-more. On first load it reads category and viewType, maps the category to a trade type and a
 * fund type, and asks the presenter for page 1. It then sets up the layout manager, spacing,
 * adapter, header and footer. Refresh resets the page to "1" and load-more increments it. Both
 * repeat the presenter request with the same types and page size.
 */
package com.jalbetro.anime.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.mvp.bean.CollectBean;
import com.jalbetro.anime.mvp.presenter.IntegrationDetailPresenter;
import com.jalbetro.anime.mvp.view.IntegrationDetailView;
import com.jalbetro.anime.ui.activity.interation.IntegrationDetailActivity;
import com.jalbetro.anime.ui.adapter.MyScoreListAdapter;
import com.jalbetro.anime.ui.adapter.MyPrizeAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.jalbetro.anime.base.mvp.BaseModel;

import app.util.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class IntegrationDetailFragment extends BaseFragment<IntegrationDetailPresenter> implements IntegrationDetailView {

    @BindView(R.id.recyclerView)
    public  RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Picks the trade and fund types in onFirstLoad; it is set by the two-argument constructor or
     * read back from the arguments bundle.
     */
    public   String category ;
    public MyScoreListAdapter integrationAdapter;
    public  MyPrizeAdapter prizeAdapter;
    @BindView(R.id.el_error)
    public  EmptyLayout el_error;
/**
 * Compared with IntegrationDetailActivity.PRIZR_TYPE to choose which adapter the list shows.
 */
public  int viewType;
    public List<CollectBean> collectList = new ArrayList<>();

    /**
     * Sent with every request and set only in onFirstLoad, so refresh and load-more reuse the same
     * filter.
     */
    public String tradeType;
    public String fundType;
    /**
     * Page number and size are kept as strings because the presenter takes them that way; pageNum
     * starts at "1".
     */
    public  String  pageNum="1";
    public  String  pageSize="10";

    public IntegrationDetailFragment() {
    }

    @Override
    public void getSignDetailListSuccess(BaseModel<List<CollectBean>> collectBeanList) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFirstLoad() {
            // A null category means the fields were not filled by the two-argument constructor, so
            // both values are restored from the arguments bundle that constructor saved.
            if (category == null) {
                category = getArguments().getString("category");
                viewType = getArguments().getInt("viewType");
            }
            // Maps the all, expense and income labels to trade/fund pairs 1/1, 2/1 and 1/2.
            switch (category){
            case "全部":
                 tradeType="1";
                fundType="1";
                break;
                    case  "支出":
                        tradeType="2";
                        fundType="1";
                        break;
                    case  "收入":
                         tradeType="1";
                        fundType="2";
                        break;
              }
         mPresenter.getCollectList(tradeType,fundType,pageSize,pageNum);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration myDivider = createItemDecoration();
        recyclerView.addItemDecoration(myDivider);
        // Both adapters are created, but only the one chosen below is attached.
        integrationAdapter = new MyScoreListAdapter(getActivity());
        prizeAdapter = new MyPrizeAdapter(getActivity());
        // Any viewType other than PRIZR_TYPE shows the score adapter.
        recyclerView.setAdapter(viewType!=IntegrationDetailActivity.PRIZR_TYPE?integrationAdapter:prizeAdapter);
        refreshLayout.setEnableAutoLoadMore(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        MyClassicsFooter myClassicsFooter = new MyClassicsFooter(getActivity());
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(myClassicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging from page 1 and keeps the current trade and fund types.
                pageNum = "1";
                mPresenter.getCollectList(tradeType,fundType,pageSize,pageNum);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page string is parsed, incremented and stored back before the request, e.g.
                // "3" becomes "4".
                int page = Integer.parseInt(pageNum);
                page++;
                pageNum = page + "";
                mPresenter.getCollectList(tradeType,fundType,pageSize,pageNum);

            }
        });

        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh runs the refresh listener above, so the retry button reloads page 1.
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void initToolbar(Bundle savedState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integration_detail;
    }

    /**
     * Stores the values in fields and also in the arguments bundle, which onFirstLoad reads when
     * the fields are empty.
     */
    public IntegrationDetailFragment(String category, int viewType) {
        this.category = category;
        this.viewType = viewType;
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putInt("viewType", viewType);
        setArguments(args);
    }

        @Override
    public IntegrationDetailPresenter createPresenter() {
        return new IntegrationDetailPresenter(this);
    }

    /**
     * Adds 16dp above every item and 10dp below the last one only, measured in pixels for the
     * current screen density.
     */
    public final RecyclerView.ItemDecoration createItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Despite its name, itemCount holds the view's adapter position; with 10 items,
                // position 9 equals getItemCount() - 1 and gets the bottom gap.
                int itemCount = parent.getChildAdapterPosition(view);
                if (itemCount == state.getItemCount() - 1) {
                    //最后一个item 设置他的paddingBottom值为bottom
                    outRect.bottom = DensityUtil2.dp2px(getActivity(), 10f);
                }
                outRect.top = DensityUtil2.dp2px(getActivity(), 16f);
            }
        };
        return itemDecoration;
    }
}
