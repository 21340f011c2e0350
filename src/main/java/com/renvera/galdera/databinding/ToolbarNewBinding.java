/*
 * Declares the typed view fields and the view-model property for the toolbar_new layout on top of
 * ViewDataBinding, and leaves how the model is applied to a subclass through the abstract
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.toolbar_new, and the bind overloads pass the view and that layout id to
 * ViewDataBinding's bind. Overloads that take no component use DataBindingUtil's default. A caller
 * inflates or binds, then sets a ToolbarViewModel, after which the subclass keeps the bound view
 * in step with it.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.modern.ToolbarViewModel;

public abstract class ToolbarNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editToolbarContainer;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RelativeLayout multiToolbarContainer;

  @NonNull
  public final LinearLayout simpleToolbarContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCount;

  @NonNull
  public final TextView toolbarCustomSubtitle;

  @NonNull
  public final TextView toolbarCustomTitle;

  @NonNull
  public final EditText toolbarEditName;

  @NonNull
  public final TextView toolbarTextName;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read by getViewModel and by the subclass's bindings; setViewModel writes it so that the change
   * is also flagged for rebinding.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editToolbarContainer, ImageView ivSettings,
      RelativeLayout multiToolbarContainer, LinearLayout simpleToolbarContainer, Toolbar toolbar,
      TextView toolbarCount, TextView toolbarCustomSubtitle, TextView toolbarCustomTitle,
      EditText toolbarEditName, TextView toolbarTextName, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editToolbarContainer = editToolbarContainer;
    this.ivSettings = ivSettings;
    this.multiToolbarContainer = multiToolbarContainer;
    this.simpleToolbarContainer = simpleToolbarContainer;
    this.toolbar = toolbar;
    this.toolbarCount = toolbarCount;
    this.toolbarCustomSubtitle = toolbarCustomSubtitle;
    this.toolbarCustomTitle = toolbarCustomTitle;
    this.toolbarEditName = toolbarEditName;
    this.toolbarTextName = toolbarTextName;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root when attachToRoot is true, and returns the binding
    // for the layout's root view.
    return ViewDataBinding.<ToolbarNewBinding>inflateInternal(inflater, R.layout.toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ToolbarNewBinding>inflateInternal(inflater, R.layout.toolbar_new, null, false, component);
  }

  public static ToolbarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.toolbar_new is a ToolbarNewBinding.
    return (ToolbarNewBinding)bind(component, view, R.layout.toolbar_new);
  }
}
