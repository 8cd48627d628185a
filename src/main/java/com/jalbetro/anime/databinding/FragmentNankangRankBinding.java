/*
 * Binds the ranking layout that shows a best-result row above a refreshable list. inflate creates
 * the tree and hands it to bind. bind resolves seven children in a fixed order: the best-result
 * container, its four text views, the list and the refresh container. The first absent id ends the
 * lookups and is named in the thrown exception, so a returned binding always carries all seven
 * views.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_nankang_rank: the ranking list with the user's own best result.
 */
public final class FragmentNankangRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout userBestLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointCountText;

  @NonNull
  public final TextView usedTimeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Field names differ from the ids: userBestLayout is rl_user_best, and the text fields drop the
   * tv_ prefix, so tv_rank becomes rankText.
   */
  public FragmentNankangRankBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout userBestLayout, @NonNull TextView rankText,
      @NonNull TextView nameText, @NonNull TextView pointCountText, @NonNull TextView usedTimeText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.userBestLayout = userBestLayout;
    this.rankText = rankText;
    this.nameText = nameText;
    this.pointCountText = pointCountText;
    this.usedTimeText = usedTimeText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNankangRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNankangRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below only when requested; a request
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nankang_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNankangRankBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view. If tv_point_count is missing, rl_user_best, tv_rank
    // and tv_name have been found, id is R.id.tv_point_count, and tv_used_time, recyclerView and
    // refreshLayout are skipped.
    missingId: {
      id = R.id.rl_user_best;
      RelativeLayout userBestLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBestLayout == null) {
        break missingId;
      }

      // tv_rank and the text views after it are searched from the root rather than inside
      // rl_user_best.
      id = R.id.tv_rank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_point_count;
      TextView pointCountText = ViewBindings.findChildViewById(rootView, id);
      if (pointCountText == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView usedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (usedTimeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All seven views exist at this point; the root must be a LinearLayout for the cast.
      return new FragmentNankangRankBinding((LinearLayout) rootView, userBestLayout, rankText,
          nameText, pointCountText, usedTimeText, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
