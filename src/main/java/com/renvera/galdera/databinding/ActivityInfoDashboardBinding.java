/*
 * Declares the data-binding type for the activity_info_dashboard layout: a swipe-refresh
 * container, a RecyclerView list and a ProgressBar, plus a bindable InfoDashboardViewModel. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, and the base class builds the concrete binding from that id. The overloads that are not
 * deprecated fill in DataBindingUtil's default component, while the deprecated ones accept a
 * component directly. The view model is stored through the abstract setViewModel and read back by
 * getViewModel.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.productivity.InfoDashboardViewModel;

public abstract class ActivityInfoDashboardBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout activityProductivitySwipeRefreshLayout;

  @NonNull
  public final RecyclerView productivityList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * getViewModel returns this field as is, so it stays null until a model has been stored.
   */
  @Bindable
  protected InfoDashboardViewModel mViewModel;

  protected ActivityInfoDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout activityProductivitySwipeRefreshLayout, RecyclerView productivityList,
      ProgressBar progressBar) {
    // The base class keeps the binding component, root and local field count; this class keeps
    // only the three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProductivitySwipeRefreshLayout = activityProductivitySwipeRefreshLayout;
    this.productivityList = productivityList;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable InfoDashboardViewModel viewModel);

  @Nullable
  public InfoDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share a
    // single inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, so no separate addView step is needed here.
    return ViewDataBinding.<ActivityInfoDashboardBinding>inflateInternal(inflater, R.layout.activity_info_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent.
    return ViewDataBinding.<ActivityInfoDashboardBinding>inflateInternal(inflater, R.layout.activity_info_dashboard, null, false, component);
  }

  public static ActivityInfoDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so the cast assumes the
    // view was inflated from activity_info_dashboard.
    return (ActivityInfoDashboardBinding)bind(component, view, R.layout.activity_info_dashboard);
  }
}
