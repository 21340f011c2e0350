/*
 * Binds the fragment_notifications_list layout, a RelativeLayout root, to typed fields for an
 * empty-state container and label, a RecyclerView list, a limited-mode row, a progress bar, a
 * background image and two ConstraintLayout guidelines. Inflation always detaches the layout from
 * the inflater and attaches it separately on request, so bind always receives this layout's own
 * root. bind checks the eight children in a fixed sequence and builds the instance only when all
 * are found. Otherwise the first absent id is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * A sealed representation of the "fragment_notifications_list" view.
 *
 * Use {@link #getRoot()} to access the {@link RelativeLayout} and pass to other methods like {@link ViewGroup#addView(View)}.
 *
 * Methods returning this class throw {@link NullPointerException} when an improperly constructed
 * or invalid layout is provided.
 *
 * Use {@link FragmentNotificationsListBinding#inflate(LayoutInflater)}, {@link FragmentNotificationsListBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link FragmentNotificationsListBinding#bind(View)} to instantiate.
 */
public final class FragmentNotificationsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because it is cast from the bound view, the layout root must stay a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerNoNotifications;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineTaskFragHor03;

  @NonNull
  public final Guideline guidelineTaskFragHor07;

  @NonNull
  public final ImageView ivNotificationsFragBackground;

  /**
   * The field name keeps the camel-case id listNotifications, not the snake-case style of the
   * other ids in this layout.
   */
  @NonNull
  public final RecyclerView listNotifications;

  @NonNull
  public final LinearLayout llLimitedMode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoNotifications;

  /**
   * Private, so every instance passed the null checks in bind, and none of these fields can be
   * null.
   */
  private FragmentNotificationsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerNoNotifications,
      @NonNull Guideline guidelineTaskFragHor03, @NonNull Guideline guidelineTaskFragHor07,
      @NonNull ImageView ivNotificationsFragBackground, @NonNull RecyclerView listNotifications,
      @NonNull LinearLayout llLimitedMode, @NonNull ProgressBar progressBar,
      @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.containerNoNotifications = containerNoNotifications;
    this.guidelineTaskFragHor03 = guidelineTaskFragHor03;
    this.guidelineTaskFragHor07 = guidelineTaskFragHor07;
    this.ivNotificationsFragBackground = ivNotificationsFragBackground;
    this.listNotifications = listNotifications;
    this.llLimitedMode = llLimitedMode;
    this.progressBar = progressBar;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout params from
    // XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root. The attaching
    // below happens only when asked, and it requires parent to be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsListBinding bind(@NonNull View rootView) {
    int id;
    // On every lookup, id is set before the search, so a break leaves the one that failed in id
    // for the error message. Success exits only through the return at the end of the block.
    missingId: {
      id = R.id.container_no_notifications;
      ConstraintLayout containerNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (containerNoNotifications == null) {
        break missingId;
      }

      id = R.id.guideline_task_frag_hor_03;
      Guideline guidelineTaskFragHor03 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTaskFragHor03 == null) {
        break missingId;
      }

      id = R.id.guideline_task_frag_hor_07;
      Guideline guidelineTaskFragHor07 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTaskFragHor07 == null) {
        break missingId;
      }

      id = R.id.iv_notifications_frag_background;
      ImageView ivNotificationsFragBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsFragBackground == null) {
        break missingId;
      }

      // A lookup of the RecyclerView by its camel-case id. The type is not checked at this point,
      // so a view of another type under this id would fail on assignment, not through the
      // missing-id path.
      id = R.id.listNotifications;
      RecyclerView listNotifications = ViewBindings.findChildViewById(rootView, id);
      if (listNotifications == null) {
        break missingId;
      }

      id = R.id.ll_limited_mode;
      LinearLayout llLimitedMode = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedMode == null) {
        break missingId;
      }

      // The progress bar is the seventh check. If it is missing while the six before are present,
      // those six are simply dropped and only progress_bar is named.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_notifications;
      TextView tvNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationsListBinding((RelativeLayout) rootView,
          containerNoNotifications, guidelineTaskFragHor03, guidelineTaskFragHor07,
          ivNotificationsFragBackground, listNotifications, llLimitedMode, progressBar,
          tvNoNotifications);
    }
    // For example, if container_no_notifications is present but guideline_task_frag_hor_03 is not,
    // id holds R.id.guideline_task_frag_hor_03. getResourceName turns it into
    // com.renvera.galdera:id/guideline_task_frag_hor_03, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
