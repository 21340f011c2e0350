/*
 * Wraps the activity_notification layout, whose root must be a LinearLayout, and exposes its
 * required FrameLayout main_fragment_notifications. Both inflate overloads funnel into bind, which
 * throws if that child cannot be found.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * A view binding for the resource layout/activity_notification.xml.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * Non-null in any built instance, since bind throws rather than constructing without it.
   */
  public final FrameLayout mainFragmentNotifications;

  private ActivityNotificationBinding(LinearLayout rootView,
      FrameLayout mainFragmentNotifications) {
    this.rootView = rootView;
    this.mainFragmentNotifications = mainFragmentNotifications;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. It must be non-null when
   * attachToParent is true, because the view is then added to it.
   */
  public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view returns from inside the labeled block. Breaking out leads to a
   * NullPointerException naming the missing resource.
   */
  public static ActivityNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.main_fragment_notifications;
      FrameLayout mainFragmentNotifications = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentNotifications == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type fails with
      // ClassCastException.
      return new ActivityNotificationBinding((LinearLayout) rootView, mainFragmentNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
