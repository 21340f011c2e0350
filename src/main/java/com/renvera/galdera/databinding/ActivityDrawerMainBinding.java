/*
 * Wraps the views of the activity_drawer_main layout. inflate builds the view tree and passes it
 * to bind, which looks up six views by id under a LinearLayout root and stores them in public
 * fields. None of these lookups is checked, so any field may be null and callers must test a field
 * before using it. The binding holds no other state, and the fields never change after
 * construction.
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
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public final class ActivityDrawerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @Nullable
  public final FrameLayout behindMenu;

  @Nullable
  public final DrawerLayout drawerLayoutTask;

  @Nullable
  public final FrameLayout mainFragment;

  @Nullable
  public final FrameLayout navigationDrawerTask;

  @Nullable
  public final SlidingMenu slidingMenu;

  private ActivityDrawerMainBinding(@NonNull LinearLayout rootView,
      @Nullable SwipeRefreshLayout activityMainSwipeRefreshLayout, @Nullable FrameLayout behindMenu,
      @Nullable DrawerLayout drawerLayoutTask, @Nullable FrameLayout mainFragment,
      @Nullable FrameLayout navigationDrawerTask, @Nullable SlidingMenu slidingMenu) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.behindMenu = behindMenu;
    this.drawerLayoutTask = drawerLayoutTask;
    this.mainFragment = mainFragment;
    this.navigationDrawerTask = navigationDrawerTask;
    this.slidingMenu = slidingMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent without
    // attaching; attaching happens below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drawer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerMainBinding bind(@NonNull View rootView) {
    // None of these views is required; missing ones stay null.
    SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView,
        R.id.activity_main_swipe_refresh_layout);
    // findChildViewById returns null rather than throwing when an id is absent, which is why every
    // field here is @Nullable.
    FrameLayout behindMenu = ViewBindings.findChildViewById(rootView, R.id.behind_menu);
    DrawerLayout drawerLayoutTask = ViewBindings.findChildViewById(rootView, R.id.drawer_layout_task);
    FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, R.id.main_fragment);
    FrameLayout navigationDrawerTask = ViewBindings.findChildViewById(rootView,
        R.id.navigation_drawer_task);
    SlidingMenu slidingMenu = ViewBindings.findChildViewById(rootView, R.id.sliding_menu);

    // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
    // ClassCastException.
    return new ActivityDrawerMainBinding((LinearLayout) rootView, activityMainSwipeRefreshLayout,
        behindMenu, drawerLayoutTask, mainFragment, navigationDrawerTask, slidingMenu);
  }
}
