/*
 * Binds the activity_base layout, rooted in a RelativeLayout, to its add-task action button and
 * its week view. Both inflate overloads inflate the layout and then call bind. bind looks up the
 * two children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alamkanak.weekview.WeekView;
import com.renvera.galdera.R;
import com.software.shell.fab.ActionButton;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionButton fabAddTask;

  @NonNull
  public final WeekView weekView;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull ActionButton fabAddTask,
      @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.fabAddTask = fabAddTask;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must put getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the next step attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fabAddTask is checked before weekView, so if both are missing the message names only
    // fabAddTask.
    missingId: {
      id = R.id.fabAddTask;
      ActionButton fabAddTask = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTask == null) {
        break missingId;
      }

      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityBaseBinding((RelativeLayout) rootView, fabAddTask, weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
