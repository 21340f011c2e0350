/*
 * Wraps the root FrameLayout of the header_search_view layout as a ViewBinding. inflate creates
 * the view and optionally attaches it to parent, then bind casts it. No children are looked up, so
 * the FrameLayout is the only view this binding holds.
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

public final class HeaderSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HeaderSearchViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchViewBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null argument is still checked at runtime and reported as
    // a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderSearchViewBinding((FrameLayout) rootView);
  }
}
