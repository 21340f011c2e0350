/*
 * Declares the data-bound loading screen: a progress bar, a text view and a LoadingViewModel
 * variable. The static inflate and bind methods route through ViewDataBinding, which picks the
 * concrete subclass for the loading_fragment layout. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.loading.viewModel.LoadingViewModel;

/**
 * Holds only the views and the variable; binding expressions and change tracking are left to the
 * concrete subclass.
 */
public abstract class LoadingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected LoadingViewModel mViewModel;

  protected LoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar2, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar2 = progressBar2;
    this.textView2 = textView2;
  }

  /**
   * Implementations must store the view model and schedule the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, so attaching is
    // left to the data binding inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, null, false, component);
  }

  /**
   * Fails if the view was not inflated from loading_fragment, since the layout id passed below
   * selects which binding class is built.
   */
  public static LoadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingFragmentBinding)bind(component, view, R.layout.loading_fragment);
  }
}
