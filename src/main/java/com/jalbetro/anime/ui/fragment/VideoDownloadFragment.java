/*
 * Keeps a list of the Aliyun download manager's records, filtered by videoType and, when
 * albumTitle is set, by album, in step with the manager's reports. onFirstLoad restores the type
 * and album from the arguments when needed, creates the database, points the manager at the
 * download folder, registers this fragment as its listener and loads the saved records into the
 * adapter. Afterwards, the onAdd, status and delete callbacks add, redraw or remove rows in that
 * same adapter. For any record that is neither finished nor running, a tap asks the presenter for
 * a credential, and getVideoCertificateSuccess then starts the download. onDestroy unregisters the
 * listener.
 */
package com.jalbetro.anime.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.presenter.DownHisPresenter;
import com.jalbetro.anime.mvp.view.DownHisView;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.CacheUtils;

/**
 * 我的下载, single episodes: every downloaded video (动画) or audio (故事) record, or, for
 * DownloadListActivity, the records of one album. A tap on a finished record plays its saved file
 * in VideoActivity, on a running one pauses it, and on any other record fetches a fresh play auth
 * and starts it.
 */
public class VideoDownloadFragment extends BaseFragment<DownHisPresenter> implements DownHisView, AliyunDownloadInfoListener {

    @BindView(R.id.ry_list)
    public RecyclerView ry_list;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;

    /**
     * 1 video, 2 audio, the videoType the download records carry.
     */
    public int videoType;
    /**
     * When set, only the records of this album are listed.
     */
    public String albumTitle;
    /**
     * Set in onFirstLoad and null before it, which the check in onDestroy allows for.
     */
    public AliyunDownloadManager downloadManager;
    /**
     * Built in initView; its rows are the manager's record objects, which refresh and onDelete
     * find through indexOf and contains, that is, by equals.
     */
    public BaseQuickAdapter<AliyunDownloadMediaInfo, BaseViewHolder> adapter;

    /**
     * The only constructor that leaves videoType at 0, which is what makes onFirstLoad read the
     * type back from the arguments.
     */
    public VideoDownloadFragment() {
    }

    public VideoDownloadFragment(String tabTitle) {
        // Any title other than "故事" gives 1: "动画" gives 1, "故事" gives 2. No albumTitle is stored,
        // so the restored filter admits every album.
        this.videoType = "故事".equals(tabTitle) ? 2 : 1;
        Bundle args = new Bundle();
        args.putInt("videoType", videoType);
        setArguments(args);
    }

    /**
     * albumTitle may be null, and then every album of this type passes the filter.
     */
    public VideoDownloadFragment(int videoType, String albumTitle) {
        this.videoType = videoType;
        this.albumTitle = albumTitle;
        Bundle args = new Bundle();
        args.putInt("videoType", videoType);
        args.putString("albumTitle", albumTitle);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_vod;
    }

    @Override
    public DownHisPresenter createPresenter() {
        return new DownHisPresenter(this);
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        ry_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<AliyunDownloadMediaInfo, BaseViewHolder>(R.layout.item_download_video) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AliyunDownloadMediaInfo info) {
                // The status text is rebuilt from the record each time a row binds, so setData
                // with the same object is enough to show new progress.
                holder.setText(R.id.tv_title, info.getTitle())
                        .setText(R.id.tv_storage, CacheUtils.formatSize(info.getSize()))
                        .setText(R.id.tv_status, statusText(info));
            }
        };
        // The record is looked up by position when the click happens, not when the row was bound.
        adapter.setOnItemClickListener((a, view, position) -> onRecordClick(adapter.getItem(position)));
        ry_list.setAdapter(adapter);
    }

    @Override
    public void onFirstLoad() {
        // A non-zero videoType means a constructor with arguments already set the fields; 0 means
        // they must come from the arguments bundle.
        if (videoType == 0) {
            videoType = getArguments().getInt("videoType");
            albumTitle = getArguments().getString("albumTitle");
        }
        // The database is created before findDatasByDb below queries it.
        DatabaseManager.getInstance().createDataBase(getActivity());
        downloadManager = AliyunDownloadManager.getInstance(getActivity());
        // The download folder is the app directory from FileUtils plus the player's fixed
        // sub-path.
        downloadManager.setDownloadDir(FileUtils.getDir(getActivity()) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
        // From here on this fragment receives the manager's callbacks until onDestroy removes it.
        downloadManager.addDownloadInfoListener(this);
        downloadManager.findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> infos) {
                List<AliyunDownloadMediaInfo> list = new ArrayList<>();
                for (AliyunDownloadMediaInfo info : infos) {
                    // With videoType 2 and albumTitle null, every audio record passes; with
                    // albumTitle "X", only audio records whose album title equals "X" pass. onAdd
                    // applies the same test.
                    if (info.getVideoType() == videoType && (albumTitle == null || albumTitle.equals(info.getAlbumTitle()))) {
                        list.add(info);
                    }
                }
                // Replaces the rows wholesale, then shows or hides the empty view to match.
                adapter.setNewInstance(list);
                showEmpty();
            }
        });
    }

    /**
     * Called after each change to the number of rows, so the empty state always matches the data.
     */
    private void showEmpty() {
        if (adapter.getData().isEmpty()) {
            el_error.setVisibility(View.VISIBLE);
            el_error.showDownloadEmpty();
        } else {
            el_error.setVisibility(View.GONE);
        }
    }

    /**
     * Start and Stop include the percentage; progress 45 gives "下载中 45%" or "已暂停 45%". A status
     * not listed gives an empty string.
     */
    private static String statusText(AliyunDownloadMediaInfo info) {
        switch (info.getStatus()) {
            case Start:
                return "下载中 " + info.getProgress() + "%";
            case Wait:
                return "等待下载";
            case Stop:
                return "已暂停 " + info.getProgress() + "%";
            case Error:
                return "下载失败，点击重试";
            case Complete:
                return "已下载";
            default:
                return "";
        }
    }

    private int relationType() {
        // Any videoType other than 1 maps to the audio code.
        return videoType == 1 ? RelationTypeEnum.TYPE_VIDEO.getCode() : RelationTypeEnum.TYPE_AUDIO.getCode();
    }

    private void onRecordClick(AliyunDownloadMediaInfo info) {
        // Complete plays the saved file; Start pauses it. Every other status, such as Wait, Stop
        // or Error, asks for a new credential, and the presenter hands the same info object back
        // to getVideoCertificateSuccess.
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            Intent intent = new Intent(mContext, VideoActivity.class);
            intent.putExtra("isLocalVideo", true);
            intent.putExtra("mLocalVideoPath", info.getSavePath());
            startActivity(intent);
        } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
            downloadManager.pauseDownload(info);
        } else {
            mPresenter.getVideoCertificate(info.getTvId(), relationType(), info);
        }
    }

    @Override
    public void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> model, AliyunDownloadMediaInfo info) {
        VidAuth vidAuth = new VidAuth();
        // The vid and play auth from the reply are attached to the record before startDownload is
        // given that record.
        vidAuth.setVid(model.getData().getAli_video_id());
        vidAuth.setPlayAuth(model.getData().getPlay_auth());
        info.setVidAuth(vidAuth);
        downloadManager.startDownload(info);
    }

    private void refresh(AliyunDownloadMediaInfo info) {
        // Returns quietly for records this list does not show, such as those of another type or
        // album, and before initView has built the adapter.
        if (info == null || adapter == null) return;
        int index = adapter.getData().indexOf(info);
        if (index >= 0) {
            adapter.setData(index, info);
        }
    }

    /**
     * Prepared lists are not shown here, so this callback does nothing.
     */
    @Override
    public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
    }

    @Override
    public void onAdd(AliyunDownloadMediaInfo info) {
        // Same filter as the first load, plus a contains check, so a record that is already shown
        // is not added twice.
        if (info.getVideoType() == videoType && (albumTitle == null || albumTitle.equals(info.getAlbumTitle()))
                && !adapter.getData().contains(info)) {
            adapter.addData(info);
            showEmpty();
        }
    }

    @Override
    public void onStart(AliyunDownloadMediaInfo info) {
        // This and the other status callbacks below only redraw the matching row; statusText
        // supplies the new text.
        refresh(info);
    }

    @Override
    public void onProgress(AliyunDownloadMediaInfo info, int percent) {
        refresh(info);
    }

    @Override
    public void onStop(AliyunDownloadMediaInfo info) {
        refresh(info);
    }

    @Override
    public void onCompletion(AliyunDownloadMediaInfo info) {
        refresh(info);
    }

    @Override
    public void onWait(AliyunDownloadMediaInfo info) {
        refresh(info);
    }

    @Override
    public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
        refresh(info);
    }

    @Override
    public void onDelete(AliyunDownloadMediaInfo info) {
        // Removes only rows this list shows; the empty view appears when the last one goes.
        if (adapter.getData().contains(info)) {
            adapter.remove(info);
            showEmpty();
        }
    }

    @Override
    public void onDeleteAll() {
        // Clears every row, whatever the filter, and shows the empty view.
        adapter.setNewInstance(new ArrayList<>());
        showEmpty();
    }

    @Override
    public void onFileProgress(AliyunDownloadMediaInfo info) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onFirstLoad ran; removing the listener
        // stops the manager from calling into this fragment.
        if (downloadManager != null) {
            downloadManager.removeDownloadInfoListener(this);
        }
    }
}
