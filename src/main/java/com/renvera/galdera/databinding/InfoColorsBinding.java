/*
 * Binds the info_colors layout. The binding's only public view, tvMainText, is the root
 * LinearLayout itself, not a child of it. inflate creates the view and calls bind, and bind checks
 * for null and casts the root. No lookup is done under the root, so binding cannot fail because a
 * child is missing.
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

public final class InfoColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvMainText;

  private InfoColorsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvMainText) {
    this.rootView = rootView;
    this.tvMainText = tvMainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoColorsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvMainText is the root under another name, so getRoot and tvMainText always return the same
    // object, and changes through either reference affect the same view.
    LinearLayout tvMainText = (LinearLayout) rootView;

    return new InfoColorsBinding((LinearLayout) rootView, tvMainText);
  }
}
