/*
 * Binds the above_main_container layout, whose root is a LinearLayout, to typed references for a
 * swipe-refresh layout, a drawer layout and two frame containers. Callers can inflate the layout
 * through an inflate overload or pass an existing view to bind. Both routes end in bind, which
 * resolves each child by id once and stores it in a final field, so later code reads views without
 * repeating lookups.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class AboveMainContainerBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as LinearLayout
   * instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final DrawerLayout drawerLayoutTask;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final FrameLayout navigationDrawerTask;

  private AboveMainContainerBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull DrawerLayout drawerLayoutTask, @NonNull FrameLayout mainFragment,
      @NonNull FrameLayout navigationDrawerTask) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.drawerLayoutTask = drawerLayoutTask;
    this.mainFragment = mainFragment;
    this.navigationDrawerTask = navigationDrawerTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboveMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left unattached and gets no layout params from a
    // container, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboveMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, but attaching is deferred to
    // the next step.
    View root = inflater.inflate(R.layout.above_main_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboveMainContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id to id before searching, so a break leaves id naming the first view
    // that was not found; later views are never checked.
    missingId: {
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.drawer_layout_task;
      DrawerLayout drawerLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutTask == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_task;
      FrameLayout navigationDrawerTask = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerTask == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new AboveMainContainerBinding((LinearLayout) rootView,
          activityMainSwipeRefreshLayout, drawerLayoutTask, mainFragment, navigationDrawerTask);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
