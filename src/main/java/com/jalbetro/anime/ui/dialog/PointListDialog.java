/*
 * Shows the point list of one path and round in a centered popup, styled by game location. On
 * creation it picks the layout and list arrangement for the location, then fetches the points for
 * the path and round. It marks each point with a progress status and hands the list to
 * DotListAdapter. For the YUANHE location, tapping the match button of a point the user has
 * already found fetches that point's detail and opens it in another dialog. The ids and location
 * given to the constructor feed both requests and every layout choice.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.mvp.new_bean.PointListBean;
import com.jalbetro.anime.ui.adapter.DotListAdapter;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;

import app.util.DensityUtil2;
import app.util.DialogLauncher;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class PointListDialog extends BaseCenterPopupView {

    private String pathId, roundId;
    private Context context;
    private RecyclerView dotRecycler;
    private DotListAdapter adapter;
    private String gameAddress;
    /**
     * Passed straight to the adapter; the dialog itself does not read it.
     */
    private boolean revealed;

    public PointListDialog(@NonNull Context context, String pathId, String roundId, String gameAddress, boolean revealed) {
        super(context);
        this.context = context;
        this.pathId = pathId;
        this.gameAddress = gameAddress;
        this.roundId = roundId;
        this.revealed = revealed;
    }

    @Override
    protected int getImplLayoutId() {
        // YUANHE and any unrecognised location share the default dialog layout; only NANKANG gets
        // its own.
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)) {
            return R.layout.dialog_dot_list;
        } else if (GameAddressEnum.NANKANG.getDesc().equals(gameAddress)) {
            return R.layout.dialog_nankang_dot_list;
        } else {
            return R.layout.dialog_dot_list;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        dotRecycler = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The item layout stays the YUANHE one for every location except NANKANG.
        int layoutId = R.layout.item_yuanhe_dot_list;
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)) {
            // YUANHE shows points in three columns with the spacing from getItemDecoration, while
            // NANKANG uses a single vertical list.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            dotRecycler.setLayoutManager(layoutManager);
            dotRecycler.addItemDecoration(getItemDecoration());
        } else if (GameAddressEnum.NANKANG.getDesc().equals(gameAddress)) {
            layoutId = R.layout.item_nankang_dot_list;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            dotRecycler.setLayoutManager(layoutManager);
        }
        adapter = new DotListAdapter(context, gameAddress, layoutId, revealed);
        adapter.addChildClickViewIds(R.id.tv_match);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PointListBean listBean = (PointListBean) adapter.getItem(position);
                // Only the match button of a found point under YUANHE opens details; other
                // locations and unfound points ignore the tap.
                if (view.getId() == R.id.tv_match) {
                    if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)) {
                        if (listBean.getUser() != null && listBean.getUser().isFind()) {
                            requestPointDetail(listBean.getPoint().getId());
                        }
                    }
                }
            }
        });
        dotRecycler.setAdapter(adapter);
        getData();
    }

    /**
     * Sends the path, round and point ids as a multipart form to the point detail endpoint. A
     * successful reply opens the detail dialog with no extra callback, and errors are dropped.
     */
    public void requestPointDetail(String pointId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("path_id", pathId);
        params.put("round_id", roundId);
        params.put("point_id", pointId);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointDetail", params);
        addDisposable(ApiClient.getInstance().getService().getPointDetail(body), new BaseObserver<PointListBean>() {
            @Override
            public void onSuccess(BaseModel<PointListBean> model) {
                if (model.isSuccess()) {
                    PointListBean listBean = model.getData();
                    DialogLauncher.showPointDetailDialog(context, listBean, null);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("path_id", pathId);
        params.put("round_id", roundId);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointList", params);
        addDisposable(ApiClient.getInstance().getService().getPointList(body), new BaseObserver<List<PointListBean>>() {
            @Override
            public void onSuccess(BaseModel<List<PointListBean>> model) {
                // Unsuccessful replies and errors leave the list as it was.
                if (model.isSuccess()) {
                    List<PointListBean> list = model.getData();
                    // Status 2 marks a found point and 0 an unfound one, and the entry right after
                    // the last found point becomes 1. Example: four points with the first two
                    // found give 2, 2, 1, 0. With none found, findPosition stays -1, so the first
                    // point becomes 1. If the last point is found, no entry gets 1.
                    int findPosition = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getUser() != null && list.get(i).getUser().isFind()) {
                            list.get(i).setStatus(2);
                            // findPosition keeps the last found index, so with found points at 0
                            // and 2 of four the statuses are 2, 0, 2, 1.
                            findPosition = i;
                        } else {
                            list.get(i).setStatus(0);
                        }
                    }
                    // For an empty list, findPosition is -1 and size - 1 is also -1, so nothing is
                    // indexed.
                    if (findPosition < list.size() - 1) {
                        list.get(findPosition + 1).setStatus(1);
                    }
                    adapter.setNewInstance(list);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every cell gets 12 dp of spacing on its right side.
                outRect.right = DensityUtil2.dp2px(context, 12);
                int itemPosition = parent.getChildAdapterPosition(view);
                int mod = itemPosition % 3;
            }
        };
        return itemDecoration;
    }
}
