/*
 * Declares typed fields for the five views of the view_about_program layout on top of
 * ViewDataBinding, together with the entry points that produce a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_about_program. Both bind
 * overloads pass the view and that layout id to ViewDataBinding's bind, using the default
 * component when none is given. The fields are set once by the constructor, and the class declares
 * no bound variables.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;

public abstract class ViewAboutProgramBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView galdera;

  @NonNull
  public final ImageView galderaLogo;

  @NonNull
  public final TextView organizer;

  @NonNull
  public final TextView version;

  protected ViewAboutProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ImageView galdera, ImageView galderaLogo, TextView organizer,
      TextView version) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.galdera = galdera;
    this.galderaLogo = galderaLogo;
    this.organizer = organizer;
    this.version = version;
  }

  @NonNull
  public static ViewAboutProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAboutProgramBinding>inflateInternal(inflater, R.layout.view_about_program, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAboutProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAboutProgramBinding>inflateInternal(inflater, R.layout.view_about_program, null, false, component);
  }

  public static ViewAboutProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAboutProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is a ViewAboutProgramBinding.
    return (ViewAboutProgramBinding)bind(component, view, R.layout.view_about_program);
  }
}
