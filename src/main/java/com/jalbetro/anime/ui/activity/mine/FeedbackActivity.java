/*
 * Collects a title, body text and up to five images, then submits them through the presenter.
 * initData builds a four-column image grid whose list keeps an add tile at its end. Tapping that
 * tile asks for storage and camera permission, and writeAlbum then opens the Matisse picker.
 * onActivityResult inserts each picked image as a tile and compresses it with Luban into files.
 * save checks the text and uploads the compressed files one at a time, starting with the last.
 * uploadImgSuccess starts each next upload and sends the feedback with the collected image ids
 * once the count reaches zero.
 */
package com.jalbetro.anime.ui.activity.mine;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.AlbumDataModel;
import com.jalbetro.anime.mvp.new_bean.UpdateImgBean;
import com.jalbetro.anime.mvp.presenter.FeedbackPresenter;
import com.jalbetro.anime.mvp.view.FeedbackView;
import com.jalbetro.anime.ui.activity.PreviewActivity;
import com.jalbetro.anime.ui.adapter.AlbumRecyclerAdapter;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;

import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.util.ToastUtils2;

import app.util.DebugLog;
import app.util.ClickUtils;
import app.util.DeviceUtils;

import app.util.SizeFilter;
import app.interceptor.PermissionInterceptor;

import app.util.DensityUtil2;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseWhiteSetActivity<FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.iv_back)
    public ImageView iv_back;


    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.et_title)
    public EditText et_title;

    @BindView(R.id.et_content)
    public EditText et_content;

    @BindView(R.id.ry_album)
    public RecyclerView ry_album;


    /**
     * Tiles shown in the grid. Picked images are type 1 and type 2 is the add tile, which stays
     * the last entry while fewer than five images are present.
     */
    private final List<AlbumDataModel> list = new ArrayList<>();

    private SelectedItemCollection mSelectedCollection = new SelectedItemCollection(FeedbackActivity.this);

    private AlbumRecyclerAdapter mAdapter;

    /**
     * Compressed image files waiting to be uploaded. Entries are added only from the Luban success
     * callback, so a file appears here only after its compression finishes.
     */
    private ArrayList<File> files = new ArrayList<>();

    /**
     * Links each image tile to its compressed file so deleting the tile drops the file as well.
     */
    private final Map<AlbumDataModel, File> compressedFiles = new IdentityHashMap<>();

    private String content;
    private String title;
    /**
     * Set from the intent in initData, and switches the hints and page title to the report
     * wording.
     */
    private boolean isReport = false;
    /**
     * Number of uploads still to run. It is also one past the index of the next file to upload.
     */
    private int fileNum;
    /**
     * Server ids returned by the image uploads, which are passed on to the feedback call.
     */
    private List<String> idList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    /**
     * Opens the image picker limited to the free slots. type counts image tiles by subtracting
     * each add tile from the list size. For example, three images plus the add tile gives 4 - 1 =
     * 3, so at most 5 - 3 = 2 more can be picked.
     */
    private void writeAlbum() {
        int type = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 2) {
                type -= 1;
            }
        }

        Matisse.from(FeedbackActivity.this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.jalbetro.anime.fileprovider", "feedback"))
                .maxSelectable((5 - type))
                .addFilter(new SizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener((uri, path) -> Log.e("onSelected", "onSelected: pathList=" + path))
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked))
                .forResult(BaseContent.REQUEST_CODE_CHOOSE);
    }

    @Override
    public void feedbackSuccess(BaseModel baseModel) {
        DebugLog.logInfo("意见反馈提交成功：" + baseModel.getData());
        ToastUtils2.show("意见反馈提交成功");
        // Closes the page once the presenter reports the feedback as accepted.
        finish();
    }

    @Override
    public void initData() {
        // Without the extra, the page shows the plain feedback wording.
        isReport = getIntent().getBooleanExtra("isReport", false);
        et_title.setHint(isReport ? "请输入举报标题" : getResources().getString(R.string.feedback_info_one));
        et_content.setHint(isReport ? "请输入举报内容" : getResources().getString(R.string.feedback_info_three));

        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(isReport ? "举报中心" : getResources().getString(R.string.feedback));

        // Four tiles per row, spaced 10dp both horizontally and vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        ry_album.setLayoutManager(layoutManager);
        ry_album.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil2.dp2px(10), DensityUtil2.dp2px(10)));
        mAdapter = new AlbumRecyclerAdapter(this, layoutManager);
        ry_album.setAdapter(mAdapter);

        // Starts with just the add tile, so the grid always offers a way to pick images.
        if (list.size() <= 0) list.add(new AlbumDataModel(2, "", false));

        mAdapter.setItems(list);
        mAdapter.notifyDataSetChanged();

        mAdapter.setListener(new AlbumRecyclerAdapter.OnItemActionListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Only the add tile starts the permission request; taps on image tiles do nothing
                // here.
                if (list.get(position).getType() == 2) {

                    long delayMillis = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? 200 : 0;
                    if (delayMillis != 0) DebugLog.logError(null, "当前版本不是 Android 11 及以上，会自动变更为旧版的请求方式");
                    // 旧版本延迟200毫秒再申请权限
                    view.postDelayed(() -> XXPermissions.with(FeedbackActivity.this)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(List<String> permissions, boolean nerverAsk) {
                                    // Only a permanent denial opens the settings page; an ordinary denial is
                                    // just logged.
                                    if (nerverAsk) {
                                        DebugLog.logError(null, "被永久拒绝授权，请手动授予读取权限");
                                        XXPermissions.startPermissionActivity(FeedbackActivity.this, permissions);
                                    }else {
                                        DebugLog.logError(null, "获取读取权限失败");
                                    }
                                }

                                @Override
                                public void onGranted(List<String> permissions,boolean allGranted) {
                                    // The picker opens only when every requested permission is
                                    // granted; a partial grant does nothing.
                                    if (allGranted)writeAlbum();
                                }
                            }), delayMillis);
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // The add tile comes back only when fewer than five tiles remain and none is
                // present.
                files.remove(compressedFiles.remove(list.get(position)));
                // The tile is removed only after its file was looked up, because the lookup needs
                // this exact tile object. If its compression has not finished, the map has no
                // entry and files.remove(null) changes nothing.
                list.remove(position);
                if (list.size() < 5) {

                    boolean number = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType() == 2) {
                            number = true;
                        }
                    }
                    // Example: five images and no add tile; deleting one leaves four, so the add
                    // tile is appended again.
                    if (!number) list.add(new AlbumDataModel(2, "", false));

                }
                mAdapter.setItems(list);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemShowClick(View view, int position) {
                // Preview gets a copy that holds only images. The add tile is kept last, so
                // dropping the last entry removes it and leaves the image positions unchanged.
                ArrayList<AlbumDataModel> mListInfo = new ArrayList<>();
                mListInfo.addAll(list);

                boolean number = false;
                for (int i = 0; i < mListInfo.size(); i++) {
                    if (mListInfo.get(i).getType() == 2) {
                        number = true;
                    }
                }
                if (number) {
                    mListInfo.remove(mListInfo.size() - 1);
                }
                Intent intent = new Intent(FeedbackActivity.this, PreviewActivity.class);
                intent.putExtra("list", mListInfo);
                intent.putExtra("position", position);
                startActivityForResult(intent, BaseContent.REQUEST_CODE_PREVIEW);
            }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the grid unchanged.
        if (requestCode == BaseContent.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            DebugLog.logError(null, "uri:————" + pathList.get(0));
            for (int i = 0; i < pathList.size(); i++) {

                // The path string is used as it stands: the Uri's string form becomes the File
                // name.
                Uri uri = Uri.parse(pathList.get(i));
                File file = new File(String.valueOf(uri));
                // The tile is created before compression so the callback can link the finished
                // file to this same object in compressedFiles.
                final AlbumDataModel model = new AlbumDataModel(1, pathList.get(i), pathList.get(i).contains("video"));

                // Luban skips files under 100 KB, and the filter keeps empty paths and GIFs out of
                // compression. Compression runs asynchronously and reports through the listener.
                Luban.with(this).load(file).ignoreBy(100).filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String url) {
                                return !TextUtils.isEmpty(url)
                                        && !url.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.e("意见反馈图片上传", "开始");
                            }

                            @Override
                            public void onSuccess(File file) {

                                // Only a successful compression adds the file for upload and links
                                // it to its tile.
                                files.add(file);
                                compressedFiles.put(model, file);

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("意见反馈图片上传", "失败");
                            }

                        }).launch();

                // Inserts before the last entry, the add tile, so the add tile stays at the end.
                // Example: [add] with two picks becomes [a, b, add].
                list.add(list.size() - 1, model);
            }
            // Five images plus the add tile make six entries; dropping the trailing add tile stops
            // further picks.
            if (list.size() > 5) {
                list.remove(list.size() - 1);
            }

            mAdapter.setItems(list);
            mAdapter.notifyDataSetChanged();

        }
    }


    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    /**
     * 发布
     */
    @OnClick(R.id.btn_save)
    public void save() {
        // Returns early when ClickUtils reports a fast repeat click on the save button.
        if (ClickUtils.isFastClick(R.id.btn_save)) return;

        content = et_content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show("请输入反馈内容");
            return;
        }
        // Content longer than 200 characters is rejected; exactly 200 passes.
        if (content.length() > 200) {
            ToastUtils2.show("您输入的内容已超出字数限制");
            return;
        }

        title = et_title.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils2.show("请输入反馈标题");
            return;
        }

        // Cleared on every attempt so ids from an earlier submit are not sent again.
        idList.clear();
        // No compressed files means the feedback is sent directly with no image ids.
        if (files.size()==0) {
            mPresenter.feedback(title, content, idList);
            return;
        }

        // Uploads run one at a time from the end of files, and uploadImgSuccess starts each next
        // one.
        fileNum = files.size();
        mPresenter.uploadImg(files.get(fileNum - 1));
    }

    @Override
    public void uploadImgSuccess(BaseModel<UpdateImgBean> baseModel) {
        // Example with three files: uploads go to index 2, then 1, then 0. When fileNum reaches
        // zero, the feedback is sent with three ids in that reverse order.
        fileNum--;
        DebugLog.logInfo("上传图片成功：" + baseModel.getData());
        DeviceUtils.getAppInfo(this);
        DeviceUtils.getBrand();
        DeviceUtils.getModel();
        idList.add(baseModel.getData().getId());
        if (fileNum == 0) {
            mPresenter.feedback(title, content, idList);
        } else {
            mPresenter.uploadImg(files.get(fileNum - 1));
        }
    }

}
