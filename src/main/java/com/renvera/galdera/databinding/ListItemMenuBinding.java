/*
 * Binds the ten child views of list_item_menu, a RelativeLayout-rooted row made of several
 * ImageViews, two TextViews, a ProgressBar and layout containers. Both inflate overloads create
 * the root detached and hand it to bind. Only the three-argument overload adds it to a parent, and
 * only when asked. bind does every lookup up front, so a binding either holds all ten views or is
 * never created.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircleImageCustom;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final RelativeLayout ivImgContainer;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar pbAllCount;

  @NonNull
  public final RelativeLayout rlDropDownLayout;

  @NonNull
  public final LinearLayout rlRightMenuItemLayout;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvName;

  private ListItemMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCircleImageCustom, @NonNull ImageView ivDropDown,
      @NonNull RelativeLayout ivImgContainer, @NonNull AppCompatImageView ivItem,
      @NonNull LinearLayout llMain, @NonNull ProgressBar pbAllCount,
      @NonNull RelativeLayout rlDropDownLayout, @NonNull LinearLayout rlRightMenuItemLayout,
      @NonNull TextView tvAllCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCircleImageCustom = ivCircleImageCustom;
    this.ivDropDown = ivDropDown;
    this.ivImgContainer = ivImgContainer;
    this.ivItem = ivItem;
    this.llMain = llMain;
    this.pbAllCount = pbAllCount;
    this.rlDropDownLayout = rlDropDownLayout;
    this.rlRightMenuItemLayout = rlRightMenuItemLayout;
    this.tvAllCount = tvAllCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so layout params match the
    // parent's type. addView then attaches the root; with attachToParent false, the caller must
    // add it later.
    View root = inflater.inflate(R.layout.list_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null one breaks out of this labelled block with id
    // still set to its resource id, so the exception names exactly that view; for example,
    // R.id.pbAllCount when only the ProgressBar is absent.
    missingId: {
      id = R.id.ivCircleImageCustom;
      ImageView ivCircleImageCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleImageCustom == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_img_container;
      RelativeLayout ivImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImgContainer == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.pbAllCount;
      ProgressBar pbAllCount = ViewBindings.findChildViewById(rootView, id);
      if (pbAllCount == null) {
        break missingId;
      }

      id = R.id.rlDropDownLayout;
      RelativeLayout rlDropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDropDownLayout == null) {
        break missingId;
      }

      id = R.id.rlRightMenuItemLayout;
      LinearLayout rlRightMenuItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRightMenuItemLayout == null) {
        break missingId;
      }

      id = R.id.tvAllCount;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type throws
      // ClassCastException, even after all ten lookups have succeeded.
      return new ListItemMenuBinding((RelativeLayout) rootView, ivCircleImageCustom, ivDropDown,
          ivImgContainer, ivItem, llMain, pbAllCount, rlDropDownLayout, rlRightMenuItemLayout,
          tvAllCount, tvName);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    // Failure is reported by throwing rather than by returning a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
