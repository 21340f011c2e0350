/*
 * Wraps round_image_placeholder, whose only exposed view is its LinearLayout root. With no child
 * views to resolve, bind just checks for null and casts. The inflate overloads create the root and
 * pass it to bind as in the other bindings.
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

public final class RoundImagePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RoundImagePlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundImagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundImagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated root is returned. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.round_image_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundImagePlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check before the cast. A null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new RoundImagePlaceholderBinding((LinearLayout) rootView);
  }
}
