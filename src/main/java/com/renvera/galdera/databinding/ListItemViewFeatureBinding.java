/*
 * Wraps one inflated feature list item, holding direct references to its root LinearLayout, two
 * image views and two text views so callers skip repeated lookups. Both entry points end in bind:
 * inflate builds the view tree first, while bind accepts an existing one. bind resolves every
 * child by id and constructs the instance, or fails fast with the resource name of the first view
 * it cannot find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemViewFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFeatureImg;

  @NonNull
  public final ImageView ivFeatureImgCustom;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvFeatureName;

  @NonNull
  public final TextView tvFeatureSubName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ListItemViewFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFeatureImg, @NonNull ImageView ivFeatureImgCustom,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvFeatureName,
      @NonNull TextView tvFeatureSubName) {
    this.rootView = rootView;
    this.ivFeatureImg = ivFeatureImg;
    this.ivFeatureImgCustom = ivFeatureImgCustom;
    this.linearLayout = linearLayout;
    this.tvFeatureName = tvFeatureName;
    this.tvFeatureSubName = tvFeatureSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached every time and attaches afterwards, so the parent only supplies layout
    // params here; attachToParent true requires a non-null parent because the next step
    // dereferences it.
    View root = inflater.inflate(R.layout.list_item_view_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // first missing view. The code after the block reports that id, which means the lookup order
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.iv_feature_img;
      AppCompatImageView ivFeatureImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImg == null) {
        break missingId;
      }

      id = R.id.iv_feature_img_custom;
      ImageView ivFeatureImgCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImgCustom == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_feature_name;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      id = R.id.tv_feature_sub_name;
      TextView tvFeatureSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureSubName == null) {
        break missingId;
      }

      // The root itself is cast, so the passed view must also be a LinearLayout or this throws
      // ClassCastException.
      return new ListItemViewFeatureBinding((LinearLayout) rootView, ivFeatureImg,
          ivFeatureImgCustom, linearLayout, tvFeatureName, tvFeatureSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
