/*
 * Wraps the info_tags layout in a ViewBinding; the one-argument inflate delegates with no parent,
 * the three-argument form inflates and optionally attaches, and both return through bind.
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

public final class InfoTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvMainText;

  private InfoTagsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvMainText) {
    this.rootView = rootView;
    this.tvMainText = tvMainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; parent only supplies layout params, and
    // attaching happens below so it occurs once.
    View root = inflater.inflate(R.layout.info_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoTagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: tvMainText is the root LinearLayout itself.
    LinearLayout tvMainText = (LinearLayout) rootView;

    return new InfoTagsBinding((LinearLayout) rootView, tvMainText);
  }
}
