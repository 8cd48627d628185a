/*
 * Wraps one AliPlayer that onCreate creates and onDestroy releases; the intent commands, the play
 * broadcast and the binder all act on that player and on shared fields such as playPath,
 * playWhenPrepared and isPlaying. A load sets a UrlSource and calls prepare, and the prepared
 * listener seeks to any pending resume point, then plays or pauses according to playWhenPrepared.
 * Each start, pause, error or stop is reported through changeState, which updates isPlaying, tells
 * the screen and posts a ServicePlayStateEvent on EventBus. The callback is set through
 * setCallback and cleared in onUnbind, so every report checks it for null.
 */
package com.jalbetro.anime.ui.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.jalbetro.anime.mvp.bean.ServicePlayStateEvent;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtils;

/**
 * Plays the story (audio) items of AudioServiceActivity so they keep playing when the screen is
 * left. Commands come as startService intents, "type": 1 loads an item (its "mPlayPath", the
 * album list, position, ids, "mPlayState" whether to start, "speed" the seconds to resume at;
 * "isDonothing" only updates the list), 2 sets play/pause from "mPlayState", 3 stops the service.
 * "defaultPalyType" is the loop mode (0 list, 1 single, 2 random). A "play" broadcast (the home
 * screen's continue button) toggles play/pause. The bound screen gets the player's reports through
 * its AudioCallback and seeks, reloads and sets the volume through its data listener.
 */
public class AudioService extends Service {

    /**
     * The values of the "type" extra that onStartCommand acts on; any other value does nothing.
     */
    public static final int TYPE_LOAD = 1;
    public static final int TYPE_PLAY_STATE = 2;
    public static final int TYPE_STOP = 3;
    /**
     * The "defaultPalyType" value that repeats the current item on completion; every other mode
     * hands completion to the screen.
     */
    public static final int PLAY_TYPE_SINGLE = 1;

    /**
     * What the playing screen is told.
     */
    public interface AudioCallback {
        void showOtherView();

        void setPlayStatusImg(boolean isPlaying);

        void finishActivity();

        void getAlbumDetial(String vid, String albumId);

        void playPrevious();

        /**
         * Called from the completion listener when the loop mode is not single.
         */
        void playNext();

        void setCurPosition(int position);

        /**
         * Sent from load; the prepared listener sends sourceVideoPlayerLoadingEnd and
         * sourceVideoPlayerPrepared, in that order.
         */
        void sourceVideoPlayerLoadingBegin();

        void sourceVideoPlayerPrepared();

        void sourceVideoPlayerLoadingProgress(int percent);

        void sourceVideoPlayerError(ErrorInfo errorInfo);

        void sourceVideoPlayerLoadingEnd();

        /**
         * Receives every info report from the player, unfiltered.
         */
        void getInfoBean(InfoBean bean);
    }

    /**
     * onBind returns this one object, which gives the screen read access to the shared player
     * state and, through attach, control over it.
     */
    public class AudioBinder extends Binder {

        public AudioService getService() {
            return AudioService.this;
        }

        public boolean isPlaying() {
            return isPlaying;
        }

        public long getDuration() {
            return player.getDuration();
        }

        public MediaInfo getMediaInfo() {
            return player.getMediaInfo();
        }

        /**
         * The last volume set through attach's listener; it starts at 1.
         */
        public float getVolume() {
            return volume;
        }

        /**
         * The screen's seek, reload, volume and prepare requests come to this service's player.
         */
        public void attach(AudioServiceActivity activity) {
            // The listener is stored on the activity, and each call on it reaches this service's
            // player and fields.
            activity.setOnActivityDataChangedListener(new AudioServiceActivity.OnActivityDataChangedListener() {
                @Override
                public void realySeekToFunction(int position) {
                    player.seekTo(position);
                }

                @Override
                public void reload() {
                    // Prepares the last path given to load again, leaving playWhenPrepared and the
                    // list position as they are.
                    load(playPath);
                }

                @Override
                public void setVolume(float v) {
                    // Stored first, so getVolume reports the new value.
                    volume = v;
                    player.setVolume(v);
                }

                @Override
                public void prepare() {
                    player.prepare();
                }
            });
        }
    }

    private final AudioBinder binder = new AudioBinder();
    private AliPlayer player;
    private AudioCallback callback;
    private List<NewAlbumBean> list = new ArrayList<>();
    private int position;
    private String albumId;
    private String aliVideoId;
    private String playPath;
    private boolean isVip;
    private boolean isPlaying;
    /** Whether to play once the loaded item is prepared. */
    private boolean playWhenPrepared;
    /**
     * Set only by a load command; the prepared listener uses it once and resets it to 0.
     */
    private long resumeAtMs;
    /**
     * The loop mode from "defaultPalyType", kept across commands that omit it; 0 until a command
     * sets it.
     */
    private int playType;
    private float volume = 1f;

    private final BroadcastReceiver playReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Toggles from the current isPlaying, so two broadcasts in a row cancel each other
            // out.
            setPlaying(!isPlaying);
        }
    };

    public void setCallback(AudioCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new AliPlayer(this);
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The seek happens before the screen hears of the prepare and before playback
                // starts.
                if (resumeAtMs > 0) {
                    player.seekTo(resumeAtMs);
                    resumeAtMs = 0;
                }
                if (callback != null) {
                    callback.sourceVideoPlayerLoadingEnd();
                    callback.sourceVideoPlayerPrepared();
                }
                // Plays or pauses as last requested; false also clears playWhenPrepared and pauses
                // the freshly prepared player.
                setPlaying(playWhenPrepared);
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (callback != null) {
                    callback.getInfoBean(infoBean);
                }
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // An error reports the player as stopped before the screen gets the details.
                changeState(false);
                if (callback != null) {
                    callback.sourceVideoPlayerError(errorInfo);
                }
            }
        });
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Single mode rewinds and starts the player directly, without passing through
                // setPlaying, so isPlaying stays true.
                if (playType == PLAY_TYPE_SINGLE) {
                    player.seekTo(0);
                    player.start();
                } else if (callback != null) {
                    callback.playNext();
                } else {
                    // Nobody is there to fetch the next item's address.
                    changeState(false);
                }
            }
        });
        // Registered for the whole life of the service and unregistered in onDestroy.
        registerReceiver(playReceiver, new IntentFilter("play"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no command and is ignored.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // A command without this extra keeps the current mode.
        playType = intent.getIntExtra("defaultPalyType", playType);
        switch (intent.getIntExtra("type", 0)) {
            case TYPE_LOAD:
                onLoadCommand(intent);
                break;
            case TYPE_PLAY_STATE:
                // Without mPlayState the current state is applied again.
                setPlaying(intent.getBooleanExtra("mPlayState", isPlaying));
                break;
            case TYPE_STOP:
                // Stops and reports not playing, removes the stored aliVideoId, then ends the
                // service, whose onDestroy releases the player.
                player.stop();
                changeState(false);
                SpUtils.remove("aliVideoId");
                stopSelf();
                break;
        }
        return START_NOT_STICKY;
    }

    @SuppressWarnings("unchecked")
    private void onLoadCommand(Intent intent) {
        // A command without a list keeps the previous one.
        List<NewAlbumBean> newList = (List<NewAlbumBean>) intent.getSerializableExtra("list");
        if (newList != null) {
            list = newList;
        }
        isVip = intent.getBooleanExtra("isVip", isVip);
        // isDonothing refreshes only list and isVip and never touches the player.
        if (intent.getBooleanExtra("isDonothing", false)) {
            return;
        }
        String videoId = intent.getStringExtra("aliVideoId");
        String path = intent.getStringExtra("mPlayPath");
        // Defaults to playing as soon as the item is prepared.
        playWhenPrepared = intent.getBooleanExtra("mPlayState", true);
        // The screen sends its whole intent again with later commands; the item already loaded is
        // not loaded again.
        if (TextUtils.equals(videoId, aliVideoId) && TextUtils.equals(path, playPath)) {
            setPlaying(playWhenPrepared);
            return;
        }
        position = intent.getIntExtra("position", 0);
        albumId = intent.getStringExtra("id");
        // "mSpeed" (seconds) stays in the screen's reused intent, so only the first item loaded
        // resumes at it.
        resumeAtMs = aliVideoId == null ? intent.getIntExtra("mSpeed", 0) * 1000L : 0;
        aliVideoId = videoId;
        // Kept in SpUtils under aliVideoId; the stop command removes it.
        SpUtils.put("aliVideoId", aliVideoId);
        if (callback != null) {
            callback.setCurPosition(position);
        }
        load(path);
    }

    private void load(String path) {
        // Recorded first so that reload can repeat it, and so the same-item check in onLoadCommand
        // can compare against it.
        playPath = path;
        UrlSource source = new UrlSource();
        source.setUri(path);
        // The title is set only when position lies inside the list and that item has relation
        // info; otherwise the source has no title.
        if (position >= 0 && position < list.size() && list.get(position).getRelationInfo() != null) {
            source.setTitle(list.get(position).getRelationInfo().getTitle());
        }
        player.setDataSource(source);
        if (callback != null) {
            callback.sourceVideoPlayerLoadingBegin();
        }
        player.prepare();
    }

    /**
     * Prepared, paused or completion start at once, and started only re-reports playing. Any other
     * state stores the wish in playWhenPrepared and returns without a report, leaving the prepared
     * listener to start playback later. Pausing always clears playWhenPrepared.
     */
    private void setPlaying(boolean play) {
        int state = player.getState();
        if (play) {
            if (state == IPlayer.prepared || state == IPlayer.paused || state == IPlayer.completion) {
                player.start();
            } else if (state != IPlayer.started) {
                playWhenPrepared = true;
                return;
            }
        } else {
            playWhenPrepared = false;
            player.pause();
        }
        changeState(play);
    }

    private void changeState(boolean playing) {
        isPlaying = playing;
        if (callback != null) {
            callback.setPlayStatusImg(playing);
        }
        // Posted even when no screen is bound.
        EventBus.getDefault().post(new ServicePlayStateEvent(playing));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The screen that set the callback is going away.
        callback = null;
        // Returning false means a later bind gets onBind again rather than onRebind.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(playReceiver);
        player.release();
        // The player is released without going through changeState, so a final not-playing event
        // is posted only when playback was still on.
        if (isPlaying) {
            EventBus.getDefault().post(new ServicePlayStateEvent(false));
        }
    }
}
