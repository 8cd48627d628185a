/*
 * Fills the points-mall screen from four presenter requests that initData starts together. The
 * sign-info reply sets the score, the shop-list reply fills a two-column grid or shows the empty
 * state, and the other two replies store the rules and detail page addresses. The replies may
 * arrive in any order, and each callback touches only its own view or field. Until an address
 * reply arrives, tapping its link does nothing. Grid taps open the goods detail, and an item's
 * exchange button opens a confirmation dialog for that item.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.ShopInterationBean;
import com.jalbetro.anime.mvp.bean.SignInfoBean;
import com.jalbetro.anime.mvp.presenter.ShopIntegrationPresenter;
import com.jalbetro.anime.mvp.view.ShopIntegrationView;
import com.jalbetro.anime.ui.activity.ScoreShopDetailActivity;
import com.jalbetro.anime.ui.activity.YouZanWebActivity;
import com.jalbetro.anime.ui.adapter.ChangeInterationAdapter;
import com.jalbetro.anime.widget.EmptyLayout;

import java.util.List;

import app.util.DialogLauncher;

/**
 * 积分商城: the user's points and the goods they can exchange points for. A tap opens the goods,
 * its exchange button asks to confirm the exchange; the rules and the points detail are web pages.
 */
public class ShopIntegrationActivity extends BaseWhiteActivity<ShopIntegrationPresenter> implements ShopIntegrationView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;

    /**
     * Created in initData before any request starts; both grid listeners read their item from it
     * by position.
     */
    private ChangeInterationAdapter adapter;
    /**
     * Both addresses stay null until their replies arrive; openUrl ignores them while null.
     */
    private String rulerUrl;
    private String detailUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_integration;
    }

    @Override
    public ShopIntegrationPresenter createPresenter() {
        return new ShopIntegrationPresenter(this);
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("积分商城");
        adapter = new ChangeInterationAdapter(mContext);
        rv_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv_list.setAdapter(adapter);
        // The adapter passes child-view taps to the child listener only for ids registered here,
        // so tv_change must be added or its taps never arrive.
        adapter.addChildClickViewIds(R.id.tv_change);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_change) {
                DialogLauncher.showScoreChangeConfirmDialog(mContext, adapter.getItem(position));
            }
        });
        adapter.setOnItemClickListener((a, view, position) ->
                ScoreShopDetailActivity.Companion.startActivity(adapter.getItem(position), mContext));
        // The requests start after the adapter is attached because the list reply hands its items
        // straight to it.
        mPresenter.getSignInfo();
        mPresenter.getIntegrationShopList();
        mPresenter.getYouZanIntegrationRulerUrl();
        mPresenter.getYouZanIntegrationDetailUrl();
    }

    @Override
    public void getIntegrationShopListSuccess(BaseModel<List<ShopInterationBean>> baseModel) {
        List<ShopInterationBean> list = baseModel.getData();
        // A null or empty list shows the goods-empty layout and leaves the grid's previous items
        // untouched; a non-empty list hides the layout and replaces the adapter's data.
        boolean empty = list == null || list.isEmpty();
        el_error.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            el_error.showGoodsEmpty();
        } else {
            adapter.setNewInstance(list);
        }
    }

    @Override
    public void getSignInfoSuccess(BaseModel<SignInfoBean> baseModel) {
        // The score changes only when both the data and its sign part are present; otherwise
        // tv_score keeps its current text.
        if (baseModel.getData() != null && baseModel.getData().getSign() != null) {
            tv_score.setText(String.valueOf(baseModel.getData().getSign().getScore()));
        }
    }

    @Override
    public void getYouZanIntegrationRulerUrlSuccess(BaseModel baseModel) {
        // The raw BaseModel's data is cast to String, and null data stores null, which openUrl
        // then ignores.
        rulerUrl = (String) baseModel.getData();
    }

    @Override
    public void getYouZanIntegrationDetailUrlSuccess(BaseModel baseModel) {
        detailUrl = (String) baseModel.getData();
    }

    @OnClick({R.id.iv_back, R.id.tv_ruler, R.id.tv_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ruler:
                openUrl(rulerUrl);
                break;
            case R.id.tv_detail:
                openUrl(detailUrl);
                break;
        }
    }

    private void openUrl(String url) {
        // A null or empty address turns the tap into a no-op, which covers a reply that has not
        // come back yet.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(mContext, YouZanWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
