/*
 * Binds prefernce_icon_switch: a LinearLayout root with an ImageView and a TextView found by the
 * platform ids android.R.id.icon and android.R.id.title. As in the other icon binding, iconPref is
 * the root itself rather than a child, so it and getRoot() refer to the same view. bind returns a
 * filled instance or throws, naming the first missing id.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class PrefernceIconSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final LinearLayout iconPref;

  @NonNull
  public final TextView title;

  private PrefernceIconSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout iconPref, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconPref = iconPref;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefernceIconSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefernceIconSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated view is returned; the parent gives only layout params
    // unless attachToParent adds it below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.prefernce_icon_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefernceIconSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, then title, so when both are absent the error names icon.
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout iconPref = (LinearLayout) rootView;

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrefernceIconSwitchBinding((LinearLayout) rootView, icon, iconPref, title);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
