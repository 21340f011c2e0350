/*
 * Binds the fragment_help_preferences layout: a ScrollView root holding three buttons and an image
 * view. Both inflate overloads end in bind, which finds the four children once, stores them in
 * final fields and throws naming the first missing ID. The root is also exposed as svMain, so
 * svMain and getRoot return the same ScrollView.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class FragmentHelpPreferencesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonHelpCenter;

  @NonNull
  public final Button buttonReportAProblem;

  @NonNull
  public final Button buttonSupportService;

  @NonNull
  public final ImageView ivVictorLogo;

  /**
   * Filled by bind with the root itself rather than a looked-up child.
   */
  @NonNull
  public final ScrollView svMain;

  private FragmentHelpPreferencesBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonHelpCenter, @NonNull Button buttonReportAProblem,
      @NonNull Button buttonSupportService, @NonNull ImageView ivVictorLogo,
      @NonNull ScrollView svMain) {
    this.rootView = rootView;
    this.buttonHelpCenter = buttonHelpCenter;
    this.buttonReportAProblem = buttonReportAProblem;
    this.buttonSupportService = buttonSupportService;
    this.ivVictorLogo = ivVictorLogo;
    this.svMain = svMain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters during inflation; addView below attaches the view
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_help_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpPreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups stop at the first null and leave id on that view's ID, so with
    // iv_victor_logo missing the message names it after all three buttons were found.
    missingId: {
      id = R.id.button_help_center;
      Button buttonHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelpCenter == null) {
        break missingId;
      }

      id = R.id.button_report_a_problem;
      Button buttonReportAProblem = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportAProblem == null) {
        break missingId;
      }

      id = R.id.button_support_service;
      Button buttonSupportService = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportService == null) {
        break missingId;
      }

      id = R.id.iv_victor_logo;
      ImageView ivVictorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVictorLogo == null) {
        break missingId;
      }

      // No lookup is needed for svMain since it is the root; this cast, and the one below, throw
      // ClassCastException if the root is not a ScrollView.
      ScrollView svMain = (ScrollView) rootView;

      return new FragmentHelpPreferencesBinding((ScrollView) rootView, buttonHelpCenter,
          buttonReportAProblem, buttonSupportService, ivVictorLogo, svMain);
    }
    // getResourceName converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
