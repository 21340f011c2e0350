/*
 * Wraps the drawer_footer_dayli layout, whose root is a RelativeLayout and which needs no child
 * lookups. inflate creates the tree, attaches it only on request, and passes the root to bind for
 * a null check and cast.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class DrawerFooterDayliBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DrawerFooterDayliBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerFooterDayliBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerFooterDayliBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent only sizes the layout parameters, and attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.drawer_footer_dayli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerFooterDayliBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RelativeLayout fails with ClassCastException.
    return new DrawerFooterDayliBinding((RelativeLayout) rootView);
  }
}
