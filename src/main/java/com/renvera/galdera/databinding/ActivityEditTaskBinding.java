/*
 * Binds the activity_edit_task layout, which has a LinearLayout root with a RelativeLayout
 * properties container and a CoordinatorLayout. bind looks up both views in order and throws
 * NullPointerException naming the first id it cannot find. inflate only creates the view tree,
 * attaches it on request and hands the root to bind.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ActivityEditTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainContainerProperties;

  @NonNull
  public final CoordinatorLayout snackCoordinatorLayout;

  private ActivityEditTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mainContainerProperties,
      @NonNull CoordinatorLayout snackCoordinatorLayout) {
    this.rootView = rootView;
    this.mainContainerProperties = mainContainerProperties;
    this.snackCoordinatorLayout = snackCoordinatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the view
    // that failed.
    missingId: {
      id = R.id.main_container_properties;
      RelativeLayout mainContainerProperties = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerProperties == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike main_container_properties, and must
      // match it exactly.
      id = R.id.snackCoordinatorLayout;
      CoordinatorLayout snackCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackCoordinatorLayout == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityEditTaskBinding((LinearLayout) rootView, mainContainerProperties,
          snackCoordinatorLayout);
    }
    // Converts the missing id back into its resource name so the exception shows a readable view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
