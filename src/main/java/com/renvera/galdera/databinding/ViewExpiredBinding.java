/*
 * Wraps the view_expired layout, which is a single TextView used as the root, with no child ids to
 * resolve.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class ViewExpiredBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewExpiredBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The TextView is added to it just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpiredBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this TextView, so the cast throws ClassCastException for any other root
    // type. getRoot then returns it already typed as a TextView.
    return new ViewExpiredBinding((TextView) rootView);
  }
}
