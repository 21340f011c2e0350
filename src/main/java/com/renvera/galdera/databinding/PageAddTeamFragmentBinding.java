/*
 * Declares the data-binding holder for page_add_team_fragment, with five final view fields and a
 * bindable PageAddTeamViewModel slot. The class is abstract, so a subclass supplies setViewModel,
 * while getViewModel reads mViewModel directly. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind; the non-deprecated ones get there by passing DataBindingUtil's default
 * component.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.master_registration.viewModel.PageAddTeamViewModel;

public abstract class PageAddTeamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddEmpMaster;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout llPageAT;

  @NonNull
  public final RecyclerView rvListEmpMasterAT;

  @NonNull
  public final TextView tvTitleMasterAT;

  /**
   * Read by getViewModel. It is null until something assigns it, since Java initialises object
   * fields to null.
   */
  @Bindable
  protected PageAddTeamViewModel mViewModel;

  /**
   * The first three parameters go straight to ViewDataBinding. The view arguments must already be
   * resolved, because they are only stored here.
   */
  protected PageAddTeamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddEmpMaster, Button btnNext, ConstraintLayout llPageAT,
      RecyclerView rvListEmpMasterAT, TextView tvTitleMasterAT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEmpMaster = btnAddEmpMaster;
    this.btnNext = btnNext;
    this.llPageAT = llPageAT;
    this.rvListEmpMasterAT = rvListEmpMasterAT;
    this.tvTitleMasterAT = tvTitleMasterAT;
  }

  public abstract void setViewModel(@Nullable PageAddTeamViewModel viewModel);

  @Nullable
  public PageAddTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageAddTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAddTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates page_add_team_fragment and returns its binding. Unlike the
    // view-binding classes above, attachToRoot here is passed through as the caller gave it.
    return ViewDataBinding.<PageAddTeamFragmentBinding>inflateInternal(inflater, R.layout.page_add_team_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PageAddTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAddTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<PageAddTeamFragmentBinding>inflateInternal(inflater, R.layout.page_add_team_fragment, null, false, component);
  }

  public static PageAddTeamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAddTeamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static three-argument ViewDataBinding.bind, resolved against this layout id, returns a
    // general ViewDataBinding, so the cast to this type is needed.
    return (PageAddTeamFragmentBinding)bind(component, view, R.layout.page_add_team_fragment);
  }
}
