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
 * A sealed representation of the "fragment_sliding_menu_list" view.
 *
 * Use {@link #getRoot()} to access the {@link ListView} and pass to other methods like {@link ViewGroup#addView(View)}.
 *
 * Methods returning this class throw {@link NullPointerException} when an improperly constructed
 * or invalid layout is provided.
 *
 * Use {@link FragmentSlidingMenuListBinding#inflate(LayoutInflater)}, {@link FragmentSlidingMenuListBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link FragmentSlidingMenuListBinding#bind(View)} to instantiate.
 */
public final class FragmentSlidingMenuListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private FragmentSlidingMenuListBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidingMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidingMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true; a null parent then
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_sliding_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidingMenuListBinding bind(@NonNull View rootView) {
    // The layout has no children to look up, so this check is the only thing rejecting a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ListView; any other root type throws ClassCastException.
    return new FragmentSlidingMenuListBinding((ListView) rootView);
  }
}
