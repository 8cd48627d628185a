/*
 * Binds the route certificate layout: an included title bar, a certificate card and four text
 * views, one of them the shareButton. inflate produces the view tree and delegates to bind; bind
 * may also wrap a tree built elsewhere. bind resolves six children in a fixed order and wraps the
 * include in its own binding. It throws, naming the first absent id, instead of returning a partly
 * filled object.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.velrero.lib_shop.databinding.AppTitleWhiteBinding;

/**
 * Binding for activity_yuanhe_certificate: the route certificate: title bar, the certificate card
 * and the share button.
 */
public final class ActivityYuanheCertificateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppTitleWhiteBinding appBarBinding;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shareButton;

  /**
   * Stores each reference unchanged and checks none of them, so the non-null guarantee of the
   * fields comes from bind.
   */
  public ActivityYuanheCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTitleWhiteBinding appBarBinding, @NonNull TextView appNameText,
      @NonNull ConstraintLayout clCertificate, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.appNameText = appNameText;
    this.clCertificate = clCertificate;
    this.dateText = dateText;
    this.nameText = nameText;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuanheCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuanheCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is done separately below and
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yuanhe_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuanheCertificateBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup. Example: if appBarLayout and appNameText are found
    // but cl_certificate is missing, id stays R.id.cl_certificate and dateText, nameText and
    // shareButton are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      View appBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (appBarBinding == null) {
        break missingId;
      }
      // The field name differs from the id appBarLayout. The field holds the include's binding,
      // not the raw view.
      AppTitleWhiteBinding binding_appBarBinding = AppTitleWhiteBinding.bind(appBarBinding);

      id = R.id.appNameText;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.cl_certificate;
      ConstraintLayout clCertificate = ViewBindings.findChildViewById(rootView, id);
      if (clCertificate == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ActivityYuanheCertificateBinding((ConstraintLayout) rootView,
          binding_appBarBinding, appNameText, clCertificate, dateText, nameText, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
