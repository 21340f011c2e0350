package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvera.galdera.R;

/**
 * A sealed representation of the "fragment_tab" view.
 *
 * Use {@link #getRoot()} to access the {@link ViewPager} and pass to other methods like {@link ViewGroup#addView(View)}.
 *
 * Methods returning this class throw {@link NullPointerException} when an improperly constructed
 * or invalid layout is provided.
 *
 * Use {@link FragmentTabBinding#inflate(LayoutInflater)}, {@link FragmentTabBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link FragmentTabBinding#bind(View)} to instantiate.
 */
public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  private FragmentTabBinding(@NonNull ViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // Without child lookups, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ViewPager or the cast throws ClassCastException.
    return new FragmentTabBinding((ViewPager) rootView);
  }
}
