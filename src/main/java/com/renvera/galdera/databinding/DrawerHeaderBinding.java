/*
 * Binds the drawer_header layout: a RelativeLayout root with image views, nested RelativeLayout
 * containers, a header TextView, and an included notification badge layout. inflate creates the
 * tree and passes the root to bind. bind looks up ten children in fixed order and wraps the
 * notification_menu_messages view in its own NotificationBageLayoutBinding. It returns a binding
 * only if every child is found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class DrawerHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView;

  public final ImageView ivArrowDownDrawerHeader;

  public final ImageView ivIconProductivityButton;

  /**
   * Despite its iv prefix this field holds a RelativeLayout, and the lookup requires that class.
   */
  public final RelativeLayout ivImgContainer;

  public final ImageView ivImgCustom;

  /**
   * Holds a nested binding rather than a view; the included layout's own views are reached through
   * it.
   */
  public final NotificationBageLayoutBinding notificationMenuMessages;

  public final RelativeLayout rlIconProductivityButton;

  public final RelativeLayout rlImageAndTextContainerDrawerHeader;

  public final RelativeLayout rlNotificationMenuMessages;

  public final TextView tvDrawerHeader;

  private DrawerHeaderBinding(RelativeLayout rootView, ImageView imageView,
      ImageView ivArrowDownDrawerHeader, ImageView ivIconProductivityButton,
      RelativeLayout ivImgContainer, ImageView ivImgCustom,
      NotificationBageLayoutBinding notificationMenuMessages,
      RelativeLayout rlIconProductivityButton,
      RelativeLayout rlImageAndTextContainerDrawerHeader,
      RelativeLayout rlNotificationMenuMessages, TextView tvDrawerHeader) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivArrowDownDrawerHeader = ivArrowDownDrawerHeader;
    this.ivIconProductivityButton = ivIconProductivityButton;
    this.ivImgContainer = ivImgContainer;
    this.ivImgCustom = ivImgCustom;
    this.notificationMenuMessages = notificationMenuMessages;
    this.rlIconProductivityButton = rlIconProductivityButton;
    this.rlImageAndTextContainerDrawerHeader = rlImageAndTextContainerDrawerHeader;
    this.rlNotificationMenuMessages = rlNotificationMenuMessages;
    this.tvDrawerHeader = tvDrawerHeader;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root its layout parameters, while attaching stays with the addView below.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run image_view, iv_arrow_down_drawer_header, iv_icon_productivity_button,
   * iv_img_container, iv_img_custom, notification_menu_messages, rl_icon_productivity_button,
   * rl_image_and_text_container_drawer_header, rl_notification_menu_messages, tv_drawer_header.
   * For example, if iv_img_custom and tv_drawer_header are both absent, the message names
   * iv_img_custom.
   */
  public static DrawerHeaderBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A view with a matching id but another class fails with ClassCastException at assignment,
      // before any later id is checked.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }
      ImageView ivArrowDownDrawerHeader = ViewBindings.findChildViewById(rootView, R.id.iv_arrow_down_drawer_header);
      if (ivArrowDownDrawerHeader == null) {
        id = R.id.iv_arrow_down_drawer_header;
        break missingId;
      }
      ImageView ivIconProductivityButton = ViewBindings.findChildViewById(rootView, R.id.iv_icon_productivity_button);
      if (ivIconProductivityButton == null) {
        id = R.id.iv_icon_productivity_button;
        break missingId;
      }
      RelativeLayout ivImgContainer = ViewBindings.findChildViewById(rootView, R.id.iv_img_container);
      if (ivImgContainer == null) {
        id = R.id.iv_img_container;
        break missingId;
      }
      ImageView ivImgCustom = ViewBindings.findChildViewById(rootView, R.id.iv_img_custom);
      if (ivImgCustom == null) {
        id = R.id.iv_img_custom;
        break missingId;
      }
      // Looked up as a plain View so that any root class of the included layout passes this step;
      // the class check is left to the nested bind.
      View notificationMenuMessages = ViewBindings.findChildViewById(rootView, R.id.notification_menu_messages);
      if (notificationMenuMessages == null) {
        id = R.id.notification_menu_messages;
        break missingId;
      }
      // The nested bind runs before the three remaining lookups, so any exception it throws
      // surfaces ahead of a missing-id error for rl_icon_productivity_button,
      // rl_image_and_text_container_drawer_header or tv_drawer_header.
      NotificationBageLayoutBinding binding_notificationMenuMessages = NotificationBageLayoutBinding.bind(notificationMenuMessages);
      RelativeLayout rlIconProductivityButton = ViewBindings.findChildViewById(rootView, R.id.rl_icon_productivity_button);
      if (rlIconProductivityButton == null) {
        id = R.id.rl_icon_productivity_button;
        break missingId;
      }
      RelativeLayout rlImageAndTextContainerDrawerHeader = ViewBindings.findChildViewById(rootView, R.id.rl_image_and_text_container_drawer_header);
      if (rlImageAndTextContainerDrawerHeader == null) {
        id = R.id.rl_image_and_text_container_drawer_header;
        break missingId;
      }
      RelativeLayout rlNotificationMenuMessages = ViewBindings.findChildViewById(rootView, R.id.rl_notification_menu_messages);
      if (rlNotificationMenuMessages == null) {
        id = R.id.rl_notification_menu_messages;
        break missingId;
      }
      TextView tvDrawerHeader = ViewBindings.findChildViewById(rootView, R.id.tv_drawer_header);
      if (tvDrawerHeader == null) {
        id = R.id.tv_drawer_header;
        break missingId;
      }
      // The stored value is the nested binding, not the raw view found above; the root must also
      // be a RelativeLayout for this cast.
      return new DrawerHeaderBinding((RelativeLayout) rootView, imageView, ivArrowDownDrawerHeader,
          ivIconProductivityButton, ivImgContainer, ivImgCustom, binding_notificationMenuMessages,
          rlIconProductivityButton, rlImageAndTextContainerDrawerHeader, rlNotificationMenuMessages,
          tvDrawerHeader);
    }
    // Reached only by break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
