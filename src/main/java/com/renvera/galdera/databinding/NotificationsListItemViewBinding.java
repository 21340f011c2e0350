/*
 * Binds the notifications_list_item_view layout into ten typed view fields for one notification
 * entry: three ImageViews, four TextViews, a LinearLayout, a plain View and the FrameLayout root.
 * inflate builds the tree and bind resolves the children in a fixed order. The root doubles as
 * flMainNotificationContainer, so that field and getRoot return the same view. Any missing child
 * aborts binding with an exception naming its id.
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

public final class NotificationsListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final FrameLayout flMainNotificationContainer;

  @NonNull
  public final ImageView itemNotificationClose;

  @NonNull
  public final ImageView ivIsReaded;

  @NonNull
  public final ImageView ivNotificationImage;

  @NonNull
  public final LinearLayout llNotificationsMainContainer;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvNotificationDateOfCreate;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final View viewUnderline;

  private NotificationsListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMainNotificationContainer,
      @NonNull ImageView itemNotificationClose, @NonNull ImageView ivIsReaded,
      @NonNull ImageView ivNotificationImage, @NonNull LinearLayout llNotificationsMainContainer,
      @NonNull TextView tvMoreDetails, @NonNull TextView tvNotificationDateOfCreate,
      @NonNull TextView tvNotificationText, @NonNull TextView tvNotificationTitle,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.flMainNotificationContainer = flMainNotificationContainer;
    this.itemNotificationClose = itemNotificationClose;
    this.ivIsReaded = ivIsReaded;
    this.ivNotificationImage = ivNotificationImage;
    this.llNotificationsMainContainer = llNotificationsMainContainer;
    this.tvMoreDetails = tvMoreDetails;
    this.tvNotificationDateOfCreate = tvNotificationDateOfCreate;
    this.tvNotificationText = tvNotificationText;
    this.tvNotificationTitle = tvNotificationTitle;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent matters because bind casts it straight to FrameLayout.
    // Inflating with attachToRoot true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.notifications_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The root itself is the container and is taken by cast before any lookup. It can never be
      // reported missing, and a root that is not a FrameLayout fails here with ClassCastException
      // before any child is checked.
      FrameLayout flMainNotificationContainer = (FrameLayout) rootView;

      // The nine child lookups below run in field order, so the first missing id among them is the
      // one reported.
      id = R.id.item_notification_close;
      ImageView itemNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationClose == null) {
        break missingId;
      }

      id = R.id.iv_is_readed;
      ImageView ivIsReaded = ViewBindings.findChildViewById(rootView, id);
      if (ivIsReaded == null) {
        break missingId;
      }

      id = R.id.iv_notification_image;
      ImageView ivNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationImage == null) {
        break missingId;
      }

      id = R.id.ll_notifications_main_container;
      LinearLayout llNotificationsMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationsMainContainer == null) {
        break missingId;
      }

      id = R.id.tv_more_details;
      TextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_notification_date_of_create;
      TextView tvNotificationDateOfCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDateOfCreate == null) {
        break missingId;
      }

      id = R.id.tv_notification_text;
      TextView tvNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationText == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.view_underline;
      // This lookup is typed only as View, so it fails only when no view carries the id, whatever
      // widget class that view is.
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root view goes in twice: once as rootView and once through
      // flMainNotificationContainer.
      return new NotificationsListItemViewBinding((FrameLayout) rootView, flMainNotificationContainer,
          itemNotificationClose, ivIsReaded, ivNotificationImage, llNotificationsMainContainer,
          tvMoreDetails, tvNotificationDateOfCreate, tvNotificationText, tvNotificationTitle,
          viewUnderline);
    }
    // Runs only after a break. id then names the first child not found, for example
    // com.renvera.galdera:id/tv_more_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
