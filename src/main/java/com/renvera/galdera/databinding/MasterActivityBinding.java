/*
 * Binds the master_activity layout, a ConstraintLayout holding two ImageViews, a TabLayout and a
 * ViewPager2, into one object with a field per view. inflate produces the view tree and passes it
 * to bind, which resolves the four children in declaration order and fails fast if one is missing.
 * Nothing here links masterDots to vpMainMaster; any such wiring is left to callers.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvera.galdera.R;
import com.google.android.material.tabs.TabLayout;

public final class MasterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final TabLayout masterDots;

  @NonNull
  public final ImageView rightBg;

  @NonNull
  public final ViewPager2 vpMainMaster;

  private MasterActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomBg,
      @NonNull TabLayout masterDots, @NonNull ImageView rightBg,
      @NonNull ViewPager2 vpMainMaster) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.masterDots = masterDots;
    this.rightBg = rightBg;
    this.vpMainMaster = vpMainMaster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout itself. The later cast in bind
    // therefore sees the layout root rather than parent.
    View root = inflater.inflate(R.layout.master_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    // Lookups run in the order bottom_bg, masterDots, right_bg, vpMainMaster. If both right_bg and
    // vpMainMaster were absent, the error would name right_bg, because the block is left at the
    // first null.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.masterDots;
      TabLayout masterDots = ViewBindings.findChildViewById(rootView, id);
      if (masterDots == null) {
        break missingId;
      }

      id = R.id.right_bg;
      ImageView rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.vpMainMaster;
      ViewPager2 vpMainMaster = ViewBindings.findChildViewById(rootView, id);
      if (vpMainMaster == null) {
        break missingId;
      }

      return new MasterActivityBinding((ConstraintLayout) rootView, bottomBg, masterDots, rightBg,
          vpMainMaster);
    }
    // Relies on id still holding the id of the failed lookup. Reordering the assignments above
    // would change which id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
