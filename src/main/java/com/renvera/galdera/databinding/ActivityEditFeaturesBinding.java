/*
 * Binds the activity_edit_features layout, whose RelativeLayout root must contain an ActionButton
 * and a FrameLayout. inflate creates the views and passes them to bind, which checks both lookups
 * and fails fast if either view is missing.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.software.shell.fab.ActionButton;

public final class ActivityEditFeaturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityEditFeaturesBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionButton actionButton, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays optional; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // The labeled block gives one exit for every failed lookup: id keeps the last id tried, so the
    // error names exactly the view that was missing.
    missingId: {
      id = R.id.action_button;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // If action_button was found but frame_layout was not, id now holds R.id.frame_layout, and
      // the message reports frame_layout.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast requires a RelativeLayout.
      return new ActivityEditFeaturesBinding((RelativeLayout) rootView, actionButton, frameLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
