/*
 * Binds the loading screen activity layout, whose root is a LinearLayout, to seven typed child
 * fields. inflate builds the layout and passes the view to bind, which looks each child up by id
 * and stops at the first one missing. Instances exist only when every required view was found.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * Immutable holder of view references; the constructor runs only from bind.
 */
public final class LoadingScreenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ImageView galderaLogo;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightBg;

  @NonNull
  public final ScrollView scrollView2;

  private LoadingScreenActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomBg,
      @NonNull ImageView galderaLogo, @NonNull ImageView leftBg, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar, @NonNull ImageView rightBg, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.galderaLogo = galderaLogo;
    this.leftBg = leftBg;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rightBg = rightBg;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, the view to pass to setContentView or
    // to a container.
    return rootView;
  }

  @NonNull
  public static LoadingScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is returned detached and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root instead of the parent;
    // when requested, the root is added by hand below.
    View root = inflater.inflate(R.layout.loading_screen_activity, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path below can name the one that failed.
    int id;
    // A failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.galdera_logo;
      ImageView galderaLogo = ViewBindings.findChildViewById(rootView, id);
      if (galderaLogo == null) {
        break missingId;
      }

      id = R.id.left_bg;
      ImageView leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_bg;
      ImageView rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeeded; a root of another type
      // throws a ClassCastException.
      return new LoadingScreenActivityBinding((LinearLayout) rootView, bottomBg, galderaLogo,
          leftBg, logo, progressBar, rightBg, scrollView2);
    }
    // For example, if right_bg is absent, the lookups for bottom_bg through progressBar succeed,
    // id holds R.id.right_bg, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
