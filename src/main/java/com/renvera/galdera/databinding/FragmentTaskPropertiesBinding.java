package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

/**
 * A sealed representation of the "fragment_task_properties" view.
 *
 * Use {@link #getRoot()} to access the {@link LinearLayout} and pass to other methods like {@link ViewGroup#addView(View)}.
 *
 * Methods returning this class throw {@link NullPointerException} when an improperly constructed
 * or invalid layout is provided.
 *
 * Use {@link FragmentTaskPropertiesBinding#inflate(LayoutInflater)}, {@link FragmentTaskPropertiesBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link FragmentTaskPropertiesBinding#bind(View)} to instantiate.
 */
public final class FragmentTaskPropertiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTaskPropertiesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_task_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPropertiesBinding bind(@NonNull View rootView) {
    // No children are bound here, so this is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new FragmentTaskPropertiesBinding((LinearLayout) rootView);
  }
}
