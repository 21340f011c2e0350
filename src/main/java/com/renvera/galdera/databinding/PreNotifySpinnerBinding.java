/*
 * Wraps an inflated pre_notify_spinner view tree and holds typed references to its RelativeLayout
 * footer and its Spinner, so callers look them up only once. Both inflate overloads build the view
 * tree and pass its root to bind. bind either returns an instance with every field set or throws,
 * naming the first required view it could not find.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class PreNotifySpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addTaskFooter;

  @NonNull
  public final Spinner spPreNotify;

  /**
   * Private, so the only way to get an instance is through bind, which checks every reference
   * first.
   */
  private PreNotifySpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addTaskFooter, @NonNull Spinner spPreNotify) {
    this.rootView = rootView;
    this.addTaskFooter = addTaskFooter;
    this.spPreNotify = spPreNotify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreNotifySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view: with no parent, the root gets no layout params from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreNotifySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that this call returns the inflated view rather than the
    // parent. Attaching happens through addView below, which fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pre_notify_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreNotifySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.add_task_footer;
      RelativeLayout addTaskFooter = ViewBindings.findChildViewById(rootView, id);
      if (addTaskFooter == null) {
        break missingId;
      }

      id = R.id.sp_pre_notify;
      Spinner spPreNotify = ViewBindings.findChildViewById(rootView, id);
      if (spPreNotify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new PreNotifySpinnerBinding((FrameLayout) rootView, addTaskFooter, spPreNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
