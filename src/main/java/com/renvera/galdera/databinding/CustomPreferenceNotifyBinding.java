/*
 * Wraps an inflated layout whose root is a single TextView, so the binding keeps only that root.
 * inflate builds the view tree from the layout resource and passes its root to bind, which checks
 * for null and casts it before wrapping it.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class CustomPreferenceNotifyBinding implements ViewBinding {
  private final TextView rootView;

  private CustomPreferenceNotifyBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CustomPreferenceNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters during inflation, and adding to it is done
   * separately by addView. So attachToParent true requires a non-null parent.
   */
  public static CustomPreferenceNotifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_preference_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomPreferenceNotifyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new CustomPreferenceNotifyBinding((TextView) rootView);
  }
}
