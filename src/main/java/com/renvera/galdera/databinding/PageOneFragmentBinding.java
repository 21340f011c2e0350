/*
 * Declares the two picture fields and the bindable page-one view model, and gives static factories
 * that inflate page_one_fragment or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.master_registration.viewModel.PageOneViewModel;

/**
 * Data-binding base for page_one_fragment: a tap on either picture chooses solo (1) or team (2) use.
 */
public abstract class PageOneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpOne;

  @NonNull
  public final ImageView ivEmpTwo;

  /**
   * Written only by the subclass's setViewModel and read by its click handler at click time.
   */
  @Bindable
  protected PageOneViewModel mViewModel;

  /**
   * PageOneFragmentBindingImpl passes 0 for _localFieldCount, because nothing in this layout is
   * observed.
   */
  protected PageOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpOne, ImageView ivEmpTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpOne = ivEmpOne;
    this.ivEmpTwo = ivEmpTwo;
  }

  public abstract void setViewModel(@Nullable PageOneViewModel viewModel);

  @Nullable
  public PageOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageOneFragmentBinding>inflateInternal(inflater, R.layout.page_one_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PageOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageOneFragmentBinding>inflateInternal(inflater, R.layout.page_one_fragment, null, false, component);
  }

  /**
   * The view must come from page_one_fragment for the cast to hold.
   */
  public static PageOneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageOneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageOneFragmentBinding)bind(component, view, R.layout.page_one_fragment);
  }
}
