/*
 * Binds the notification_bage_layout, a RelativeLayout holding an ImageView and a TextView, and
 * keeps both in final fields alongside the root. inflate builds the tree and hands it to bind.
 * bind resolves the two children by id and throws, naming the first one it cannot find.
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

public final class NotificationBageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeIconButton;

  @NonNull
  public final TextView notificationBadgeTextView;

  private NotificationBageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView badgeIconButton, @NonNull TextView notificationBadgeTextView) {
    this.rootView = rootView;
    this.badgeIconButton = badgeIconButton;
    this.notificationBadgeTextView = notificationBadgeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not parent. Attaching
    // happens afterwards, only when requested.
    View root = inflater.inflate(R.layout.notification_bage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    // The icon is looked up first, so if both views are missing the error names badge_icon_button.
    // The text view is searched only after the icon is found.
    missingId: {
      id = R.id.badge_icon_button;
      ImageView badgeIconButton = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconButton == null) {
        break missingId;
      }

      id = R.id.notification_badge_textView;
      TextView notificationBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeTextView == null) {
        break missingId;
      }

      return new NotificationBageLayoutBinding((RelativeLayout) rootView, badgeIconButton,
          notificationBadgeTextView);
    }
    // Converts the numeric id of the first missing view into its resource name, for example
    // com.renvera.galdera:id/notification_badge_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
