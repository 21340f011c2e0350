/*
 * Binds the license_dialog layout: a LinearLayout root and the acc_license_button Button. Callers
 * inflate it detached or into a parent, and bind checks that the button exists before exposing it.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class LicenseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accLicenseButton;

  private LicenseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button accLicenseButton) {
    this.rootView = rootView;
    this.accLicenseButton = accLicenseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.license_dialog, parent, false);
    // Needs a non-null parent when true; the inflate call above only borrowed parent for layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // Only the button is required; if it is missing, control skips the constructor and falls to
    // the exception below.
    missingId: {
      id = R.id.acc_license_button;
      Button accLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (accLicenseButton == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout, matching the return type of
      // getRoot().
      return new LicenseDialogBinding((LinearLayout) rootView, accLicenseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
