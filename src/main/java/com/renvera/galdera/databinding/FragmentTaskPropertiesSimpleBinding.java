/*
 * Wraps the root LinearLayout of the fragment_task_properties_simple layout so callers can reach
 * it through ViewBinding. Inflating creates the view and hands it to bind, and bind can also wrap
 * a view inflated elsewhere. No child views are looked up, so bind only checks for null and casts
 * the root.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class FragmentTaskPropertiesSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTaskPropertiesSimpleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPropertiesSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPropertiesSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_properties_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPropertiesSimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's root element to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new FragmentTaskPropertiesSimpleBinding((LinearLayout) rootView);
  }
}
