/*
 * Binds the preference_fragment layout, giving typed access to seven LinearLayout children under a
 * LinearLayout root. Each inflate overload creates the view tree and always ends in bind. bind
 * looks up the seven ids in a fixed order and either returns an instance with every field set or
 * throws, so no field is ever left null.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class PreferenceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataPref;

  @NonNull
  public final LinearLayout llHelpPref;

  @NonNull
  public final LinearLayout llInfoPref;

  @NonNull
  public final LinearLayout llInputPref;

  @NonNull
  public final LinearLayout llMainPref;

  @NonNull
  public final LinearLayout llNavPref;

  @NonNull
  public final LinearLayout llNotifPref;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private PreferenceFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDataPref,
      @NonNull LinearLayout llHelpPref, @NonNull LinearLayout llInfoPref,
      @NonNull LinearLayout llInputPref, @NonNull LinearLayout llMainPref,
      @NonNull LinearLayout llNavPref, @NonNull LinearLayout llNotifPref) {
    this.rootView = rootView;
    this.llDataPref = llDataPref;
    this.llHelpPref = llHelpPref;
    this.llInfoPref = llInfoPref;
    this.llInputPref = llInputPref;
    this.llMainPref = llMainPref;
    this.llNavPref = llNavPref;
    this.llNotifPref = llNotifPref;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is returned rather than the parent. The parent
    // still supplies layout params, and addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preference_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, if llInfoPref is absent, id still
    // equals R.id.llInfoPref at the break, and llInputPref, llMainPref, llNavPref and llNotifPref
    // are never searched.
    missingId: {
      id = R.id.llDataPref;
      LinearLayout llDataPref = ViewBindings.findChildViewById(rootView, id);
      if (llDataPref == null) {
        break missingId;
      }

      id = R.id.llHelpPref;
      LinearLayout llHelpPref = ViewBindings.findChildViewById(rootView, id);
      if (llHelpPref == null) {
        break missingId;
      }

      id = R.id.llInfoPref;
      LinearLayout llInfoPref = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPref == null) {
        break missingId;
      }

      id = R.id.llInputPref;
      LinearLayout llInputPref = ViewBindings.findChildViewById(rootView, id);
      if (llInputPref == null) {
        break missingId;
      }

      id = R.id.llMainPref;
      LinearLayout llMainPref = ViewBindings.findChildViewById(rootView, id);
      if (llMainPref == null) {
        break missingId;
      }

      id = R.id.llNavPref;
      LinearLayout llNavPref = ViewBindings.findChildViewById(rootView, id);
      if (llNavPref == null) {
        break missingId;
      }

      id = R.id.llNotifPref;
      LinearLayout llNotifPref = ViewBindings.findChildViewById(rootView, id);
      if (llNotifPref == null) {
        break missingId;
      }

      // All seven references are non-null here. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PreferenceFragmentBinding((LinearLayout) rootView, llDataPref, llHelpPref,
          llInfoPref, llInputPref, llMainPref, llNavPref, llNotifPref);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
