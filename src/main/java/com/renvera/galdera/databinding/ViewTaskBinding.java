/*
 * Binds the view_task layout, whose root must be a RelativeLayout, without any child lookups. The
 * root itself is exposed both through getRoot and as mainLayout, and the inflate methods follow
 * the same no-attach-then-addView order as the other bindings.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class ViewTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from one argument.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private ViewTaskBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.view_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout mainLayout = (RelativeLayout) rootView;

    return new ViewTaskBinding((RelativeLayout) rootView, mainLayout);
  }
}
