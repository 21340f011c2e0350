/*
 * Declares the data-binding contract for the employee row of list_item_master_emp: five typed view
 * references plus one bindable NewEmpMaster held in mEmp. A subclass implements setEmp and pushes
 * the model's values into the views. The static inflate and bind methods build that subclass
 * through ViewDataBinding, either from a fresh inflation or from an existing view. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.master_registration.model.NewEmpMaster;

public abstract class ListItemMasterEmpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmpEmailMaster;

  @NonNull
  public final EditText etEmpNameMaster;

  @NonNull
  public final ImageView ivDelEmpMaster;

  @NonNull
  public final ConstraintLayout llEmpMain;

  @NonNull
  public final Space space;

  /**
   * This is the current row model, returned by getEmp. It is assigned in the subclass's setEmp,
   * which also schedules a rebind.
   */
  @Bindable
  protected NewEmpMaster mEmp;

  protected ListItemMasterEmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmpEmailMaster, EditText etEmpNameMaster, ImageView ivDelEmpMaster,
      ConstraintLayout llEmpMain, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmpEmailMaster = etEmpEmailMaster;
    this.etEmpNameMaster = etEmpNameMaster;
    this.ivDelEmpMaster = ivDelEmpMaster;
    this.llEmpMain = llEmpMain;
    this.space = space;
  }

  public abstract void setEmp(@Nullable NewEmpMaster emp);

  @Nullable
  public NewEmpMaster getEmp() {
    return mEmp;
  }

  @NonNull
  public static ListItemMasterEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMasterEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMasterEmpBinding>inflateInternal(inflater, R.layout.list_item_master_emp, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMasterEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMasterEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; attaching it to a parent is
    // left to the caller.
    return ViewDataBinding.<ListItemMasterEmpBinding>inflateInternal(inflater, R.layout.list_item_master_emp, null, false, component);
  }

  public static ListItemMasterEmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMasterEmpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_master_emp. The layout id passed
    // alongside tells ViewDataBinding which binding class to build.
    return (ListItemMasterEmpBinding)bind(component, view, R.layout.list_item_master_emp);
  }
}
