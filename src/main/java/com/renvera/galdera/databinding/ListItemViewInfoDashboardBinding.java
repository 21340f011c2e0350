/*
 * Declares the data-binding contract for a productivity dashboard list item. It exposes view
 * references for avatars, colored arrows and icons, a graph, containers and text views, plus three
 * bindable variables: an employee, a productivity table row and a dashboard view model. Getters
 * return the protected fields, while the setters are abstract and left to a concrete subclass that
 * also performs the rebinding. The static inflate and bind factories go through ViewDataBinding,
 * which creates the concrete binding registered for the layout, so callers get this type without
 * naming the subclass.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.domains.ordinary.Productivity;
import com.renvera.galdera.ui.productivity.InfoDashboardViewModel;
import com.jjoe64.graphview.GraphView;
import com.galdera.data.entities.EmployeeEntity;

/**
 * Abstract because view updates and change tracking live in the subclass; this class only holds
 * the view references and the variable state.
 */
public abstract class ListItemViewInfoDashboardBinding extends ViewDataBinding {
  @NonNull
  public final GraphView graphContainer;

  @NonNull
  public final ImageView ivArrowToOpenOverviewDown;

  @NonNull
  public final ImageView ivArrowToOpenOverviewUp;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBig;

  @NonNull
  public final RelativeLayout ivAvatarContainer;

  @NonNull
  public final ImageView ivNoAvatar;

  @NonNull
  public final ImageView ivProductivityArrowGreen;

  @NonNull
  public final ImageView ivProductivityArrowOrange;

  @NonNull
  public final ImageView ivProductivityArrowRed;

  @NonNull
  public final ImageView ivProductivityBody;

  @NonNull
  public final ImageView ivResultProductivityIconGreen;

  @NonNull
  public final ImageView ivResultProductivityIconOrange;

  @NonNull
  public final ImageView ivResultProductivityIconRed;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout productivityAboutContainer;

  @NonNull
  public final LinearLayout productivityConteiner;

  @NonNull
  public final RelativeLayout rlItemProductivityContainer;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final TextView tvAboutOverview;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEmployeeNameAbout;

  @NonNull
  public final TextView tvProductivityPercent;

  /**
   * Written by the subclass's setEmployee and returned unchanged by getEmployee; it stays null
   * until set.
   */
  @Bindable
  protected EmployeeEntity mEmployee;

  /**
   * The concrete subclass reads percent, user name and avatar from this object when it binds the
   * views.
   */
  @Bindable
  protected Productivity.TableForProductivity mProductivity;

  /**
   * The concrete subclass reads this only when the item container is clicked, not while binding
   * views.
   */
  @Bindable
  protected InfoDashboardViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can hold
   * listeners for; the view arguments are stored as given.
   */
  protected ListItemViewInfoDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GraphView graphContainer, ImageView ivArrowToOpenOverviewDown,
      ImageView ivArrowToOpenOverviewUp, ImageView ivAvatar, ImageView ivAvatarBig,
      RelativeLayout ivAvatarContainer, ImageView ivNoAvatar,
      ImageView ivProductivityArrowGreen, ImageView ivProductivityArrowOrange,
      ImageView ivProductivityArrowRed, ImageView ivProductivityBody,
      ImageView ivResultProductivityIconGreen, ImageView ivResultProductivityIconOrange,
      ImageView ivResultProductivityIconRed, LinearLayout linearLayout,
      LinearLayout productivityAboutContainer, LinearLayout productivityConteiner,
      RelativeLayout rlItemProductivityContainer, LinearLayout scheduleContainer,
      TextView tvAboutOverview, TextView tvEmployeeName, TextView tvEmployeeNameAbout,
      TextView tvProductivityPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphContainer = graphContainer;
    this.ivArrowToOpenOverviewDown = ivArrowToOpenOverviewDown;
    this.ivArrowToOpenOverviewUp = ivArrowToOpenOverviewUp;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBig = ivAvatarBig;
    this.ivAvatarContainer = ivAvatarContainer;
    this.ivNoAvatar = ivNoAvatar;
    this.ivProductivityArrowGreen = ivProductivityArrowGreen;
    this.ivProductivityArrowOrange = ivProductivityArrowOrange;
    this.ivProductivityArrowRed = ivProductivityArrowRed;
    this.ivProductivityBody = ivProductivityBody;
    this.ivResultProductivityIconGreen = ivResultProductivityIconGreen;
    this.ivResultProductivityIconOrange = ivResultProductivityIconOrange;
    this.ivResultProductivityIconRed = ivResultProductivityIconRed;
    this.linearLayout = linearLayout;
    this.productivityAboutContainer = productivityAboutContainer;
    this.productivityConteiner = productivityConteiner;
    this.rlItemProductivityContainer = rlItemProductivityContainer;
    this.scheduleContainer = scheduleContainer;
    this.tvAboutOverview = tvAboutOverview;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeeNameAbout = tvEmployeeNameAbout;
    this.tvProductivityPercent = tvProductivityPercent;
  }

  /**
   * The concrete subclass stores the value in mEmployee, so getEmployee reflects the last call.
   */
  public abstract void setEmployee(@Nullable EmployeeEntity employee);

  @Nullable
  public EmployeeEntity getEmployee() {
    return mEmployee;
  }

  public abstract void setProductivity(@Nullable Productivity.TableForProductivity productivity);

  @Nullable
  public Productivity.TableForProductivity getProductivity() {
    return mProductivity;
  }

  public abstract void setViewmodel(@Nullable InfoDashboardViewModel viewmodel);

  @Nullable
  public InfoDashboardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ListItemViewInfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemViewInfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it;
    // it adds the root to parent only when attachToParent is true.
    return ViewDataBinding.<ListItemViewInfoDashboardBinding>inflateInternal(inflater, R.layout.list_item_view_info_dashboard, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemViewInfoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemViewInfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemViewInfoDashboardBinding>inflateInternal(inflater, R.layout.list_item_view_info_dashboard, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component, just as inflate
   * does.
   */
  public static ListItemViewInfoDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemViewInfoDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates the binding class registered for this layout id, so the cast holds
    // only when the view was inflated from that same layout.
    return (ListItemViewInfoDashboardBinding)bind(component, view, R.layout.list_item_view_info_dashboard);
  }
}
