/*
 * Wraps an inflated list_item_header_menu tree and keeps direct references to its drop-down
 * ImageView, inner RelativeLayout, right-hand LinearLayout and TextView, so callers avoid repeated
 * lookups. Both inflate overloads end in bind, and bind can also be called on a view the caller
 * already holds. bind looks up every child by id and fails fast if any is absent. The root must be
 * a RelativeLayout, since bind casts it.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemHeaderMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout rightMenuItemLayout;

  @NonNull
  public final TextView textView;

  private ListItemHeaderMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dropDown,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout rightMenuItemLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.linearLayout = linearLayout;
    this.rightMenuItemLayout = rightMenuItemLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params for the
    // parent's type but does not attach the root. The explicit addView below does the attaching,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.list_item_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labelled block
    // therefore leaves the id of the first missing view for the exception below. Lookups run in
    // declared order and stop at the first failure.
    missingId: {
      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.right_menu_item_layout;
      LinearLayout rightMenuItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuItemLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemHeaderMenuBinding((RelativeLayout) rootView, dropDown, linearLayout,
          rightMenuItemLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
