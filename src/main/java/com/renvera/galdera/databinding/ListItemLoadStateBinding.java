/*
 * Holds the ProgressBar of list_item_load_state, whose root is a ConstraintLayout. inflate either
 * creates the row detached or adds it to a parent, and bind checks that the single required child
 * exists.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoadState;

  private ListItemLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoadState) {
    this.rootView = rootView;
    this.pbLoadState = pbLoadState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. With attachToParent true it is added by
    // addView, and the inflate(inflater) overload always yields a detached view.
    View root = inflater.inflate(R.layout.list_item_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadStateBinding bind(@NonNull View rootView) {
    int id = R.id.pb_load_state;
    ProgressBar pbLoadState = ViewBindings.findChildViewById(rootView, id);
    if (pbLoadState == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
    // when the progress bar was found.
    return new ListItemLoadStateBinding((ConstraintLayout) rootView, pbLoadState);
  }
}
