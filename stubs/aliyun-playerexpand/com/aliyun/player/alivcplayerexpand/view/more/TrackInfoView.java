// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.more), written
// for this project: the list of the media's tracks of one kind to pick from. Video tracks come with an
// "auto" row (id R.id.track_auto), subtitles with a "none" row.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.view.quality.QualityLanguage;
import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

public class TrackInfoView extends LinearLayout {

    public interface OnSubtitleChangedListener {
        void onSubtitleChanged(TrackInfo trackInfo);

        void onSubtitleCancel();
    }

    public interface OnAudioChangedListener {
        void onAudioChanged(TrackInfo trackInfo);
    }

    public interface OnBitrateChangedListener {
        /** id: the id of the checked row, R.id.track_auto for the auto row (trackInfo null then). */
        void onBitrateChanged(TrackInfo trackInfo, int id);
    }

    private final RadioGroup mGroup;
    private TrackInfo.Type mType;
    private int mNoneRowId = View.NO_ID;
    private boolean mUpdating;
    private OnSubtitleChangedListener mOnSubtitleChangedListener;
    private OnAudioChangedListener mOnAudioChangedListener;
    private OnBitrateChangedListener mOnBitrateChangedListener;

    public TrackInfoView(Context context) {
        this(context, null);
    }

    public TrackInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(32, 32, 32, 32);
        mGroup = new RadioGroup(context);
        addView(mGroup);
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!mUpdating && checkedId != View.NO_ID) {
                    onRowChecked(checkedId, (TrackInfo) group.findViewById(checkedId).getTag());
                }
            }
        });
    }

    public void setTrackInfoLists(List<TrackInfo> trackInfos) {
        mUpdating = true;
        mGroup.removeAllViews();
        mType = trackInfos.isEmpty() ? null : trackInfos.get(0).getType();
        mNoneRowId = View.NO_ID;
        if (mType == TrackInfo.Type.TYPE_VIDEO) {
            mNoneRowId = addRow(R.id.track_auto, "自动", null);
        } else if (mType == TrackInfo.Type.TYPE_SUBTITLE) {
            mNoneRowId = addRow(View.generateViewId(), "关闭字幕", null);
        }
        for (TrackInfo info : trackInfos) {
            addRow(View.generateViewId(), label(info), info);
        }
        mUpdating = false;
    }

    /** Checks the row of this track; null checks the auto or none row. */
    public void setCurrentTrackInfo(TrackInfo current) {
        mUpdating = true;
        for (int i = 0; i < mGroup.getChildCount(); i++) {
            View row = mGroup.getChildAt(i);
            if (current == null ? row.getId() == mNoneRowId : current.equals(row.getTag())) {
                mGroup.check(row.getId());
            }
        }
        mUpdating = false;
    }

    public void setOnSubtitleChangedListener(OnSubtitleChangedListener listener) {
        mOnSubtitleChangedListener = listener;
    }

    public void setOnAudioChangedListener(OnAudioChangedListener listener) {
        mOnAudioChangedListener = listener;
    }

    public void setOnBitrateChangedListener(OnBitrateChangedListener listener) {
        mOnBitrateChangedListener = listener;
    }

    private void onRowChecked(int id, TrackInfo info) {
        if (mType == TrackInfo.Type.TYPE_SUBTITLE && mOnSubtitleChangedListener != null) {
            if (info == null) {
                mOnSubtitleChangedListener.onSubtitleCancel();
            } else {
                mOnSubtitleChangedListener.onSubtitleChanged(info);
            }
        } else if (mType == TrackInfo.Type.TYPE_AUDIO && mOnAudioChangedListener != null) {
            mOnAudioChangedListener.onAudioChanged(info);
        } else if (mOnBitrateChangedListener != null) {
            mOnBitrateChangedListener.onBitrateChanged(info, id);
        }
    }

    private int addRow(int id, String text, TrackInfo info) {
        RadioButton row = new RadioButton(getContext());
        row.setId(id);
        row.setText(text);
        row.setTextColor(Color.WHITE);
        row.setTag(info);
        mGroup.addView(row);
        return id;
    }

    private String label(TrackInfo info) {
        if (info.getType() == TrackInfo.Type.TYPE_VOD) {
            return QualityLanguage.getSaasLanguage(getContext(), info.getVodDefinition());
        }
        if (info.getType() == TrackInfo.Type.TYPE_VIDEO && info.getVideoBitrate() > 0) {
            return info.getVideoBitrate() / 1000 + "kbps";
        }
        return info.getDescription();
    }
}
