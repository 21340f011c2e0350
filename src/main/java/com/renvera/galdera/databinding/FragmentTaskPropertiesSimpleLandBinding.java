/*
 * Wraps the root LinearLayout of the fragment_task_properties_simple_land layout as a ViewBinding.
 * The one-argument inflate delegates with no parent and no attach, the three-argument form
 * inflates and optionally adds the view to parent, and both end in bind. Since no children are
 * bound, getRoot is the only view this binding exposes.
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

public final class FragmentTaskPropertiesSimpleLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTaskPropertiesSimpleLandBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPropertiesSimpleLandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPropertiesSimpleLandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_properties_simple_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the same view object is returned through getRoot whether
    // attached or not.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPropertiesSimpleLandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTaskPropertiesSimpleLandBinding((LinearLayout) rootView);
  }
}
