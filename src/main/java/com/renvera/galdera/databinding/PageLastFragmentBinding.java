/*
 * Declares the last registration page's typed view fields and two bindable view-model slots, and
 * offers static factories that inflate the page_last_fragment layout or attach to a view already
 * built from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind.
 * PageLastFragmentBindingImpl fills the fields and implements both setters.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel;
import com.renvera.galdera.ui.master_registration.viewModel.PageLastViewModel;

/**
 * Data-binding base for page_last_fragment: the finish button calls the page's view model, the
 * progress bar shows while the shared view model is loading.
 */
public abstract class PageLastFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinishMaster;

  @NonNull
  public final ProgressBar pbMasterLast;

  @NonNull
  public final TextView tvTitleMasterLast;

  /**
   * Written only by the subclass's setViewModel, which also flags a rebind; its click handler
   * reads it.
   */
  @Bindable
  protected PageLastViewModel mViewModel;

  /**
   * Its isLoading live data drives the progress bar in the subclass.
   */
  @Bindable
  protected MasterViewModel mSharedViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * PageLastFragmentBindingImpl passes 1, for isLoading.
   */
  protected PageLastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinishMaster, ProgressBar pbMasterLast, TextView tvTitleMasterLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishMaster = btnFinishMaster;
    this.pbMasterLast = pbMasterLast;
    this.tvTitleMasterLast = tvTitleMasterLast;
  }

  public abstract void setViewModel(@Nullable PageLastViewModel viewModel);

  @Nullable
  public PageLastViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable MasterViewModel sharedViewModel);

  @Nullable
  public MasterViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static PageLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageLastFragmentBinding>inflateInternal(inflater, R.layout.page_last_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static PageLastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageLastFragmentBinding>inflateInternal(inflater, R.layout.page_last_fragment, null, false, component);
  }

  public static PageLastFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from page_last_fragment.
   */
  @Deprecated
  public static PageLastFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageLastFragmentBinding)bind(component, view, R.layout.page_last_fragment);
  }
}
