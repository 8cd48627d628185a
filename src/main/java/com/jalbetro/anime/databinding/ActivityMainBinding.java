/*
 * Inflates the activity_main layout or wraps an already inflated copy, and exposes its views as
 * typed final fields. The inflate overloads end in bind, which finds each required view under the
 * root in a fixed order, then hands them to the constructor. The root itself is cast rather than
 * looked up and is stored twice, as rootView and as rootLayout. A missing view makes bind throw a
 * NullPointerException naming the first id not found, so no binding is returned with a null field.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbetro.anime.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CardView cvHis;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCloseLogin;

  @NonNull
  public final ImageView ivGame;

  /**
   * Typed as RoundedImageView, so the view under iv_his_logo must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivHisLogo;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivNewerVip;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayGif;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llGame;

  /**
   * Held as a RelativeLayout, and bind casts its lookup to that type.
   */
  @NonNull
  public final RelativeLayout llHisLogo;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * The same object as rootView: bind passes the cast root into both parameters.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlHis;

  @NonNull
  public final RelativeLayout rlHisPlay;

  @NonNull
  public final RelativeLayout rlExtra;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvVideo;

  /**
   * Found under the id vp, not one named after the field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * rootView is the first parameter and rootLayout the twentieth; bind supplies one object for
   * both, so the two fields always refer to the same view when built through bind.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull CardView cvHis,
      @NonNull CardView cvLogin, @NonNull ImageView ivAudio, @NonNull ImageView ivCloseLogin,
      @NonNull ImageView ivGame, @NonNull RoundedImageView ivHisLogo, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull ImageView ivNewerVip, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayGif, @NonNull ImageView ivVideo, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llGame, @NonNull RelativeLayout llHisLogo,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llLogin,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llVideo, @NonNull RelativeLayout rlHis,
      @NonNull RelativeLayout rlHisPlay, @NonNull RelativeLayout rlExtra,
      @NonNull TextView tvAudio, @NonNull TextView tvGame, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvVideo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.cvHis = cvHis;
    this.cvLogin = cvLogin;
    this.ivAudio = ivAudio;
    this.ivCloseLogin = ivCloseLogin;
    this.ivGame = ivGame;
    this.ivHisLogo = ivHisLogo;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivNewerVip = ivNewerVip;
    this.ivPlay = ivPlay;
    this.ivPlayGif = ivPlayGif;
    this.ivVideo = ivVideo;
    this.llAudio = llAudio;
    this.llGame = llGame;
    this.llHisLogo = llHisLogo;
    this.llHome = llHome;
    this.llLogin = llLogin;
    this.rootLayout = rootLayout;
    this.llMine = llMine;
    this.llVideo = llVideo;
    this.rlHis = rlHis;
    this.rlHisPlay = rlHisPlay;
    this.rlExtra = rlExtra;
    this.tvAudio = tvAudio;
    this.tvGame = tvGame;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvVideo = tvVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view stored in rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent; parent
    // is still used for building layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 29 id lookups through ViewBindings.findChildViewById, plus one cast of rootView. Each
   * lookup's result is cast to its local's type, so a view of the wrong class fails with
   * ClassCastException instead of the missing-id path.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this block early and skips the return; only a null lookup reaches the code
    // after it.
    missingId: {
      // id is assigned before each lookup so the error after the block names the view that was
      // missing.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cv_his;
      CardView cvHis = ViewBindings.findChildViewById(rootView, id);
      if (cvHis == null) {
        break missingId;
      }

      id = R.id.cv_login;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_close_login;
      ImageView ivCloseLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLogin == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_his_logo;
      RoundedImageView ivHisLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHisLogo == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_newer_vip;
      ImageView ivNewerVip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewerVip == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_gif;
      ImageView ivPlayGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGif == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_his_logo;
      // Looked up as a RelativeLayout; a different view class under ll_his_logo fails at this
      // assignment, not at the null check.
      RelativeLayout llHisLogo = ViewBindings.findChildViewById(rootView, id);
      if (llHisLogo == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      // The root is not found by id: findChildViewById searches below rootView, not rootView
      // itself. A root that is not a RelativeLayout throws ClassCastException here; id still holds
      // ll_login, but no break can follow this line, so it is never reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_his;
      RelativeLayout rlHis = ViewBindings.findChildViewById(rootView, id);
      if (rlHis == null) {
        break missingId;
      }

      id = R.id.rl_his_play;
      RelativeLayout rlHisPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlHisPlay == null) {
        break missingId;
      }

      id = R.id.rl_extra;
      RelativeLayout rlExtra = ViewBindings.findChildViewById(rootView, id);
      if (rlExtra == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.vp;
      // The last lookup; past this check all 29 looked-up locals are non-null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout fills both the first and the twentieth argument, which keeps getRoot() and the
      // rootLayout field the same object. The other arguments are positional and must follow the
      // constructor's order.
      return new ActivityMainBinding(rootLayout, bottomNavigationView, cvHis,
          cvLogin, ivAudio, ivCloseLogin, ivGame, ivHisLogo, ivHome, ivMine, ivNewerVip, ivPlay,
          ivPlayGif, ivVideo, llAudio, llGame, llHisLogo, llHome, llLogin, rootLayout, llMine,
          llVideo, rlHis, rlHisPlay, rlExtra, tvAudio, tvGame, tvHome, tvMine, tvVideo, viewPager);
    }
    // For example, if only iv_play is missing, the ten lookups before it succeed, id equals
    // R.id.iv_play, and the name ends with ":id/iv_play".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; later lookups are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
