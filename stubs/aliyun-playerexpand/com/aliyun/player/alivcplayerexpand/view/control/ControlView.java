// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.control), written
// for this project: the player's bars. The top bar has back, title, cast, timed close, share, collect,
// download and more; the bottom bar has the seek bar with times, previous/play/next, the danmaku
// buttons and the track buttons; a side menu has the episode list and album; while casting, a panel
// shows the device with exit, change device and quality. Taps are reported to the listeners set.
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.R;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;

import java.util.ArrayList;
import java.util.List;

public class ControlView extends FrameLayout implements ViewAction {

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnTvClickListener {
        void showTv();
    }

    public interface OnTimeCloseClickListener {
        void onTimeCloseClick();
    }

    public interface OnShareClickListener {
        void onShareClick(View v);
    }

    public interface OnCollectClickListener {
        void onCollectClick();
    }

    public interface OnDownloadClickListener {
        void onDownloadClick();
    }

    public interface OnLoginClickListener {
        void onLoginClick();
    }

    public interface OnProgressListener {
        void onProgress(int position);
    }

    public interface OnSeekListener {
        void onSeekStart(int position);

        void onProgressChanged(int progress);

        void onSeekEnd(int position);
    }

    public interface OnTrackInfoClickListener {
        void onBitrateClick(List<TrackInfo> list);

        void onAudioClick(List<TrackInfo> list);

        void onSubtitleClick(List<TrackInfo> list);

        void onChangeVideoClick();

        void onAlbumClick();

        void onDefinitionClick(List<TrackInfo> list);
    }

    public interface OnChangeDeviceClickListener {
        void onChangeDevice();
    }

    public interface OnDLNAControlListener {
        void onExit();

        void onChangeQuality();
    }

    /** What the bars ask of the player that holds them. */
    public interface PlayerActions {
        void onPlayStateClick();

        void onPlayLeftClick();

        void onPlayRightClick();

        void onSeekStart(int position);

        void onSeekEnd(int position);

        void onDanmakuSwitch(boolean shown);

        void onDanmakuSettingClick();

        void onDanmakuAddClick();

        void onDanmakuInputClick();

        void onScreenCostExit();
    }

    private final LinearLayout mTopBar;
    private final LinearLayout mBottomBar;
    private final LinearLayout mRightMenu;
    private final LinearLayout mCastPanel;
    private final TextView mTitle;
    private final TextView mCollect;
    private final TextView mPlayState;
    private final TextView mPosition;
    private final TextView mDuration;
    private final SeekBar mSeekBar;
    private final TextView mDanmakuSwitch;
    private final TextView mBitrate;
    private final TextView mAudio;
    private final TextView mSubtitle;
    private final TextView mCastDevice;
    private final List<TrackInfo> mTracks = new ArrayList<>();
    private boolean mSeeking;
    private boolean mDanmakuShown = true;
    private boolean mRightMenuShown = true;
    private boolean mCasting;
    private HideType mHideType = HideType.Normal;

    private PlayerActions mActions;
    private OnBackClickListener mOnBackClickListener;
    private OnShowMoreClickListener mOnShowMoreClickListener;
    private OnTvClickListener mOnTvClickListener;
    private OnTimeCloseClickListener mOnTimeCloseClickListener;
    private OnShareClickListener mOnShareClickListener;
    private OnCollectClickListener mOnCollectClickListener;
    private OnDownloadClickListener mOnDownloadClickListener;
    private OnProgressListener mOnProgressListener;
    private OnSeekListener mOnSeekListener;
    private OnTrackInfoClickListener mOnTrackInfoClickListener;
    private OnChangeDeviceClickListener mOnChangeDeviceClickListener;
    private OnDLNAControlListener mOnDLNAControlListener;

    public ControlView(Context context) {
        this(context, null);
    }

    /**
     * Builds every bar in code as plain text buttons with fixed Chinese labels, where the real
     * view inflates its bars from a layout resource.
     */
    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTopBar = bar(LinearLayout.HORIZONTAL, Gravity.TOP);
        button(mTopBar, "返回", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackClickListener != null) {
                    mOnBackClickListener.onClick();
                }
            }
        });
        mTitle = text(mTopBar, "");
        mTitle.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button(mTopBar, "投屏", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTvClickListener != null) {
                    mOnTvClickListener.showTv();
                }
            }
        });
        button(mTopBar, "定时", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTimeCloseClickListener != null) {
                    mOnTimeCloseClickListener.onTimeCloseClick();
                }
            }
        });
        button(mTopBar, "分享", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onShareClick(v);
                }
            }
        });
        mCollect = button(mTopBar, "收藏", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCollectClickListener != null) {
                    mOnCollectClickListener.onCollectClick();
                }
            }
        });
        button(mTopBar, "下载", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDownloadClickListener != null) {
                    mOnDownloadClickListener.onDownloadClick();
                }
            }
        });
        button(mTopBar, "更多", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShowMoreClickListener != null) {
                    mOnShowMoreClickListener.showMore();
                }
            }
        });

        mBottomBar = bar(LinearLayout.VERTICAL, Gravity.BOTTOM);
        LinearLayout progressRow = row(mBottomBar);
        mPosition = text(progressRow, TimeFormater.formatMs(0));
        mSeekBar = new SeekBar(context);
        progressRow.addView(mSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mDuration = text(progressRow, TimeFormater.formatMs(0));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mPosition.setText(TimeFormater.formatMs(progress));
                    if (mOnSeekListener != null) {
                        mOnSeekListener.onProgressChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeeking = true;
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekStart(seekBar.getProgress());
                }
                if (mActions != null) {
                    mActions.onSeekStart(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeeking = false;
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                }
                if (mActions != null) {
                    mActions.onSeekEnd(seekBar.getProgress());
                }
            }
        });
        LinearLayout buttonRow = row(mBottomBar);
        button(buttonRow, "上一集", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActions != null) {
                    mActions.onPlayLeftClick();
                }
            }
        });
        mPlayState = button(buttonRow, "播放", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActions != null) {
                    mActions.onPlayStateClick();
                }
            }
        });
        button(buttonRow, "下一集", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActions != null) {
                    mActions.onPlayRightClick();
                }
            }
        });
        mDanmakuSwitch = button(buttonRow, "弹幕开", new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDanmakuShown(!mDanmakuShown);
                if (mActions != null) {
                    mActions.onDanmakuSwitch(mDanmakuShown);
                }
            }
        });
        button(buttonRow, "弹幕设置", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActions != null) {
                    mActions.onDanmakuSettingClick();
                }
            }
        });
        button(buttonRow, "发弹幕", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActions != null) {
                    mActions.onDanmakuAddClick();
                }
            }
        });
        TextView input = button(buttonRow, "发个友善的弹幕见证当下", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActions != null) {
                    mActions.onDanmakuInputClick();
                }
            }
        });
        input.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button(buttonRow, "清晰度", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTrackInfoClickListener != null) {
                    List<TrackInfo> list = tracks(TrackInfo.Type.TYPE_VOD);
                    mOnTrackInfoClickListener.onDefinitionClick(list.isEmpty() ? tracks(TrackInfo.Type.TYPE_VIDEO) : list);
                }
            }
        });
        mBitrate = button(buttonRow, "码率", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTrackInfoClickListener != null) {
                    mOnTrackInfoClickListener.onBitrateClick(tracks(TrackInfo.Type.TYPE_VIDEO));
                }
            }
        });
        mAudio = button(buttonRow, "音轨", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTrackInfoClickListener != null) {
                    mOnTrackInfoClickListener.onAudioClick(tracks(TrackInfo.Type.TYPE_AUDIO));
                }
            }
        });
        mSubtitle = button(buttonRow, "字幕", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTrackInfoClickListener != null) {
                    mOnTrackInfoClickListener.onSubtitleClick(tracks(TrackInfo.Type.TYPE_SUBTITLE));
                }
            }
        });

        mRightMenu = bar(LinearLayout.VERTICAL, Gravity.END | Gravity.CENTER_VERTICAL);
        mRightMenu.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        button(mRightMenu, "选集", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTrackInfoClickListener != null) {
                    mOnTrackInfoClickListener.onChangeVideoClick();
                }
            }
        });
        button(mRightMenu, "专辑", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTrackInfoClickListener != null) {
                    mOnTrackInfoClickListener.onAlbumClick();
                }
            }
        });

        mCastPanel = bar(LinearLayout.VERTICAL, Gravity.CENTER);
        mCastPanel.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        mCastDevice = text(mCastPanel, "");
        LinearLayout castRow = row(mCastPanel);
        button(castRow, "退出投屏", new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitScreenCosting();
                if (mActions != null) {
                    mActions.onScreenCostExit();
                }
                if (mOnDLNAControlListener != null) {
                    mOnDLNAControlListener.onExit();
                }
            }
        });
        button(castRow, "切换设备", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChangeDeviceClickListener != null) {
                    mOnChangeDeviceClickListener.onChangeDevice();
                }
            }
        });
        button(castRow, "清晰度", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDLNAControlListener != null) {
                    mOnDLNAControlListener.onChangeQuality();
                }
            }
        });
        setMediaInfo(null);
        updateBars();
    }

    public void setPlayerActions(PlayerActions actions) {
        mActions = actions;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setPlaying(boolean playing) {
        mPlayState.setText(playing ? "暂停" : "播放");
    }

    public void setCollected(boolean collected) {
        mCollect.setText(collected ? "已收藏" : "收藏");
    }

    public void setRightMenuShow(boolean show) {
        mRightMenuShown = show;
        updateBars();
    }

    public void setDanmakuShown(boolean shown) {
        mDanmakuShown = shown;
        mDanmakuSwitch.setText(shown ? "弹幕开" : "弹幕关");
    }

    /** The tracks of the prepared media, and its duration for the seek bar. */
    public void setMediaInfo(MediaInfo mediaInfo) {
        mTracks.clear();
        int duration = 0;
        if (mediaInfo != null) {
            mTracks.addAll(mediaInfo.getTrackInfos());
            duration = mediaInfo.getDuration();
        }
        mSeekBar.setMax(duration);
        mDuration.setText(TimeFormater.formatMs(duration));
        mBitrate.setVisibility(tracks(TrackInfo.Type.TYPE_VIDEO).isEmpty() ? GONE : VISIBLE);
        mAudio.setVisibility(tracks(TrackInfo.Type.TYPE_AUDIO).isEmpty() ? GONE : VISIBLE);
        mSubtitle.setVisibility(tracks(TrackInfo.Type.TYPE_SUBTITLE).isEmpty() ? GONE : VISIBLE);
    }

    /** Moves the bar to the play position unless the user is dragging it, and tells the progress listener. */
    public void setPosition(int position) {
        if (!mSeeking) {
            mSeekBar.setProgress(position);
            mPosition.setText(TimeFormater.formatMs(position));
        }
        if (mOnProgressListener != null) {
            mOnProgressListener.onProgress(position);
        }
    }

    public void setTheme(Theme theme) {
        int progress;
        int thumb = 0;
        if (theme == Theme.Blue) {
            progress = R.drawable.alivc_info_seekbar_bg_blue;
            thumb = R.drawable.alivc_info_seekbar_thumb_blue;
        } else if (theme == Theme.Green) {
            progress = R.drawable.alivc_info_seekbar_bg_green;
            thumb = R.drawable.alivc_info_seekbar_thumb_green;
        } else if (theme == Theme.Red) {
            progress = R.drawable.alivc_info_seekbar_bg_red;
            thumb = R.drawable.alivc_info_seekbar_thumb_red;
        } else {
            progress = R.drawable.alivc_info_seekbar_bg_orange;
        }
        mSeekBar.setProgressDrawable(getResources().getDrawable(progress, getContext().getTheme()));
        if (thumb != 0) {
            mSeekBar.setThumb(getResources().getDrawable(thumb, getContext().getTheme()));
        }
    }

    /** Casting: the bars give way to the cast panel naming the device. */
    public void showScreenCosting(String deviceName) {
        mCasting = true;
        mCastDevice.setText("正在投屏：" + (deviceName == null ? "" : deviceName));
        updateBars();
    }

    public void exitScreenCosting() {
        mCasting = false;
        updateBars();
    }

    public void setOnBackClickListener(OnBackClickListener l) {
        mOnBackClickListener = l;
    }

    /** The back tap, also used for the back key when the player may not leave full screen. */
    public boolean performBackClick() {
        if (mOnBackClickListener == null) {
            return false;
        }
        mOnBackClickListener.onClick();
        return true;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener l) {
        mOnShowMoreClickListener = l;
    }

    public void setOnTvClickListener(OnTvClickListener l) {
        mOnTvClickListener = l;
    }

    public void setOnTimeCloseClickListener(OnTimeCloseClickListener l) {
        mOnTimeCloseClickListener = l;
    }

    public void setOnShareClickListener(OnShareClickListener l) {
        mOnShareClickListener = l;
    }

    public void setOnCollectClickListener(OnCollectClickListener l) {
        mOnCollectClickListener = l;
    }

    public void setOnDownloadClickListener(OnDownloadClickListener l) {
        mOnDownloadClickListener = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        mOnProgressListener = l;
    }

    public void setOnSeekListener(OnSeekListener l) {
        mOnSeekListener = l;
    }

    public void setOnTrackInfoClickListener(OnTrackInfoClickListener l) {
        mOnTrackInfoClickListener = l;
    }

    public void setOnChangeDeviceClickListener(OnChangeDeviceClickListener l) {
        mOnChangeDeviceClickListener = l;
    }

    public void setOnDLNAControlListener(OnDLNAControlListener l) {
        mOnDLNAControlListener = l;
    }

    @Override
    public void reset() {
        mHideType = HideType.Normal;
        setVisibility(VISIBLE);
    }

    @Override
    public void show() {
        if (mHideType != HideType.End) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType hideType) {
        if (mHideType != HideType.End) {
            mHideType = hideType;
        }
        setVisibility(GONE);
    }

    private void updateBars() {
        mTopBar.setVisibility(mCasting ? GONE : VISIBLE);
        mBottomBar.setVisibility(mCasting ? GONE : VISIBLE);
        mRightMenu.setVisibility(mCasting || !mRightMenuShown ? GONE : VISIBLE);
        mCastPanel.setVisibility(mCasting ? VISIBLE : GONE);
    }

    private List<TrackInfo> tracks(TrackInfo.Type type) {
        List<TrackInfo> list = new ArrayList<>();
        for (TrackInfo info : mTracks) {
            if (info.getType() == type) {
                list.add(info);
            }
        }
        return list;
    }

    private LinearLayout bar(int orientation, int gravity) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(orientation);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView text(LinearLayout parent, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(16, 16, 16, 16);
        parent.addView(view);
        return view;
    }

    private TextView button(LinearLayout parent, String text, OnClickListener listener) {
        TextView view = text(parent, text);
        view.setOnClickListener(listener);
        return view;
    }
}
