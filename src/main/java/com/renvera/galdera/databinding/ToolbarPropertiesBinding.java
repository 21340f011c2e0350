/*
 * Wraps the toolbar_properties layout, whose root is the only bound view. inflate inflates the
 * layout, attaches it by hand if asked, and passes the root to bind, which casts it to a Toolbar,
 * so getRoot and toolbarProperties return the same object.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class ToolbarPropertiesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarProperties;

  private ToolbarPropertiesBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbarProperties) {
    this.rootView = rootView;
    this.toolbarProperties = toolbarProperties;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPropertiesBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, since a null root would pass the cast below and produce
    // a holder of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarProperties = (Toolbar) rootView;

    return new ToolbarPropertiesBinding((Toolbar) rootView, toolbarProperties);
  }
}
