/*
 * Binds the gender_dialog layout: a ScrollView root with four RadioButtons that must all be
 * present. inflate creates the view and calls bind. bind finds the buttons one by one, in numeric
 * order, and throws as soon as one is missing. The buttons are exposed only as four separate
 * fields, with no grouping or checked-state logic in this binding.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class GenderDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton checkBox1;

  @NonNull
  public final RadioButton checkBox2;

  @NonNull
  public final RadioButton checkBox3;

  @NonNull
  public final RadioButton checkBox4;

  private GenderDialogBinding(@NonNull ScrollView rootView, @NonNull RadioButton checkBox1,
      @NonNull RadioButton checkBox2, @NonNull RadioButton checkBox3,
      @NonNull RadioButton checkBox4) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw. Reaching the return requires all four
    // lookups to succeed.
    missingId: {
      // Setting id before each lookup means a break leaves it naming the button that was not
      // found.
      id = R.id.checkBox1;
      // Each lookup also casts to RadioButton, so a view with this id of another widget type
      // throws ClassCastException instead of being reported as missing.
      RadioButton checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      RadioButton checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      RadioButton checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      RadioButton checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new GenderDialogBinding((ScrollView) rootView, checkBox1, checkBox2, checkBox3,
          checkBox4);
    }
    // For example, if only checkBox3 is absent, the first two lookups pass and id is still
    // R.id.checkBox3 at the break, so the message names the entry checkBox3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
