/*
 * Binds the activity_buy layout, rooted in a ScrollView, to twenty-seven views: two buttons, two
 * views typed only as View, a TabLayout, a ViewPager2, two progress bars, two image views, several
 * containers and many text views. inflate inflates the layout and hands its root to bind. bind
 * resolves each id in turn and builds the binding only after all twenty-seven are found. The
 * fields are final, so rebinding means calling bind again on a view.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvera.galdera.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, so callers can use scroll methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as plain View, so bind accepts any view class under this id; a caller needing a
   * subclass must cast it.
   */
  @NonNull
  public final View buyLine1;

  @NonNull
  public final View buyLine12;

  @NonNull
  public final TabLayout buySliderDots;

  @NonNull
  public final RelativeLayout empCountMainContainer;

  @NonNull
  public final ImageView ivDecreaseEmp;

  @NonNull
  public final ImageView ivIncreaseEmp;

  @NonNull
  public final LinearLayout liAddRem;

  /**
   * Typed RelativeLayout because bind assigns it to that type; whatever view carries
   * R.id.linearLayout2 must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final ProgressBar pbBuyBusiness;

  @NonNull
  public final ProgressBar pbBuyPremium;

  @NonNull
  public final RelativeLayout rlBuyBusiness;

  @NonNull
  public final RelativeLayout rlBuyPremium;

  @NonNull
  public final TextView tvBusinessMonthText;

  @NonNull
  public final TextView tvBusinessUsers;

  @NonNull
  public final TextView tvBuyBusiness;

  @NonNull
  public final TextView tvBuyPremium;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvEmpCount;

  @NonNull
  public final TextView tvPremiumMonth;

  @NonNull
  public final TextView tvPremiumMonthText;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvTitleBusiness;

  @NonNull
  public final TextView tvTitlePremium;

  @NonNull
  public final ViewPager2 vpFeaturesBuy;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityBuyBinding(@NonNull ScrollView rootView, @NonNull Button btnBuy,
      @NonNull Button btnCancel, @NonNull View buyLine1, @NonNull View buyLine12,
      @NonNull TabLayout buySliderDots, @NonNull RelativeLayout empCountMainContainer,
      @NonNull ImageView ivDecreaseEmp, @NonNull ImageView ivIncreaseEmp,
      @NonNull LinearLayout liAddRem, @NonNull RelativeLayout linearLayout2,
      @NonNull ProgressBar pbBuyBusiness, @NonNull ProgressBar pbBuyPremium,
      @NonNull RelativeLayout rlBuyBusiness, @NonNull RelativeLayout rlBuyPremium,
      @NonNull TextView tvBusinessMonthText, @NonNull TextView tvBusinessUsers,
      @NonNull TextView tvBuyBusiness, @NonNull TextView tvBuyPremium,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvEmpCount,
      @NonNull TextView tvPremiumMonth, @NonNull TextView tvPremiumMonthText,
      @NonNull TextView tvSubscription, @NonNull TextView tvSubscriptionDescription,
      @NonNull TextView tvTitleBusiness, @NonNull TextView tvTitlePremium,
      @NonNull ViewPager2 vpFeaturesBuy) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
    this.buyLine1 = buyLine1;
    this.buyLine12 = buyLine12;
    this.buySliderDots = buySliderDots;
    this.empCountMainContainer = empCountMainContainer;
    this.ivDecreaseEmp = ivDecreaseEmp;
    this.ivIncreaseEmp = ivIncreaseEmp;
    this.liAddRem = liAddRem;
    this.linearLayout2 = linearLayout2;
    this.pbBuyBusiness = pbBuyBusiness;
    this.pbBuyPremium = pbBuyPremium;
    this.rlBuyBusiness = rlBuyBusiness;
    this.rlBuyPremium = rlBuyPremium;
    this.tvBusinessMonthText = tvBusinessMonthText;
    this.tvBusinessUsers = tvBusinessUsers;
    this.tvBuyBusiness = tvBuyBusiness;
    this.tvBuyPremium = tvBuyPremium;
    this.tvBuyTitle = tvBuyTitle;
    this.tvEmpCount = tvEmpCount;
    this.tvPremiumMonth = tvPremiumMonth;
    this.tvPremiumMonthText = tvPremiumMonthText;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvTitleBusiness = tvTitleBusiness;
    this.tvTitlePremium = tvTitlePremium;
    this.vpFeaturesBuy = vpFeaturesBuy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.buy_line1;
      // Unlike the typed lookups, assigning to plain View cannot fail on class, only on absence.
      View buyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (buyLine1 == null) {
        break missingId;
      }

      id = R.id.buy_line12;
      View buyLine12 = ViewBindings.findChildViewById(rootView, id);
      if (buyLine12 == null) {
        break missingId;
      }

      id = R.id.buySliderDots;
      // The generic lookup is cast to TabLayout at this assignment, so a view of another class
      // under this id raises ClassCastException rather than the missing-view exception.
      TabLayout buySliderDots = ViewBindings.findChildViewById(rootView, id);
      if (buySliderDots == null) {
        break missingId;
      }

      id = R.id.emp_count_main_container;
      RelativeLayout empCountMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (empCountMainContainer == null) {
        break missingId;
      }

      id = R.id.ivDecreaseEmp;
      ImageView ivDecreaseEmp = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseEmp == null) {
        break missingId;
      }

      id = R.id.ivIncreaseEmp;
      ImageView ivIncreaseEmp = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseEmp == null) {
        break missingId;
      }

      id = R.id.li_add_rem;
      LinearLayout liAddRem = ViewBindings.findChildViewById(rootView, id);
      if (liAddRem == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pbBuyBusiness;
      ProgressBar pbBuyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (pbBuyBusiness == null) {
        break missingId;
      }

      id = R.id.pbBuyPremium;
      ProgressBar pbBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (pbBuyPremium == null) {
        break missingId;
      }

      id = R.id.rlBuyBusiness;
      RelativeLayout rlBuyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyBusiness == null) {
        break missingId;
      }

      id = R.id.rlBuyPremium;
      RelativeLayout rlBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyPremium == null) {
        break missingId;
      }

      id = R.id.tv_business_month_text;
      TextView tvBusinessMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessMonthText == null) {
        break missingId;
      }

      id = R.id.tvBusinessUsers;
      TextView tvBusinessUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessUsers == null) {
        break missingId;
      }

      id = R.id.tvBuyBusiness;
      TextView tvBuyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBusiness == null) {
        break missingId;
      }

      id = R.id.tvBuyPremium;
      TextView tvBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPremium == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpCount;
      // Worked case: if this view is absent, the nineteen earlier lookups have already passed, id
      // still holds R.id.tvEmpCount, and the thrown message ends in id/tvEmpCount.
      TextView tvEmpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpCount == null) {
        break missingId;
      }

      id = R.id.tv_premium_month;
      TextView tvPremiumMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumMonth == null) {
        break missingId;
      }

      id = R.id.tv_premium_month_text;
      TextView tvPremiumMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumMonthText == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDescription;
      TextView tvSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleBusiness;
      TextView tvTitleBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBusiness == null) {
        break missingId;
      }

      id = R.id.tvTitlePremium;
      TextView tvTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePremium == null) {
        break missingId;
      }

      id = R.id.vpFeaturesBuy;
      // The last lookup; reaching the constructor call below means all twenty-seven ids resolved.
      ViewPager2 vpFeaturesBuy = ViewBindings.findChildViewById(rootView, id);
      if (vpFeaturesBuy == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the TextView type, so
      // swapping two would still compile but bind the wrong views. The ScrollView cast throws
      // ClassCastException for any other root.
      return new ActivityBuyBinding((ScrollView) rootView, btnBuy, btnCancel, buyLine1, buyLine12,
          buySliderDots, empCountMainContainer, ivDecreaseEmp, ivIncreaseEmp, liAddRem,
          linearLayout2, pbBuyBusiness, pbBuyPremium, rlBuyBusiness, rlBuyPremium,
          tvBusinessMonthText, tvBusinessUsers, tvBuyBusiness, tvBuyPremium, tvBuyTitle, tvEmpCount,
          tvPremiumMonth, tvPremiumMonthText, tvSubscription, tvSubscriptionDescription,
          tvTitleBusiness, tvTitlePremium, vpFeaturesBuy);
    }
    // getResourceName gives a package:type/entry string, for example one ending in
    // id/vpFeaturesBuy, which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partly filled instance escapes; the exception
    // signals a layout that lacks a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
