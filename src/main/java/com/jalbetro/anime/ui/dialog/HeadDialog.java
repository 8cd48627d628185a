/*
 * Bottom sheet for choosing an avatar from a four-column grid of system avatars. onCreate fills
 * the grid from the list stored under systemHeadList and only fetches page one from the server
 * when nothing is stored. A non-empty fetch puts one locally built entry at index 0 and stores the
 * list, so later openings skip the request. Entries whose isHead is true are selected in place,
 * and any other entry closes the sheet and calls selSystemImgListener. Save dismisses and reports
 * the path of every selected avatar. The subscription is kept in disposable so onDestroy can
 * cancel a request still running.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.new_bean.SystemHeadBean;
import com.jalbetro.anime.mvp.new_bean.SystemHeadListBean;
import com.jalbetro.anime.ui.adapter.SelHeadAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;
import okhttp3.MultipartBody;

import app.util.SpUtils;

public class HeadDialog extends BottomPopupView {

    public Context context;
    public RecyclerView recyclerView;
    public HeadSelectListener listener;
    public SelHeadAdapter adapter;
    public ImageView closeView;
    public TextView saveView;

    public HeadDialog(@NonNull Context context, HeadSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    public Disposable disposable;

    /**
     * Requests only page 1 with a page size of 10. No further pages are requested anywhere in this
     * class.
     */
    public void getHeadList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + 1);
        map.put("page_size", "" + 10);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/sysAvatar/list", map);

        ApiClient.getInstance().getService().getSysAvatarList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Observer<BaseModel<SystemHeadListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can dispose a request that is still in flight
                        // when the sheet is torn down.
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseModel<SystemHeadListBean> baseModel) {
                        List<SystemHeadBean> headBeanList = new ArrayList<>();
                        SystemHeadBean headBean = new SystemHeadBean(false, false);
                        // For a non-empty result, the server items follow the added entry at index
                        // 0 and the combined list is stored. For example, 10 items give 11 tiles.
                        // For a missing or empty result, only the added entry is shown and nothing
                        // is stored, so the next opening fetches again.
                        if (baseModel.getData() != null && baseModel.getData().getItems() != null && baseModel.getData().getItems().size() != 0) {
                            headBeanList.addAll(baseModel.getData().getItems());
                            headBeanList.add(0, headBean);
                            SpUtils.put("systemHeadList", headBeanList);
                            adapter.setNewInstance(headBeanList);
                        } else {
                            headBeanList.add(headBean);
                            adapter.setNewInstance(headBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        closeView = findViewById(R.id.iv_close);
        saveView = findViewById(R.id.tv_save);
        // The 4 is the column count of the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelHeadAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                SystemHeadBean bean = (SystemHeadBean) baseQuickAdapter.getItem(i);
                // isHead entries are marked through the adapter's selectItem. Any other entry
                // hands off to the listener, and without a listener that tap does nothing.
                if (bean.isHead()) {
                    adapter.selectItem(i);
                } else {
                    if (listener != null) {
                        dismiss();
                        listener.selSystemImgListener();
                    }
                }
            }
        });
        saveView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callbacks. onImgSel is called once for each entry
                // flagged sel that has an avatar path, so nothing is reported when no entry
                // qualifies.
                if (listener != null) {
                    dismiss();
                    List<SystemHeadBean> list = adapter.getData();
                    for (SystemHeadBean bean : list) {
                        if (bean.isSel()) {
                            if (bean.getAvatar() != null && bean.getAvatar().getPath() != null) {
                                listener.onImgSel(bean.getAvatar().getPath());
                            }
                        }
                    }
                }
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // use the cached list if there is one, else load it
        List<SystemHeadBean> list = (List<SystemHeadBean>) SpUtils.get("systemHeadList");
        // The stored list already contains the added first entry, so it is shown as it is, without
        // rebuilding it.
        if (list == null || list.size() == 0) {
            getHeadList();
        } else {
            adapter.setNewInstance(list);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when the stored list was used, because no request was made.
        if (disposable != null) {
            disposable.dispose();
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_head;
    }


    public interface HeadSelectListener {
        void onImgSel(String path);


        void selSystemImgListener();
    }
}
