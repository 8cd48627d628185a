/*
 * Shows the user's downloaded albums for one kind of content, picked by albumType. On first load
 * it points the shared download manager at the app's download directory, starts watching the
 * network and reads saved downloads from the database. It then folds records with the same album
 * title into one entry per album before showing them; tapping an album opens DownloadListActivity
 * for it. The fragment also listens to the download manager, so progress, stop, completion, delete
 * and error events update the rows. Expired-token errors ask the presenter for a new certificate,
 * and getVideoCertificateSuccess uses it to prepare, start or pause that item.
 */
package com.jalbetro.anime.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.vodplayerview.global.Global;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.presenter.DownHisPresenter;
import com.jalbetro.anime.mvp.view.DownHisView;
import com.jalbetro.anime.ui.activity.DownloadListActivity;
import com.jalbetro.anime.ui.adapter.DownloadAlbumAdapter;
import com.jalbetro.anime.widget.EmptyLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils2;

import app.util.DebugLog;

/**
 * 我的下载
 */
public class AlbumDownloadFragment extends BaseFragment<DownHisPresenter> implements DownHisView, AliyunDownloadInfoListener {
    /**
     * Set in onFirstLoad to 1 or 2 from albumType, and stays 0 for any other label. It filters
     * database records and is passed to the adapter and to DownloadListActivity.
     */
    public int videoType;

    // 用于显示保存到本地的列表
    public ArrayList<AliyunDownloadMediaInfo> mediaInfos;
    // 用于更新和显示下载进度的适配器
    public DownloadAlbumAdapter adapter;
    // 下载管理器
    public AliyunDownloadManager downloadManager;
    // 缓存中的列表
    public List<AliyunDownloadMediaInfo> cachedInfos = new ArrayList<>();

    // 是否可以下载
    public boolean downloadEnabled = true;

    /**
     * Created and started in initNetWatchdog and stopped in onDestroy.
     */
    public NetWatchdog netWatchdog;
    /**
     * NetConnectedHandler forwards reconnect and disconnect events here only when this is
     * non-null.
     */
    public NetStateListener netListener = null;


    /**
     * When true, the next certificate result starts or pauses the item instead of preparing it. It
     * is cleared after that single use.
     */
    public boolean pendingToggle = false;

    @BindView(R.id.ry_invoice_record)
    public RecyclerView ry_invoice_record;


    /**
     * Made visible with the download-empty view when no album of this type is found, and hidden
     * otherwise.
     */
    @BindView(R.id.el_error)
    public EmptyLayout el_error;

    /**
     * Label that picks videoType. It is filled either by the argument constructor or from the
     * arguments bundle in onFirstLoad.
     */
    public String albumType;

    /**
     * Stores the label both in the field and in the arguments bundle, so an instance rebuilt
     * through the no-argument constructor can still recover it.
     */
    public AlbumDownloadFragment(String albumType) {
        this.albumType = albumType;
        Bundle args = new Bundle();
        args.putString("albumType", albumType);
        setArguments(args);
    }

    /**
     * Fragments need a public no-argument constructor to be recreated; albumType then stays null
     * until onFirstLoad reads it from the arguments.
     */
    public AlbumDownloadFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_album;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public DownHisPresenter createPresenter() {
        return new DownHisPresenter(this);
    }

    @Override
    public void onFirstLoad() {

        el_error.setLoadingView(ry_invoice_record);

        // A fragment recreated through the no-argument constructor gets albumType back from its
        // arguments.
        if (albumType == null) {
            albumType = getArguments().getString("albumType");
        }
        // Any label other than these two leaves videoType at 0, so only records whose type is 0
        // would match.
        if (albumType.equals("动画专辑")) {
            videoType = 1;
        } else if (albumType.equals("故事专辑")) {
            videoType = 2;
        }

        // Creates the database and sets the download directory before findDatasByDb below queries
        // it.
        initDownloadManager();
        initNetWatchdog();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ry_invoice_record.setLayoutManager(layoutManager);
        ry_invoice_record.setItemAnimator(new DefaultItemAnimator());
        adapter = new DownloadAlbumAdapter(getActivity(), videoType);

        // Registers this fragment for download events; onDestroy removes the registration.
        downloadManager = AliyunDownloadManager.getInstance(getActivity());
        downloadManager.addDownloadInfoListener(this);

        downloadManager.findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {
                // Rebuilt from scratch on every load; alumbTitle records which album titles
                // already have an entry.
                mediaInfos = new ArrayList<>();
                List<String> alumbTitle = new ArrayList<>();
                for (int i = 0; i < aliyunDownloadMediaInfos.size(); i++) {

                    if (aliyunDownloadMediaInfos.get(i).getVideoType() == videoType) {
                        // The first record seen for a title becomes that album's entry. Its
                        // subTitle is reused as an item counter starting at "1".
                        if (!alumbTitle.contains(aliyunDownloadMediaInfos.get(i).getAlbumTitle())) {
                            alumbTitle.add(aliyunDownloadMediaInfos.get(i).getAlbumTitle());
                            aliyunDownloadMediaInfos.get(i).setSubTitle("1");
                            mediaInfos.add(aliyunDownloadMediaInfos.get(i));
                        } else {
                            // A later record with the same title adds its size to the entry and
                            // raises the counter. For example, records of one album sized 10, 20
                            // and 30 give one entry of size 60 with subTitle "3". The first
                            // record's own size is overwritten in the process.
                            if (mediaInfos.size() > 0) {
                                // Titles in mediaInfos are unique, so at most one entry matches
                                // here.
                                for (int j = 0; j < mediaInfos.size(); j++) {
                                    if (mediaInfos.get(j).getAlbumTitle().equals(aliyunDownloadMediaInfos.get(i).getAlbumTitle())) {
                                        mediaInfos.get(j).setSize(mediaInfos.get(j).getSize() + aliyunDownloadMediaInfos.get(i).getSize());
                                        mediaInfos.get(j).setSubTitle((Integer.parseInt(mediaInfos.get(j).getSubTitle()) + 1) + "");
                                    }
                                }
                            }
                        }
                    }


                }

                // The adapter is attached only after the database callback has grouped the data.
                adapter.setData(mediaInfos);
                ry_invoice_record.setAdapter(adapter);
                //绑定监听器
                adapter.setItemClickListener(new DownloadAlbumAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(DownloadAlbumAdapter adapter, View view, int potion) {
                        // potion is the tapped adapter position; the album title and videoType are
                        // enough for DownloadListActivity to list that album's items.
                        AliyunDownloadMediaInfo mediaInfo2 = adapter.getDatas().get(potion);
                        Intent intent = new Intent(getActivity(), DownloadListActivity.class);
                        intent.putExtra("title", mediaInfo2.getAlbumTitle());
                        intent.putExtra("type", videoType);
                        startActivity(intent);
                    }
                });

                if (mediaInfos.size() == 0) {
                    el_error.showDownloadEmpty();
                    el_error.setVisibility(View.VISIBLE);
                } else {
                    el_error.setVisibility(View.GONE);
                }

                //重新加载按钮
                el_error.setOnButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

            }
        });
    }



    /**
     * Replaces Global.mDownloadMediaLists with a new empty list, creates the database and sets the
     * download directory to the app directory plus DOWNLOAD_DIR_PATH.
     */
    public final void initDownloadManager() {
        Global.mDownloadMediaLists = new ArrayList<>();
        DatabaseManager.getInstance().createDataBase(getActivity());
        //获取下载管理器的实例
        downloadManager = AliyunDownloadManager.getInstance(getActivity());
        String downloadDir = FileUtils.getDir(getActivity()) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH;
        downloadManager.setDownloadDir(downloadDir);
    }


    //初始化网络监控
    public final void initNetWatchdog() {
        // The change handler reacts to switches between Wi-Fi and mobile data and to disconnects.
        // The connected handler forwards to netListener.
        netWatchdog = new NetWatchdog(getActivity());
        netWatchdog.setNetChangeListener(new NetChangeHandler(this));
        netWatchdog.setNetConnectedListener(new NetConnectedHandler(this));
        netWatchdog.startWatch();
    }

    /**
     * Static and holding only a WeakReference, so the watchdog does not keep the fragment alive.
     * Each callback does nothing once the fragment has been collected.
     */
    public static class NetChangeHandler implements NetWatchdog.NetChangeListener {
        public WeakReference<AlbumDownloadFragment> fragmentRef;

        public NetChangeHandler(AlbumDownloadFragment activity) {
            fragmentRef = new WeakReference<>(activity);
        }

        @Override
        public void onWifiTo4G() {
            AlbumDownloadFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.showMobileDownloadWarning();
            }
        }

        @Override
        public void on4GToWifi() {
            AlbumDownloadFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.enableDownload();
            }
        }

        @Override
        public void onNetDisconnected() {
            AlbumDownloadFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.showNetUnavailableToast();
            }
        }
    }

    /**
     * Inner class, so it reads the outer fragment's netListener directly; the constructor argument
     * is ignored.
     */
    public class NetConnectedHandler implements NetWatchdog.NetConnectedListener {

        public NetConnectedHandler(AlbumDownloadFragment fragment) {
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            if (netListener != null) {
                netListener.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            if (netListener != null) {
                netListener.onNetUnConnected();
            }
        }
    }

    /**
     * wifi状态切换4g，提示用户
     */
    public final void showMobileDownloadWarning() {
        // Moving from Wi-Fi to mobile data clears downloadEnabled and warns the user with a toast.
        downloadEnabled = false;
        ToastUtils2.show(com.aliyun.player.alivcplayerexpand.R.string.alivc_player_doawload_operator);
    }

    /**
     * 4g状态切换wifi
     */
    public final void enableDownload() {
        // Back on Wi-Fi, downloadEnabled is set to true again.
        downloadEnabled = true;
    }

    /**
     * 设置界面监听
     */
    public interface NetStateListener {
        /**
         * 网络重连回调接口
         */
        void onReNetConnected(boolean wifi);

        /**
         * 网络断开接口
         */
        void onNetUnConnected();
    }


    /**
     * 网络不可用提示
     */
    public final void showNetUnavailableToast(){
        ToastUtils2.show(R.string.alivc_download_net_unavailabe);
    }

    /**
     * Copies the new play auth into GlobalPlayerConfig and builds a VidAuth from the returned
     * video id and play auth. It then attaches that VidAuth to the item the request was made for.
     */
    @Override
    public void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> videoCertificateBeanBaseModel, AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        GlobalPlayerConfig.mPlayAuth = videoCertificateBeanBaseModel.getData().getPlay_auth();
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(videoCertificateBeanBaseModel.getData().getAli_video_id());
        vidAuth.setPlayAuth(videoCertificateBeanBaseModel.getData().getPlay_auth());
        //设置请求凭证

        aliyunDownloadMediaInfo.setVidAuth(vidAuth);
        if (pendingToggle) {
            // Items that are not running (Prepare, Stop, Error, Wait) are started; any other
            // status, such as one already downloading, is paused.
            if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Prepare
                    || aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Stop
                    || aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error
                    || aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                downloadManager.startDownload(aliyunDownloadMediaInfo);
            } else {
                downloadManager.pauseDownload(aliyunDownloadMediaInfo);
            }
            pendingToggle = false;
        } else {
            // Without a pending toggle, the manager gets the new auth and the item is prepared
            // again at quality index 0, the first quality offered.
            downloadManager.setmVidAuth(vidAuth);
            //按第一个清晰度准备下载
            downloadManager.prepareDownloadByQuality(aliyunDownloadMediaInfo, 0);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onPrepared(List<AliyunDownloadMediaInfo> infos) {

    }
    //当更新下载进度的时候，会自动调用这个方法
    @Override
    public void onStart(AliyunDownloadMediaInfo infos) {
        // Null events are ignored; otherwise updateData redraws the row for this item.
        if (infos == null){
            return;
        }
        adapter.updateData(infos);
    }

    @Override
    public void onProgress(AliyunDownloadMediaInfo infos, int percent) {
        if (infos == null){
            return;
        }
        adapter.updateData(infos);
    }
    //当点击了停止下载的时候，会刷新这条数据（改变这条数据的状态）
    @Override
    public void onStop(AliyunDownloadMediaInfo infos) {
        if (infos == null){
            return;
        }
        adapter.updateData(infos);
    }
    //当一条下载完成的时候，会调用的监听器
    @Override
    public void onCompletion(AliyunDownloadMediaInfo infos) {
        // Copies the save path into the matching entry only after the database load has filled
        // mediaInfos and the entry is found there.
        if (mediaInfos != null && mediaInfos.contains(infos)) {
            mediaInfos.get(mediaInfos.indexOf(infos)).setSavePath(infos.getSavePath());
        }
        adapter.updateData(infos);
    }

    @Override
    public void onAdd(AliyunDownloadMediaInfo outMediaInfo) {

    }

    @Override
    public void onWait(AliyunDownloadMediaInfo outMediaInfo) {

    }

    @Override
    public void onError(AliyunDownloadMediaInfo outMediaInfo, ErrorCode code, String msg, String requestId) {
        // Without an item or an error code there is nothing to refresh or retry.
        if (outMediaInfo == null || code == null){
            return;
        }
        // Codes are compared by numeric value. Either token-expiry code triggers a new certificate
        // request, and its success callback re-prepares the item. Any other error only redraws the
        // row with its error state.
        if (code.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue() ||
                code.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()){
            //重新获取播放信息
            requestVideoCertificate(outMediaInfo);
        }else {
            adapter.updateData(outMediaInfo);
        }

        // Logged for every error that passes the guard, whether or not a retry was requested.
        DebugLog.logInfo("onError: "+ outMediaInfo.getTitle() + "__"+ msg);
    }

    @Override
    public void onProgress(int position) {

    }

    @Override
    public void onDelete(AliyunDownloadMediaInfo outMediaInfo) {
        removeDownloadInfo(outMediaInfo);
    }

    @Override
    public void onDeleteAll() {

    }

    /**
     * 文件下载百分比回调，这里定时回调比较频繁
     *
     * @param outMediaInfo 下载的资源
     */
    @Override
    public void onFileProgress(AliyunDownloadMediaInfo outMediaInfo) {

    }


    //从列表移除
    public final void removeDownloadInfo(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        // Removes the item from both the fragment's list and the adapter, so the two stay in step.
        mediaInfos.remove(aliyunDownloadMediaInfo);
        adapter.deleteData(aliyunDownloadMediaInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after onFirstLoad. Redrawing on resume shows any updates that
        // reached the adapter while the fragment was hidden.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the setup from onFirstLoad: stops the watchdog and unregisters the download
        // listener, so later events no longer reach a destroyed fragment.
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        if (downloadManager != null) {
            downloadManager.removeDownloadInfoListener(this);
        }
    }

    /**
     * A videoType of 1 requests with the video relation code, and any other type with the audio
     * code. The item is passed along so the success callback knows which download to update.
     */
    public final void requestVideoCertificate(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        mPresenter.getVideoCertificate(aliyunDownloadMediaInfo.getTvId(),aliyunDownloadMediaInfo.getVideoType() == 1 ? RelationTypeEnum.TYPE_VIDEO.getCode() : RelationTypeEnum.TYPE_AUDIO.getCode(),aliyunDownloadMediaInfo);
    }


}
