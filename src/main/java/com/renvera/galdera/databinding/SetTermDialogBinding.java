/*
 * Binds set_term_dialog, whose root is a ScrollView, to a holder of four required buttons. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up the buttons
 * in a fixed order and either returns a binding or throws for the first one that is absent.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class SetTermDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final Button btnSelectTime;

  @NonNull
  public final Button btnWithoutTerm;

  @NonNull
  public final Button btnWithoutTime;

  /**
   * Private so every instance comes from bind. All four parameters are Buttons, so swapping two
   * arguments would compile yet wire fields to the wrong buttons.
   */
  private SetTermDialogBinding(@NonNull ScrollView rootView, @NonNull Button btnSelectDate,
      @NonNull Button btnSelectTime, @NonNull Button btnWithoutTerm,
      @NonNull Button btnWithoutTime) {
    this.rootView = rootView;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectTime = btnSelectTime;
    this.btnWithoutTerm = btnWithoutTerm;
    this.btnWithoutTime = btnWithoutTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetTermDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetTermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching by hand keeps the ScrollView root, not
    // parent, as the view bind receives.
    View root = inflater.inflate(R.layout.set_term_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetTermDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if btn_select_date and btn_select_time exist but btn_without_term does not, id
      // holds R.id.btn_without_term at the break and the message names it. btn_without_time is
      // never looked up.
      id = R.id.btn_select_date;
      Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      Button btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.btn_without_term;
      Button btnWithoutTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnWithoutTerm == null) {
        break missingId;
      }

      id = R.id.btn_without_time;
      Button btnWithoutTime = ViewBindings.findChildViewById(rootView, id);
      if (btnWithoutTime == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four lookups succeed, so a root of another class
      // fails here with ClassCastException.
      return new SetTermDialogBinding((ScrollView) rootView, btnSelectDate, btnSelectTime,
          btnWithoutTerm, btnWithoutTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
