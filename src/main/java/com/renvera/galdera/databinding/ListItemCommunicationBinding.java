/*
 * Binds the list_item_communication layout, which is inflated straight into a caller's parent
 * rather than under its own root. The parent itself becomes the binding's root, and bind looks up
 * two ImageViews, a RelativeLayout and two TextViews beneath it, throwing a NullPointerException
 * that names the first one missing.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemCommunicationBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the content was inflated into, not
   * a fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewRemove;

  @NonNull
  public final RelativeLayout ivImgContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewMain;

  private ListItemCommunicationBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewRemove, @NonNull RelativeLayout ivImgContainer,
      @NonNull TextView textView, @NonNull TextView textViewMain) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewRemove = imageViewRemove;
    this.ivImgContainer = ivImgContainer;
    this.textView = textView;
    this.textViewMain = textViewMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the class's only inflate: there is no detached form, so a parent is always required.
   */
  @NonNull
  public static ListItemCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent; its return
    // value, which is parent, is ignored and parent is bound directly.
    inflater.inflate(R.layout.list_item_communication, parent);
    // bind searches under parent, so the children are looked up among everything parent holds, not
    // just the newly inflated views.
    return bind(parent);
  }

  @NonNull
  public static ListItemCommunicationBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_remove;
      ImageView imageViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemove == null) {
        break missingId;
      }

      id = R.id.iv_img_container;
      RelativeLayout ivImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImgContainer == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_main;
      TextView textViewMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewMain == null) {
        break missingId;
      }

      // No cast is needed since the root field is a View; any View passed to bind is accepted as
      // the root.
      return new ListItemCommunicationBinding(rootView, imageView, imageViewRemove, ivImgContainer,
          textView, textViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
