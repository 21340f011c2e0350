/*
 * Declares typed references to the views of the page_projects_fragment layout and a bindable
 * MasterViewModel slot, and offers static inflate and bind factories. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which uses it to build the
 * concrete subclass. Callers then supply the view model through the abstract setter, whose
 * implementation marks the bindings dirty and schedules a refresh. The getter only returns the
 * stored field.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel;

public abstract class PageProjectsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbBusiness;

  @NonNull
  public final CheckBox cbFamily;

  @NonNull
  public final CheckBox cbHealth;

  @NonNull
  public final CheckBox cbHobbie;

  @NonNull
  public final CheckBox cbTrip;

  /**
   * These ten Bg/Top views are typed only as View, so the layout may use any view class for them;
   * nothing here reads or changes them beyond holding the reference.
   */
  @NonNull
  public final View dv1BgMaster;

  @NonNull
  public final View dv1TopMaster;

  @NonNull
  public final View dv2BgMaster;

  @NonNull
  public final View dv2TopMaster;

  @NonNull
  public final View dv3BgMaster;

  @NonNull
  public final View dv3TopMaster;

  @NonNull
  public final View dv4BgMaster;

  @NonNull
  public final View dv4TopMaster;

  @NonNull
  public final View dv5BgMaster;

  @NonNull
  public final View dv5TopMaster;

  @NonNull
  public final EditText etSharedProjectNameMaster;

  @NonNull
  public final RelativeLayout pageTwo;

  @NonNull
  public final LinearLayout projectsOneUser;

  @NonNull
  public final LinearLayout projectsTeam;

  @NonNull
  public final RelativeLayout rlItem1p2;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHobbie;

  @NonNull
  public final TextView tvTitleMasterP2;

  @NonNull
  public final TextView tvTrip;

  /**
   * Written by the setter in the implementation, which also notifies property observers and
   * requests a rebind; it stays null until a model is set.
   */
  @Bindable
  protected MasterViewModel mSharedViewModel;

  /**
   * Stores the views the subclass has already located and passes the observed-field count to the
   * base class. Many neighbouring parameters share a type (five CheckBoxes, ten Views, six
   * TextViews), so a swapped argument would still compile while binding the wrong view.
   */
  protected PageProjectsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox cbBusiness, CheckBox cbFamily, CheckBox cbHealth, CheckBox cbHobbie,
      CheckBox cbTrip, View dv1BgMaster, View dv1TopMaster, View dv2BgMaster, View dv2TopMaster,
      View dv3BgMaster, View dv3TopMaster, View dv4BgMaster, View dv4TopMaster, View dv5BgMaster,
      View dv5TopMaster, EditText etSharedProjectNameMaster, RelativeLayout pageTwo,
      LinearLayout projectsOneUser, LinearLayout projectsTeam, RelativeLayout rlItem1p2,
      TextView tvBusiness, TextView tvFamily, TextView tvHealth, TextView tvHobbie,
      TextView tvTitleMasterP2, TextView tvTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbBusiness = cbBusiness;
    this.cbFamily = cbFamily;
    this.cbHealth = cbHealth;
    this.cbHobbie = cbHobbie;
    this.cbTrip = cbTrip;
    this.dv1BgMaster = dv1BgMaster;
    this.dv1TopMaster = dv1TopMaster;
    this.dv2BgMaster = dv2BgMaster;
    this.dv2TopMaster = dv2TopMaster;
    this.dv3BgMaster = dv3BgMaster;
    this.dv3TopMaster = dv3TopMaster;
    this.dv4BgMaster = dv4BgMaster;
    this.dv4TopMaster = dv4TopMaster;
    this.dv5BgMaster = dv5BgMaster;
    this.dv5TopMaster = dv5TopMaster;
    this.etSharedProjectNameMaster = etSharedProjectNameMaster;
    this.pageTwo = pageTwo;
    this.projectsOneUser = projectsOneUser;
    this.projectsTeam = projectsTeam;
    this.rlItem1p2 = rlItem1p2;
    this.tvBusiness = tvBusiness;
    this.tvFamily = tvFamily;
    this.tvHealth = tvHealth;
    this.tvHobbie = tvHobbie;
    this.tvTitleMasterP2 = tvTitleMasterP2;
    this.tvTrip = tvTrip;
  }

  /**
   * Implementations store the model, flag it as changed and request a rebind, so the views refresh
   * on a later pass rather than inside this call.
   */
  public abstract void setSharedViewModel(MasterViewModel sharedViewModel);

  public MasterViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Uses the default component; attachToRoot has LayoutInflater's meaning, so with true the
   * inflated tree is added to root.
   */
  @NonNull
  public static PageProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the inflated tree.
    return ViewDataBinding.<PageProjectsFragmentBinding>inflateInternal(inflater, R.layout.page_projects_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static PageProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageProjectsFragmentBinding>inflateInternal(inflater, R.layout.page_projects_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from page_projects_fragment; the layout id passed on
   * selects this binding.
   */
  public static PageProjectsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageProjectsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to this binding type.
    return (PageProjectsFragmentBinding)bind(component, view, R.layout.page_projects_fragment);
  }
}
