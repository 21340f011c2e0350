/*
 * Gives typed access to the views of the drawer_offer layout: a RelativeLayout root holding two
 * image views and one text view. Both inflate overloads inflate the layout and end in bind, and
 * bind can also be called on a view inflated elsewhere. bind looks each child up once and keeps it
 * in a final field, so callers read fields instead of searching the tree again.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class DrawerOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOfferIcon;

  @NonNull
  public final ImageView ivOfferIconClose;

  @NonNull
  public final TextView tvOfferText;

  private DrawerOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOfferIcon,
      @NonNull ImageView ivOfferIconClose, @NonNull TextView tvOfferText) {
    this.rootView = rootView;
    this.ivOfferIcon = ivOfferIcon;
    this.ivOfferIconClose = ivOfferIconClose;
    this.tvOfferText = tvOfferText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.drawer_offer, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and leave the block at the first null, with id still holding that
    // view's ID; a missing close icon, for example, reports iv_offer_icon_close and the text view
    // is never searched.
    missingId: {
      id = R.id.iv_offer_icon;
      ImageView ivOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferIcon == null) {
        break missingId;
      }

      id = R.id.iv_offer_icon_close;
      ImageView ivOfferIconClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferIconClose == null) {
        break missingId;
      }

      id = R.id.tv_offer_text;
      TextView tvOfferText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferText == null) {
        break missingId;
      }

      return new DrawerOfferBinding((RelativeLayout) rootView, ivOfferIcon, ivOfferIconClose,
          tvOfferText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
