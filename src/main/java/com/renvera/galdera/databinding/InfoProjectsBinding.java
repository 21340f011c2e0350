/*
 * Binds the info_projects layout, a LinearLayout with no child lookups: either inflate overload
 * inflates it, optionally adds it to a parent, and hands the result to bind, which wraps the root.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class InfoProjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvMainText;

  private InfoProjectsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvMainText) {
    this.rootView = rootView;
    this.tvMainText = tvMainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_projects, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoProjectsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvMainText, so that field and getRoot() are the same object; a root that
    // is not a LinearLayout throws ClassCastException here.
    LinearLayout tvMainText = (LinearLayout) rootView;

    return new InfoProjectsBinding((LinearLayout) rootView, tvMainText);
  }
}
