/*
 * Binds the view_edit_task_image_text layout, a FrameLayout root with two AppCompatImageViews, a
 * RelativeLayout, a LinearLayout and a TextView beneath it. inflate builds the tree and passes its
 * root to bind. bind resolves the five children in a fixed order and either returns them together
 * or throws naming the first absent id. The binding keeps no state beyond these final references.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ViewEditTaskImageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout ivImgContainer;

  @NonNull
  public final AppCompatImageView ivImgCustom;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textView;

  private ViewEditTaskImageTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout ivImgContainer,
      @NonNull AppCompatImageView ivImgCustom, @NonNull LinearLayout mainLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivImgContainer = ivImgContainer;
    this.ivImgCustom = ivImgCustom;
    this.mainLayout = mainLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTaskImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTaskImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_task_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTaskImageTextBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept so it can be reported by name.
    int id;
    missingId: {
      // The header binding also uses image_view and text_view. This lookup only searches the
      // subtree under this rootView, so the same ids elsewhere in the window do not interfere.
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_img_container;
      RelativeLayout ivImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImgContainer == null) {
        break missingId;
      }

      id = R.id.iv_img_custom;
      AppCompatImageView ivImgCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCustom == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all lookups, so a wrong root type only surfaces as
      // ClassCastException once every child has been found.
      return new ViewEditTaskImageTextBinding((FrameLayout) rootView, imageView, ivImgContainer,
          ivImgCustom, mainLayout, textView);
    }
    // Example: a tree lacking only main_layout passes the first three lookups and breaks with id
    // set to R.id.main_layout. The exception message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
