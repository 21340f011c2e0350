package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

/**
 * A sealed representation of the "fragment_navigation_drawer" view.
 *
 * Use {@link #getRoot()} to access the {@link ListView} and pass to other methods like {@link ViewGroup#addView(View)}.
 *
 * Methods returning this class throw {@link NullPointerException} when an improperly constructed
 * or invalid layout is provided.
 *
 * Use {@link FragmentNavigationDrawerBinding#inflate(LayoutInflater)}, {@link FragmentNavigationDrawerBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link FragmentNavigationDrawerBinding#bind(View)} to instantiate.
 */
public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private FragmentNavigationDrawerBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Explicit check because this layout has no child views to look up, so nothing else would
    // reject a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ListView or the cast throws ClassCastException.
    return new FragmentNavigationDrawerBinding((ListView) rootView);
  }
}
