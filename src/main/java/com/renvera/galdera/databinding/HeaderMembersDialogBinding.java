/*
 * Binds the header_members_dialog layout, with a LinearLayout root and five required children: two
 * TextViews, two ImageViews and a RelativeLayout. inflate creates the view tree and calls bind.
 * bind checks each child in the order of its fields and builds the binding only when none is
 * missing. Otherwise it throws, naming the first id it could not find.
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

public final class HeaderMembersDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCustom;

  @NonNull
  public final RelativeLayout ivImgContainer;

  @NonNull
  public final TextView title;

  private HeaderMembersDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull ImageView imageView, @NonNull ImageView imageViewCustom,
      @NonNull RelativeLayout ivImgContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.imageView = imageView;
    this.imageViewCustom = imageViewCustom;
    this.ivImgContainer = ivImgContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMembersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMembersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_members_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMembersDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block. The return at its end is reached only when
    // email, both images, the container and title are all present.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // This id is also used by FragmentTasksListBinding; the search stays within this rootView,
      // so only this layout's view is matched.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_custom;
      ImageView imageViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCustom == null) {
        break missingId;
      }

      // Looked up after both images even if it contains them, so a missing container is reported
      // only when both image lookups have already passed.
      id = R.id.iv_img_container;
      RelativeLayout ivImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImgContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HeaderMembersDialogBinding((LinearLayout) rootView, email, imageView,
          imageViewCustom, ivImgContainer, title);
    }
    // For example, if the view with id title is missing, the four earlier lookups pass, id holds
    // R.id.title, and the message ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
