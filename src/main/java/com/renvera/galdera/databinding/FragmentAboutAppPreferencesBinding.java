/*
 * Binds the fragment_about_app_preferences layout: a FrameLayout root holding one image view and
 * six text views. Both inflate overloads end in bind, which finds the seven children once, stores
 * them in final fields and fails with a named exception if any is absent. The root is also exposed
 * as svMainAboutApp, so that field and getRoot return the same object.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class FragmentAboutAppPreferencesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGalderaLogo;

  /**
   * Not a separate child: bind fills this with the root view itself.
   */
  @NonNull
  public final FrameLayout svMainAboutApp;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersionTitle;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacyPolicy2;

  /**
   * The constructor is private; instances come only from bind, which has checked every child
   * before calling it.
   */
  private FragmentAboutAppPreferencesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGalderaLogo, @NonNull FrameLayout svMainAboutApp,
      @NonNull TextView tvAppVersion, @NonNull TextView tvAppVersionTitle,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvOrganizer,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPrivacyPolicy2) {
    this.rootView = rootView;
    this.ivGalderaLogo = ivGalderaLogo;
    this.svMainAboutApp = svMainAboutApp;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionTitle = tvAppVersionTitle;
    this.tvLoginTitle = tvLoginTitle;
    this.tvOrganizer = tvOrganizer;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacyPolicy2 = tvPrivacyPolicy2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_app_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppPreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order shown and stop at the first null; id then still holds that view's
    // ID, so if both tv_organizer and tv_privacy_policy were missing, only tv_organizer would be
    // reported.
    missingId: {
      id = R.id.iv_galdera_logo;
      ImageView ivGalderaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGalderaLogo == null) {
        break missingId;
      }

      // svMainAboutApp gets no lookup because it is the root; the cast throws ClassCastException
      // if the root is not a FrameLayout, before any of the text views are searched.
      FrameLayout svMainAboutApp = (FrameLayout) rootView;

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_version_title;
      TextView tvAppVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_organizer;
      TextView tvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy2;
      TextView tvPrivacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy2 == null) {
        break missingId;
      }

      return new FragmentAboutAppPreferencesBinding((FrameLayout) rootView, ivGalderaLogo,
          svMainAboutApp, tvAppVersion, tvAppVersionTitle, tvLoginTitle, tvOrganizer,
          tvPrivacyPolicy, tvPrivacyPolicy2);
    }
    // getResourceName turns the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
