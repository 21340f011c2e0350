/*
 * Wraps the activity_main layout. It inflates or accepts a root view, finds its one required
 * FrameLayout, main_fragment, and exposes it as a field; bind throws at once if that child is
 * absent, so a built instance always holds it.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * A view binding for the resource layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final View rootView;

  public final FrameLayout mainFragment;

  private ActivityMainBinding(View rootView, FrameLayout mainFragment) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the parent only supplies layout parameters. When
   * attachToParent is true the parent must be non-null, because it then receives the view.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block returns as soon as the view is found. A missing view breaks out to build an
   * error whose message ends with the full resource name of the missing id.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding(rootView, mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
