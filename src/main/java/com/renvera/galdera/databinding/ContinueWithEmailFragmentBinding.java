/*
 * Declares the abstract binding for the continue-with-email layout: it holds the three views the
 * layout exposes and the bindable view model, and leaves setViewModel to the generated
 * implementation. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout's id, using DataBindingUtil's default component when the caller gives
 * none.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.start.viewModel.ContinueWithEmailViewModel;

/**
 * Data-binding base for continue_with_email_fragment: the email button and the advantages link
 * call the view model, the rules text takes the links set up by the fragment.
 */
public abstract class ContinueWithEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueWithEmail;

  @NonNull
  public final TextView regRules;

  @NonNull
  public final TextView tvShowAdvantages;

  /**
   * Protected so the implementation can assign it in setViewModel; getViewModel returns it as is,
   * null until a model is set.
   */
  @Bindable
  protected ContinueWithEmailViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout, and _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ContinueWithEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueWithEmail, TextView regRules, TextView tvShowAdvantages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithEmail = btnContinueWithEmail;
    this.regRules = regRules;
    this.tvShowAdvantages = tvShowAdvantages;
  }

  public abstract void setViewModel(@Nullable ContinueWithEmailViewModel viewModel);

  @Nullable
  public ContinueWithEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContinueWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContinueWithEmailFragmentBinding>inflateInternal(inflater, R.layout.continue_with_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContinueWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContinueWithEmailFragmentBinding>inflateInternal(inflater, R.layout.continue_with_email_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from continue_with_email_fragment instead of inflating a new
   * one.
   */
  public static ContinueWithEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContinueWithEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id being bound to this class.
    return (ContinueWithEmailFragmentBinding)bind(component, view, R.layout.continue_with_email_fragment);
  }
}
