/*
 * Holds only the RelativeLayout root of the drawer_footer_divider layout. Both inflate overloads
 * route through bind, which refuses a null root and casts the rest, so an instance never wraps a
 * null view.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class DrawerFooterDividerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DrawerFooterDividerBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerFooterDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerFooterDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_footer_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerFooterDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException when the layout root is not a RelativeLayout.
    return new DrawerFooterDividerBinding((RelativeLayout) rootView);
  }
}
