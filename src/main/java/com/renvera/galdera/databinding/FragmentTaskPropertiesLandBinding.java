/*
 * Wraps the root LinearLayout of the fragment_task_properties_land layout behind the ViewBinding
 * interface. Both inflate overloads load the layout and pass the new view to bind, while bind
 * alone wraps a view that already exists. Nothing below the root is looked up, so the root is the
 * only view reference this binding holds.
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

public final class FragmentTaskPropertiesLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTaskPropertiesLandBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPropertiesLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPropertiesLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies the
    // root's layout parameters. The attach happens through addView only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_task_properties_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPropertiesLandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTaskPropertiesLandBinding((LinearLayout) rootView);
  }
}
