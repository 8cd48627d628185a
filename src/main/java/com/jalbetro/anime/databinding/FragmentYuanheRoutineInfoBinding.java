/*
 * Wraps the fragment_yuanhe_routine_info layout, whose one required child is a WebView. inflate
 * loads the layout and calls bind, which finds the WebView by id and returns the binding. If the
 * WebView is missing, bind throws a NullPointerException naming its id. The binding only holds the
 * view; loading a page or any WebView settings happen elsewhere.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

/**
 * Binding for fragment_yuanhe_routine_info: the route introduction web page.
 */
public final class FragmentYuanheRoutineInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  public FragmentYuanheRoutineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYuanheRoutineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYuanheRoutineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, when requested, is done below so the root is what gets
    // bound.
    View root = inflater.inflate(R.layout.fragment_yuanhe_routine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYuanheRoutineInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The only required child; if it is absent the code falls through to the exception below.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Expects the layout root to be a LinearLayout; another type throws ClassCastException.
      return new FragmentYuanheRoutineInfoBinding((LinearLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
