// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.util.download), written
// for this project. The real manager downloads VOD media through the native player SDK. Like the
// stand-in player, this one fetches nothing: a started download moves on 10% a second, reporting
// progress, and on completion leaves an empty file at its save path. Records are kept in the
// DatabaseManager table, and every report comes on the main thread.
package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSourceBase;
import com.aliyun.player.source.VidSts;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AliyunDownloadManager {

    private static final int STEP_PERCENT = 10;
    private static final long STEP_MS = 1000;
    private static AliyunDownloadManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> mListeners = new CopyOnWriteArrayList<>();
    private final Map<AliyunDownloadMediaInfo, Runnable> mRunning = new HashMap<>();
    private String mDownloadDir;
    private VidAuth mVidAuth;
    private VidSts mVidSts;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AliyunDownloadManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private AliyunDownloadManager(Context context) {
        mContext = context;
        DatabaseManager.getInstance().createDataBase(context);
        mDownloadDir = context.getFilesDir().getAbsolutePath();
    }

    public void setDownloadDir(String downloadDir) {
        mDownloadDir = downloadDir;
        new File(downloadDir).mkdirs();
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        mListeners.remove(listener);
    }

    public void setmVidAuth(VidAuth vidAuth) {
        mVidAuth = vidAuth;
    }

    public void setmVidSts(VidSts vidSts) {
        mVidSts = vidSts;
    }

    public void findDatasByDb(final LoadDbDatasListener listener) {
        final List<AliyunDownloadMediaInfo> infos = DatabaseManager.getInstance().selectAll();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadSuccess(infos);
            }
        });
    }

    /** Offers the qualities of the vid that can be downloaded, one record each, through onPrepared. */
    public void prepareDownload(VidAuth vidAuth) {
        prepare(vidAuth);
    }

    public void prepareDownload(VidSts vidSts) {
        prepare(vidSts);
    }

    /**
     * Builds the offered records from the source alone, one per quality that qualities() finds,
     * without asking any service. The real manager instead prepares a native downloader for the
     * vid and offers one record per track in the media info the service returns.
     */
    private void prepare(VidSourceBase source) {
        final List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
        for (String quality : qualities(source)) {
            AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
            info.setVid(source.getVid());
            info.setQuality(quality);
            info.setTitle(source.getTitle());
            info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
            if (source instanceof VidAuth) {
                info.setVidAuth((VidAuth) source);
            }
            infos.add(info);
        }
        if (!source.hasCredentials()) {
            report(new Report() {
                @Override
                public void to(AliyunDownloadInfoListener l) {
                    l.onError(infos.get(0), ErrorCode.ERROR_SERVER_POP_UNKNOWN, "the source has no credentials", "");
                }
            });
            return;
        }
        report(new Report() {
            @Override
            public void to(AliyunDownloadInfoListener l) {
                l.onPrepared(infos);
            }
        });
    }

    /** Prepares a stored record again (e.g. with new credentials) at the given offered quality, and starts it. */
    public void prepareDownloadByQuality(AliyunDownloadMediaInfo info, int qualityIndex) {
        if (info.getVidAuth() == null) {
            info.setVidAuth(mVidAuth);
        }
        if (TextUtils.isEmpty(info.getQuality())) {
            List<String> offered = qualities(info.getVidAuth() != null ? info.getVidAuth() : mVidSts);
            info.setQuality(offered.get(Math.max(0, Math.min(qualityIndex, offered.size() - 1))));
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
        startDownload(info);
    }

    public void startDownload(final AliyunDownloadMediaInfo info) {
        stopRunning(info);
        boolean added = !DatabaseManager.getInstance().contains(info);
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            info.setProgress(0);
        }
        if (!isNetworkConnected()) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Error);
            DatabaseManager.getInstance().insertOrUpdate(info);
            report(new Report() {
                @Override
                public void to(AliyunDownloadInfoListener l) {
                    l.onError(info, ErrorCode.ERROR_LOADING_TIMEOUT, "network unavailable", "");
                }
            });
            return;
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        DatabaseManager.getInstance().insertOrUpdate(info);
        if (added) {
            report(new Report() {
                @Override
                public void to(AliyunDownloadInfoListener l) {
                    l.onAdd(info);
                }
            });
        }
        report(new Report() {
            @Override
            public void to(AliyunDownloadInfoListener l) {
                l.onStart(info);
            }
        });
        Runnable step = new Runnable() {
            @Override
            public void run() {
                step(info, this);
            }
        };
        mRunning.put(info, step);
        mHandler.postDelayed(step, STEP_MS);
    }

    public void pauseDownload(final AliyunDownloadMediaInfo info) {
        stopRunning(info);
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        DatabaseManager.getInstance().insertOrUpdate(info);
        report(new Report() {
            @Override
            public void to(AliyunDownloadInfoListener l) {
                l.onStop(info);
            }
        });
    }

    private void step(final AliyunDownloadMediaInfo info, Runnable self) {
        final int percent = Math.min(100, info.getProgress() + STEP_PERCENT);
        info.setProgress(percent);
        for (AliyunDownloadInfoListener l : mListeners) {
            l.onProgress(info, percent);
            l.onFileProgress(info);
        }
        if (percent < 100) {
            DatabaseManager.getInstance().insertOrUpdate(info);
            mHandler.postDelayed(self, STEP_MS);
            return;
        }
        mRunning.remove(info);
        File file = new File(mDownloadDir, info.getVid() + "_" + info.getQuality() + ".mp4");
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Error);
            DatabaseManager.getInstance().insertOrUpdate(info);
            for (AliyunDownloadInfoListener l : mListeners) {
                l.onError(info, ErrorCode.ERROR_DEMUXER_OPENURL, e.getMessage(), "");
            }
            return;
        }
        info.setSavePath(file.getAbsolutePath());
        info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
        DatabaseManager.getInstance().insertOrUpdate(info);
        for (AliyunDownloadInfoListener l : mListeners) {
            l.onCompletion(info);
        }
    }

    private void stopRunning(AliyunDownloadMediaInfo info) {
        Runnable running = mRunning.remove(info);
        if (running != null) {
            mHandler.removeCallbacks(running);
        }
    }

    /** The requested definitions or quality of the source; the original ("OD") when none is named. */
    private static List<String> qualities(VidSourceBase source) {
        List<String> qualities = new ArrayList<>();
        if (source != null && source.getQuality() != null) {
            qualities.add(source.getQuality());
        } else if (source != null && source.getDefinitions() != null) {
            for (Definition definition : source.getDefinitions()) {
                qualities.add(definition.getName());
            }
        }
        if (qualities.isEmpty()) {
            qualities.add("OD");
        }
        return qualities;
    }

    private interface Report {
        void to(AliyunDownloadInfoListener listener);
    }

    private void report(final Report report) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AliyunDownloadInfoListener l : mListeners) {
                    report.to(l);
                }
            }
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
