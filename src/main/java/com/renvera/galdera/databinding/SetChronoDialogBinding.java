/*
 * Binds set_chrono_dialog: a LinearLayout root with a FrameLayout, three NumberPickers and three
 * TextViews. Each inflate overload builds the view tree and always ends in bind. bind resolves all
 * seven children in a fixed order, returning an instance with every field non-null or throwing
 * with the resource name of the first child it could not find.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class SetChronoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnWithoutFact;

  @NonNull
  public final TextView comment;

  @NonNull
  public final NumberPicker countDays;

  @NonNull
  public final NumberPicker countHour;

  @NonNull
  public final NumberPicker countMin;

  @NonNull
  public final TextView fact;

  @NonNull
  public final TextView factTitle;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private SetChronoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnWithoutFact, @NonNull TextView comment,
      @NonNull NumberPicker countDays, @NonNull NumberPicker countHour,
      @NonNull NumberPicker countMin, @NonNull TextView fact, @NonNull TextView factTitle) {
    this.rootView = rootView;
    this.btnWithoutFact = btnWithoutFact;
    this.comment = comment;
    this.countDays = countDays;
    this.countHour = countHour;
    this.countMin = countMin;
    this.fact = fact;
    this.factTitle = factTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetChronoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetChronoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated view, not the parent. Attaching is left
    // to addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_chrono_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetChronoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if count_hour is
    // absent, btn_without_fact, comment and count_days have been found, id equals R.id.count_hour
    // at the break, and count_min, fact and factTitle are never searched.
    missingId: {
      id = R.id.btn_without_fact;
      FrameLayout btnWithoutFact = ViewBindings.findChildViewById(rootView, id);
      if (btnWithoutFact == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.count_days;
      NumberPicker countDays = ViewBindings.findChildViewById(rootView, id);
      if (countDays == null) {
        break missingId;
      }

      id = R.id.count_hour;
      NumberPicker countHour = ViewBindings.findChildViewById(rootView, id);
      if (countHour == null) {
        break missingId;
      }

      id = R.id.count_min;
      NumberPicker countMin = ViewBindings.findChildViewById(rootView, id);
      if (countMin == null) {
        break missingId;
      }

      id = R.id.fact;
      TextView fact = ViewBindings.findChildViewById(rootView, id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.factTitle;
      TextView factTitle = ViewBindings.findChildViewById(rootView, id);
      if (factTitle == null) {
        break missingId;
      }

      // Every reference is non-null here. The root cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new SetChronoDialogBinding((LinearLayout) rootView, btnWithoutFact, comment,
          countDays, countHour, countMin, fact, factTitle);
    }
    // Converts the failing id to its resource name for the exception text. getResourceName throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
