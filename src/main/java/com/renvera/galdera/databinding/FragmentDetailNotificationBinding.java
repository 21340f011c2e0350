/*
 * Binds the fragment_detail_notification layout: a FrameLayout root holding an image view, a
 * LinearLayout container and four text views. Both inflate overloads end in bind, which finds the
 * six children once, keeps them in final fields and reports the first one that is absent by its
 * resource name. Callers then read the fields rather than search the tree again.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class FragmentDetailNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNotificationDetail;

  @NonNull
  public final LinearLayout llNotificationDetailMainContainer;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvNotificationDetailDateOfCreate;

  @NonNull
  public final TextView tvNotificationDetailText;

  @NonNull
  public final TextView tvNotificationDetailTitle;

  /**
   * Private, so each instance comes from bind, which has checked that all six children exist.
   */
  private FragmentDetailNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNotificationDetail,
      @NonNull LinearLayout llNotificationDetailMainContainer, @NonNull TextView tvMoreDetails,
      @NonNull TextView tvNotificationDetailDateOfCreate,
      @NonNull TextView tvNotificationDetailText, @NonNull TextView tvNotificationDetailTitle) {
    this.rootView = rootView;
    this.ivNotificationDetail = ivNotificationDetail;
    this.llNotificationDetailMainContainer = llNotificationDetailMainContainer;
    this.tvMoreDetails = tvMoreDetails;
    this.tvNotificationDetailDateOfCreate = tvNotificationDetailDateOfCreate;
    this.tvNotificationDetailText = tvNotificationDetailText;
    this.tvNotificationDetailTitle = tvNotificationDetailTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters here; addView below attaches the view when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order and leave the block at the first null with id unchanged, so if the
    // container and the title were both missing, the message names
    // ll_notification_detail_main_container and the text views after it are not searched.
    missingId: {
      id = R.id.iv_notification_detail;
      ImageView ivNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationDetail == null) {
        break missingId;
      }

      id = R.id.ll_notification_detail_main_container;
      // The container is looked up like any leaf view; the text views after it are still searched
      // from rootView, not from inside it.
      LinearLayout llNotificationDetailMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationDetailMainContainer == null) {
        break missingId;
      }

      id = R.id.tv_more_details;
      TextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_notification_detail_date_of_create;
      TextView tvNotificationDetailDateOfCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDetailDateOfCreate == null) {
        break missingId;
      }

      id = R.id.tv_notification_detail_text;
      TextView tvNotificationDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDetailText == null) {
        break missingId;
      }

      id = R.id.tv_notification_detail_title;
      TextView tvNotificationDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDetailTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException only after all six lookups succeed.
      return new FragmentDetailNotificationBinding((FrameLayout) rootView, ivNotificationDetail,
          llNotificationDetailMainContainer, tvMoreDetails, tvNotificationDetailDateOfCreate,
          tvNotificationDetailText, tvNotificationDetailTitle);
    }
    // getResourceName maps the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
