/*
 * Holds the root TextView of the custom_preference_settings layout and nothing else. Both inflate
 * overloads end in bind, which rejects a null root and casts the rest, so every instance wraps a
 * non-null TextView.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class CustomPreferenceSettingsBinding implements ViewBinding {
  private final TextView rootView;

  private CustomPreferenceSettingsBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CustomPreferenceSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the view afterwards lets parent shape the layout
   * parameters either way. A null parent is accepted only when attachToParent is false.
   */
  public static CustomPreferenceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_preference_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomPreferenceSettingsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of another class throws ClassCastException instead of producing a binding.
    return new CustomPreferenceSettingsBinding((TextView) rootView);
  }
}
