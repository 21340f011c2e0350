/*
 * Wraps the activity_search layout, whose root must be a RelativeLayout, and exposes its required
 * FrameLayout frame_layout. Each inflate path ends in bind, which fails fast if that child is
 * missing.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * A view binding for the resource layout/activity_search.xml.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RelativeLayout rootView;

  /**
   * Always set in a constructed binding, because bind refuses to construct one without it.
   */
  public final FrameLayout frameLayout;

  private ActivitySearchBinding(RelativeLayout rootView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done detached, then the view is added to the parent only on request. A null
   * parent is only acceptable when attachToParent is false.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block returns on success. Breaking out builds an error naming the missing id, and
   * the root is cast to RelativeLayout, so any other root type throws ClassCastException.
   */
  public static ActivitySearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
