/*
 * Binds the footer_divider layout, a FrameLayout root with no child views bound, so callers use
 * only getRoot.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class FooterDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FooterDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only as the source of layout parameters; the
    // following addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterDividerBinding bind(@NonNull View rootView) {
    // Fails fast with message rootView on null input; a view that is not a FrameLayout makes the
    // cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterDividerBinding((FrameLayout) rootView);
  }
}
