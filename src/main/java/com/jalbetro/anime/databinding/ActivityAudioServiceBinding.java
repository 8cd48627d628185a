/*
 * Ties a player-screen layout to typed fields: large info bar with seek bar, position, duration
 * and rate button, title row, side and state icons, gesture and guide overlays, a tips view and
 * several login and list rows. Callers either inflate the layout with one of the two inflate
 * methods or pass an existing root to bind. bind walks through 33 required children in field order
 * and stops at the first one that is missing, reporting its resource name. When every child is
 * found, the constructor stores them together with the RelativeLayout root, and none of the fields
 * change afterwards.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.guide.GuideView;
import com.aliyun.player.alivcplayerexpand.view.guide.ImageHomeView;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.jalbetro.anime.R;

public final class ActivityAudioServiceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout alivcInfoLargeBar;

    @NonNull
    public final TextView alivcInfoLargeDuration;

    @NonNull
    public final TextView alivcInfoLargePosition;

    /**
     * Typed as Button, so the view under alivc_info_large_rate_btn must be a Button or a subclass
     * of it. Otherwise the typed lookup in bind fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final Button alivcInfoLargeRateBtn;

    /**
     * Must be a SeekBar or a subclass under its id, for the same typed-lookup reason.
     */
    @NonNull
    public final SeekBar alivcInfoLargeSeekbar;

    @NonNull
    public final ImageView alivcPlayerLeft;

    @NonNull
    public final ImageView alivcPlayerRight;

    @NonNull
    public final ImageView alivcPlayerState;

    @NonNull
    public final ImageView alivcScreenRecoder;

    @NonNull
    public final ImageView alivcScreenShot;

    @NonNull
    public final ImageView alivcTitleBack;

    @NonNull
    public final ImageView alivcTitleMore;

    @NonNull
    public final TextView alivcTitleTitle;

    @NonNull
    public final RelativeLayout controlbar;

    /**
     * GestureView, GuideView and ImageHomeView come from the imported player view packages. The
     * layout must declare these classes, or subclasses, under the matching ids for bind to assign
     * them.
     */
    @NonNull
    public final GestureView gestureView;

    @NonNull
    public final GuideView guideView;

    @NonNull
    public final ImageHomeView ihvBg;

    @NonNull
    public final ImageView ivChangeList;

    @NonNull
    public final ImageView ivInputDanmaku;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivTimeClose;

    @NonNull
    public final LinearLayout llChangeList;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llPlayState;

    @NonNull
    public final LinearLayout llRightOne;

    @NonNull
    public final LinearLayout llTrack;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Unlike the titleBar fields of the other two bindings, this is a plain LinearLayout and not a
     * nested binding, so its children are not reached through it. The rlTitle and alivcTitle views
     * are bound one by one instead.
     */
    @NonNull
    public final LinearLayout titlebar;

    @NonNull
    public final TextView tvChangeVideo;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginTips;

    /**
     * A TipsView from the imported player packages; its lookup is the last one in bind.
     */
    @NonNull
    public final TipsView yipsView;

    /**
     * Takes 34 views by position, and many share a type: there are several ImageView and
     * LinearLayout parameters. Swapping two of the same type still compiles but puts views in the
     * wrong fields. bind passes its arguments in declaration order, and the constructor does not
     * check them.
     */
    public ActivityAudioServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout alivcInfoLargeBar, @NonNull TextView alivcInfoLargeDuration,
            @NonNull TextView alivcInfoLargePosition, @NonNull Button alivcInfoLargeRateBtn,
            @NonNull SeekBar alivcInfoLargeSeekbar, @NonNull ImageView alivcPlayerLeft,
            @NonNull ImageView alivcPlayerRight, @NonNull ImageView alivcPlayerState,
            @NonNull ImageView alivcScreenRecoder, @NonNull ImageView alivcScreenShot,
            @NonNull ImageView alivcTitleBack, @NonNull ImageView alivcTitleMore,
            @NonNull TextView alivcTitleTitle, @NonNull RelativeLayout controlbar,
            @NonNull GestureView gestureView, @NonNull GuideView guideView,
            @NonNull ImageHomeView ihvBg, @NonNull ImageView ivChangeList,
            @NonNull ImageView ivInputDanmaku, @NonNull ImageView ivMessage,
            @NonNull ImageView ivTimeClose, @NonNull LinearLayout llChangeList,
            @NonNull LinearLayout llLogin, @NonNull LinearLayout llOther,
            @NonNull LinearLayout llPlayState, @NonNull LinearLayout llRightOne,
            @NonNull LinearLayout llTrack, @NonNull RelativeLayout rlTitle,
            @NonNull LinearLayout titlebar, @NonNull TextView tvChangeVideo,
            @NonNull TextView tvLogin, @NonNull TextView tvLoginTips, @NonNull TipsView yipsView) {
        this.rootView = rootView;
        this.alivcInfoLargeBar = alivcInfoLargeBar;
        this.alivcInfoLargeDuration = alivcInfoLargeDuration;
        this.alivcInfoLargePosition = alivcInfoLargePosition;
        this.alivcInfoLargeRateBtn = alivcInfoLargeRateBtn;
        this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
        this.alivcPlayerLeft = alivcPlayerLeft;
        this.alivcPlayerRight = alivcPlayerRight;
        this.alivcPlayerState = alivcPlayerState;
        this.alivcScreenRecoder = alivcScreenRecoder;
        this.alivcScreenShot = alivcScreenShot;
        this.alivcTitleBack = alivcTitleBack;
        this.alivcTitleMore = alivcTitleMore;
        this.alivcTitleTitle = alivcTitleTitle;
        this.controlbar = controlbar;
        this.gestureView = gestureView;
        this.guideView = guideView;
        this.ihvBg = ihvBg;
        this.ivChangeList = ivChangeList;
        this.ivInputDanmaku = ivInputDanmaku;
        this.ivMessage = ivMessage;
        this.ivTimeClose = ivTimeClose;
        this.llChangeList = llChangeList;
        this.llLogin = llLogin;
        this.llOther = llOther;
        this.llPlayState = llPlayState;
        this.llRightOne = llRightOne;
        this.llTrack = llTrack;
        this.rlTitle = rlTitle;
        this.titlebar = titlebar;
        this.tvChangeVideo = tvChangeVideo;
        this.tvLogin = tvLogin;
        this.tvLoginTips = tvLoginTips;
        this.yipsView = yipsView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left for the
        // caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params during inflation. The view is added to
        // it below, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_audio_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioServiceBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labeled block for the error path, so the constructor is reached
        // only when all 33 lookups have succeeded.
        missingId: {
            // Before each lookup, id takes the next id in field order, so after a break it names
            // the view that was not found.
            id = R.id.alivc_info_large_bar;
            RelativeLayout alivcInfoLargeBar = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeBar == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_duration;
            TextView alivcInfoLargeDuration = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeDuration == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_position;
            TextView alivcInfoLargePosition = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargePosition == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_rate_btn;
            // The lookup's result type is inferred from this variable, so a view of another class
            // under this id throws ClassCastException here; the null check does not catch that.
            Button alivcInfoLargeRateBtn = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeRateBtn == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_seekbar;
            SeekBar alivcInfoLargeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeSeekbar == null) {
                break missingId;
            }

            id = R.id.alivc_player_left;
            ImageView alivcPlayerLeft = ViewBindings.findChildViewById(rootView, id);
            if (alivcPlayerLeft == null) {
                break missingId;
            }

            id = R.id.alivc_player_right;
            ImageView alivcPlayerRight = ViewBindings.findChildViewById(rootView, id);
            if (alivcPlayerRight == null) {
                break missingId;
            }

            id = R.id.alivc_player_state;
            ImageView alivcPlayerState = ViewBindings.findChildViewById(rootView, id);
            if (alivcPlayerState == null) {
                break missingId;
            }

            id = R.id.alivc_screen_recoder;
            ImageView alivcScreenRecoder = ViewBindings.findChildViewById(rootView, id);
            if (alivcScreenRecoder == null) {
                break missingId;
            }

            id = R.id.alivc_screen_shot;
            ImageView alivcScreenShot = ViewBindings.findChildViewById(rootView, id);
            if (alivcScreenShot == null) {
                break missingId;
            }

            id = R.id.alivc_title_back;
            ImageView alivcTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (alivcTitleBack == null) {
                break missingId;
            }

            id = R.id.alivc_title_more;
            ImageView alivcTitleMore = ViewBindings.findChildViewById(rootView, id);
            if (alivcTitleMore == null) {
                break missingId;
            }

            id = R.id.alivc_title_title;
            TextView alivcTitleTitle = ViewBindings.findChildViewById(rootView, id);
            if (alivcTitleTitle == null) {
                break missingId;
            }

            id = R.id.controlbar;
            RelativeLayout controlbar = ViewBindings.findChildViewById(rootView, id);
            if (controlbar == null) {
                break missingId;
            }

            id = R.id.gestureView;
            // A view under gestureView that is not a GestureView fails the typed assignment rather
            // than the null check.
            GestureView gestureView = ViewBindings.findChildViewById(rootView, id);
            if (gestureView == null) {
                break missingId;
            }

            id = R.id.guideView;
            GuideView guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.ihv_bg;
            ImageHomeView ihvBg = ViewBindings.findChildViewById(rootView, id);
            if (ihvBg == null) {
                break missingId;
            }

            id = R.id.iv_change_list;
            ImageView ivChangeList = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeList == null) {
                break missingId;
            }

            id = R.id.iv_input_danmaku;
            ImageView ivInputDanmaku = ViewBindings.findChildViewById(rootView, id);
            if (ivInputDanmaku == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_time_close;
            ImageView ivTimeClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeClose == null) {
                break missingId;
            }

            id = R.id.ll_change_list;
            LinearLayout llChangeList = ViewBindings.findChildViewById(rootView, id);
            if (llChangeList == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.ll_other;
            LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
            if (llOther == null) {
                break missingId;
            }

            id = R.id.ll_play_state;
            LinearLayout llPlayState = ViewBindings.findChildViewById(rootView, id);
            if (llPlayState == null) {
                break missingId;
            }

            id = R.id.ll_right_one;
            LinearLayout llRightOne = ViewBindings.findChildViewById(rootView, id);
            if (llRightOne == null) {
                break missingId;
            }

            id = R.id.ll_track;
            LinearLayout llTrack = ViewBindings.findChildViewById(rootView, id);
            if (llTrack == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // Found as a plain LinearLayout and stored without a nested binding, so a different
            // root class in the layout under this id fails here.
            id = R.id.titlebar;
            LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_change_video;
            TextView tvChangeVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeVideo == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_tips;
            TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTips == null) {
                break missingId;
            }

            // Last lookup. If only yipsView is missing, all 32 earlier lookups run first and the
            // error then names this id.
            id = R.id.yipsView;
            TipsView yipsView = ViewBindings.findChildViewById(rootView, id);
            if (yipsView == null) {
                break missingId;
            }

            // Arguments follow the constructor's field order. The cast requires the root to be a
            // RelativeLayout and throws ClassCastException for any other root class.
            return new ActivityAudioServiceBinding((RelativeLayout) rootView, alivcInfoLargeBar,
                    alivcInfoLargeDuration, alivcInfoLargePosition, alivcInfoLargeRateBtn,
                    alivcInfoLargeSeekbar, alivcPlayerLeft, alivcPlayerRight, alivcPlayerState,
                    alivcScreenRecoder, alivcScreenShot, alivcTitleBack, alivcTitleMore,
                    alivcTitleTitle, controlbar, gestureView, guideView, ihvBg, ivChangeList,
                    ivInputDanmaku, ivMessage, ivTimeClose, llChangeList, llLogin, llOther,
                    llPlayState, llRightOne, llTrack, rlTitle, titlebar, tvChangeVideo, tvLogin,
                    tvLoginTips, yipsView);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form of the
        // id, and that text is joined onto the message of the NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
