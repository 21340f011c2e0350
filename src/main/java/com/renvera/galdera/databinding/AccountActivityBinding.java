/*
 * Declares the data-binding class for the account_activity layout: twenty-four view references
 * plus a bindable AccountViewModel slot. The class is abstract, so any instance returned by the
 * ViewDataBinding inflate and bind helpers is a concrete subclass that supplies setViewModel. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward it
 * to the deprecated overloads that take one. All of these overloads target
 * R.layout.account_activity.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.account.viewModel.AccountViewModel;

public abstract class AccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView accContEmps;

  @NonNull
  public final Button accItemChangeUser;

  @NonNull
  public final TextView accLastSyncDate;

  @NonNull
  public final TextView accLastSyncTitle;

  @NonNull
  public final Button accLicenseButton;

  @NonNull
  public final TextView accLicenseMainUser;

  @NonNull
  public final TextView accLicenseMainUserTitle;

  @NonNull
  public final TextView accLicenseServerSize;

  @NonNull
  public final TextView accLicenseServerSizeTitle;

  @NonNull
  public final TextView accLicenseText;

  @NonNull
  public final TextView accLicenseTextTitle;

  @NonNull
  public final TextView accTextContEmpsTitle;

  @NonNull
  public final EditText accountNewPassword;

  @NonNull
  public final EditText accountNewPasswordAgain;

  @NonNull
  public final EditText accountOldPassword;

  @NonNull
  public final LinearLayout bgAccount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final EditText profileNameEdit;

  @NonNull
  public final EditText profilePhone;

  @NonNull
  public final Button profileSave;

  @NonNull
  public final TextView tvProfileChangePassword;

  /**
   * getViewModel reads this field directly, so it returns null until an implementation of
   * setViewModel assigns a model; callers must handle that null.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Only stores the views it receives; _bindingComponent, _root and _localFieldCount pass
   * unchanged to the ViewDataBinding constructor before any field is set.
   */
  protected AccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accContEmps, Button accItemChangeUser, TextView accLastSyncDate,
      TextView accLastSyncTitle, Button accLicenseButton, TextView accLicenseMainUser,
      TextView accLicenseMainUserTitle, TextView accLicenseServerSize,
      TextView accLicenseServerSizeTitle, TextView accLicenseText, TextView accLicenseTextTitle,
      TextView accTextContEmpsTitle, EditText accountNewPassword, EditText accountNewPasswordAgain,
      EditText accountOldPassword, LinearLayout bgAccount, ImageView imageView, ImageView premium,
      LinearLayout profileContainer, TextView profileName, EditText profileNameEdit,
      EditText profilePhone, Button profileSave, TextView tvProfileChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accContEmps = accContEmps;
    this.accItemChangeUser = accItemChangeUser;
    this.accLastSyncDate = accLastSyncDate;
    this.accLastSyncTitle = accLastSyncTitle;
    this.accLicenseButton = accLicenseButton;
    this.accLicenseMainUser = accLicenseMainUser;
    this.accLicenseMainUserTitle = accLicenseMainUserTitle;
    this.accLicenseServerSize = accLicenseServerSize;
    this.accLicenseServerSizeTitle = accLicenseServerSizeTitle;
    this.accLicenseText = accLicenseText;
    this.accLicenseTextTitle = accLicenseTextTitle;
    this.accTextContEmpsTitle = accTextContEmpsTitle;
    this.accountNewPassword = accountNewPassword;
    this.accountNewPasswordAgain = accountNewPasswordAgain;
    this.accountOldPassword = accountOldPassword;
    this.bgAccount = bgAccount;
    this.imageView = imageView;
    this.premium = premium;
    this.profileContainer = profileContainer;
    this.profileName = profileName;
    this.profileNameEdit = profileNameEdit;
    this.profilePhone = profilePhone;
    this.profileSave = profileSave;
    this.tvProfileChangePassword = tvProfileChangePassword;
  }

  /**
   * Each concrete subclass supplies the body; the annotation allows null, so clearing the model is
   * a valid call.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, so the
    // result matches the deprecated overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.account_activity into root, attaching it only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<AccountActivityBinding>inflateInternal(inflater, R.layout.account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot false.
    return ViewDataBinding.<AccountActivityBinding>inflateInternal(inflater, R.layout.account_activity, null, false, component);
  }

  public static AccountActivityBinding bind(@NonNull View view) {
    // view should be the root of an inflated account_activity layout, because the lookup below is
    // made against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast down to this
    // class.
    return (AccountActivityBinding)bind(component, view, R.layout.account_activity);
  }
}
