package com.jalbetro.anime.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.AlbumVideoListPresenter;
import com.jalbetro.anime.mvp.presenter.DownHisPresenter;
import com.jalbetro.anime.mvp.view.AlbumVideoListView;
import com.jalbetro.anime.mvp.view.DownHisView;
import com.jalbetro.anime.ui.activity.mine.MyDownloadActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.DebugLog;
import app.util.ToastUtils2;

/**
 * 选集下载: the episodes of one album (extras "albumId", "type" "1" video / "2" audio) to pick for
 * download. Each picked episode gets its play auth and is handed to the download manager under the
 * album's title, where 我的下载 lists it.
 */
public class DownLoadActivity extends BaseWhiteActivity<AlbumVideoListPresenter> implements AlbumVideoListView, DownHisView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ry_list)
    public RecyclerView ry_list;
    @BindView(R.id.tv_download)
    public TextView tv_download;

    private static final String PAGE_SIZE = "50";
    private String albumId;
    private int videoType;
    private String albumTitle = "";
    private int page = 1;
    private DownHisPresenter downHisPresenter;
    private AliyunDownloadManager downloadManager;
    /** Episode ids picked, and those already in the download records. */
    private final Set<String> selected = new HashSet<>();
    private final Set<String> downloaded = new HashSet<>();
    private BaseQuickAdapter<NewAlbumBean, BaseViewHolder> adapter;

    public static void launchActivity(Context context, String albumId, String type) {
        Intent intent = new Intent(context, DownLoadActivity.class);
        intent.putExtra("albumId", albumId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public AlbumVideoListPresenter createPresenter() {
        return new AlbumVideoListPresenter(this);
    }

    @Override
    public void initData() {
        albumId = getIntent().getStringExtra("albumId");
        videoType = "2".equals(getIntent().getStringExtra("type")) ? 2 : 1;
        downHisPresenter = new DownHisPresenter(this);
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("选集下载");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("我的下载");
        DatabaseManager.getInstance().createDataBase(this);
        downloadManager = AliyunDownloadManager.getInstance(this);
        downloadManager.setDownloadDir(FileUtils.getDir(this) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
        for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectAll()) {
            downloaded.add(info.getTvId());
        }
        adapter = new BaseQuickAdapter<NewAlbumBean, BaseViewHolder>(R.layout.item_download_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, NewAlbumBean bean) {
                String id = bean.getRelationInfo().getId();
                holder.setText(R.id.tv_title, bean.getRelationInfo().getTitle())
                        .setText(R.id.tv_status, downloaded.contains(id) ? "已下载" : selected.contains(id) ? "已选择" : "");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            String id = adapter.getItem(position).getRelationInfo().getId();
            if (downloaded.contains(id)) return;
            if (!selected.remove(id)) selected.add(id);
            adapter.notifyItemChanged(position);
            tv_download.setText(selected.isEmpty() ? "下载" : "下载(" + selected.size() + ")");
        });
        ry_list.setLayoutManager(new LinearLayoutManager(this));
        ry_list.setAdapter(adapter);
        mPresenter.getAlbumDetial(albumId, RelationTypeEnum.TYPE_ALBUM.getCode());
        mPresenter.getAlbumVideoList(albumId, PAGE_SIZE, page + "");
    }

    @Override
    public void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> baseModel) {
        if (baseModel.getData() != null) {
            albumTitle = baseModel.getData().getTitle();
        }
    }

    @Override
    public void getAlbumVideoListSuccess(BaseModel<CommonListBean> baseModel) {
        List<NewAlbumBean> items = baseModel.getData() == null ? null : baseModel.getData().getItems();
        if (items == null || items.isEmpty()) return;
        if (page == 1) {
            adapter.setNewInstance(items);
        } else {
            adapter.addData(items);
        }
        // Every page is loaded, so the whole album can be picked.
        if (items.size() >= Integer.parseInt(PAGE_SIZE)) {
            page++;
            mPresenter.getAlbumVideoList(albumId, PAGE_SIZE, page + "");
        }
    }

    @Override
    public void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> baseModel) {
        DebugLog.logInfo("获取播放凭证成功:" + baseModel.getData());
    }

    @Override
    public void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> model, AliyunDownloadMediaInfo info) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(model.getData().getAli_video_id());
        vidAuth.setPlayAuth(model.getData().getPlay_auth());
        info.setVid(vidAuth.getVid());
        info.setVidAuth(vidAuth);
        downloadManager.setmVidAuth(vidAuth);
        downloadManager.prepareDownloadByQuality(info, 0);
        downloaded.add(info.getTvId());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(mContext, MyDownloadActivity.class));
                break;
            case R.id.tv_download:
                if (selected.isEmpty()) {
                    ToastUtils2.show("请选择要下载的剧集");
                    return;
                }
                int relationType = videoType == 1 ? RelationTypeEnum.TYPE_VIDEO.getCode() : RelationTypeEnum.TYPE_AUDIO.getCode();
                for (NewAlbumBean bean : adapter.getData()) {
                    String id = bean.getRelationInfo().getId();
                    if (!selected.contains(id)) continue;
                    AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                    info.setTvId(id);
                    info.setTitle(bean.getRelationInfo().getTitle());
                    info.setAlbumTitle(albumTitle);
                    info.setVideoType(videoType);
                    downHisPresenter.getVideoCertificate(id, relationType, info);
                }
                selected.clear();
                tv_download.setText("下载");
                ToastUtils2.show("已加入下载队列");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downHisPresenter.detachView();
    }
}
