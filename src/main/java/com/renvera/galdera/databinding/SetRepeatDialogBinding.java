/*
 * Binds the set_repeat_dialog layout to a holder with one final field per required child view, 33
 * in all, plus the RelativeLayout root. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up each id in a fixed order, stops at the first one that is
 * missing and throws, and otherwise hands every found view to the private constructor. Fields are
 * set once there and never change, so a binding always points at the tree it was built from, and
 * inflating again yields new views and a new binding.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot;
 * every other view is reached through the public final fields.
 */
public final class SetRepeatDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * checkbox1 to checkbox7 are seven separate required views; bind needs all seven, so removing
   * any one from the layout makes every bind call throw.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox6;

  @NonNull
  public final CheckBox checkbox7;

  /**
   * The four containerTypeRepeat fields do not share a class: 1, 3 and 4 are RelativeLayouts and 2
   * is a LinearLayout. Code that handles them alike must go through a common supertype such as
   * ViewGroup.
   */
  @NonNull
  public final RelativeLayout containerTypeRepeat1;

  @NonNull
  public final LinearLayout containerTypeRepeat2;

  @NonNull
  public final RelativeLayout containerTypeRepeat3;

  @NonNull
  public final RelativeLayout containerTypeRepeat4;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Most left choosers that pick values are NumberPickers, but repeatChooserLeftYear is a Spinner.
   * Its value is read through Spinner selection methods rather than NumberPicker.getValue.
   */
  @NonNull
  public final NumberPicker repeatChooserLeft;

  @NonNull
  public final NumberPicker repeatChooserLeftMonth;

  @NonNull
  public final NumberPicker repeatChooserLeftMonthDay;

  /**
   * Each month-day and year-day Container and ContainerCustom is bound as its own required
   * LinearLayout, so bind fails if either member of a pair is missing.
   */
  @NonNull
  public final LinearLayout repeatChooserLeftMonthDayContainer;

  @NonNull
  public final LinearLayout repeatChooserLeftMonthDayContainerCustom;

  @NonNull
  public final Spinner repeatChooserLeftYear;

  @NonNull
  public final NumberPicker repeatChooserLeftYearDay;

  @NonNull
  public final LinearLayout repeatChooserLeftYearDayContainer;

  @NonNull
  public final LinearLayout repeatChooserLeftYearDayContainerCustom;

  /**
   * On the right side the pattern flips: repeatChooserRightWeek is a NumberPicker, while the other
   * right choosers and repeatChooserType are Spinners.
   */
  @NonNull
  public final Spinner repeatChooserRight;

  @NonNull
  public final Spinner repeatChooserRightMonth;

  @NonNull
  public final Spinner repeatChooserRightMonthDayOfWeek;

  @NonNull
  public final NumberPicker repeatChooserRightWeek;

  @NonNull
  public final Spinner repeatChooserRightYear;

  @NonNull
  public final Spinner repeatChooserRightYearDayOfWeek;

  @NonNull
  public final Spinner repeatChooserType;

  @NonNull
  public final TextView textViewMain;

  /**
   * view and view1 are typed only as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the call in bind exactly. Many neighbours share a class
   * (seven CheckBoxes, several Spinners and NumberPickers), so a reordering would still compile
   * but wire fields to the wrong views.
   */
  private SetRepeatDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox1,
      @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4,
      @NonNull CheckBox checkbox5, @NonNull CheckBox checkbox6, @NonNull CheckBox checkbox7,
      @NonNull RelativeLayout containerTypeRepeat1, @NonNull LinearLayout containerTypeRepeat2,
      @NonNull RelativeLayout containerTypeRepeat3, @NonNull RelativeLayout containerTypeRepeat4,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout1, @NonNull NumberPicker repeatChooserLeft,
      @NonNull NumberPicker repeatChooserLeftMonth,
      @NonNull NumberPicker repeatChooserLeftMonthDay,
      @NonNull LinearLayout repeatChooserLeftMonthDayContainer,
      @NonNull LinearLayout repeatChooserLeftMonthDayContainerCustom,
      @NonNull Spinner repeatChooserLeftYear, @NonNull NumberPicker repeatChooserLeftYearDay,
      @NonNull LinearLayout repeatChooserLeftYearDayContainer,
      @NonNull LinearLayout repeatChooserLeftYearDayContainerCustom,
      @NonNull Spinner repeatChooserRight, @NonNull Spinner repeatChooserRightMonth,
      @NonNull Spinner repeatChooserRightMonthDayOfWeek,
      @NonNull NumberPicker repeatChooserRightWeek, @NonNull Spinner repeatChooserRightYear,
      @NonNull Spinner repeatChooserRightYearDayOfWeek, @NonNull Spinner repeatChooserType,
      @NonNull TextView textViewMain, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.checkbox7 = checkbox7;
    this.containerTypeRepeat1 = containerTypeRepeat1;
    this.containerTypeRepeat2 = containerTypeRepeat2;
    this.containerTypeRepeat3 = containerTypeRepeat3;
    this.containerTypeRepeat4 = containerTypeRepeat4;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.repeatChooserLeft = repeatChooserLeft;
    this.repeatChooserLeftMonth = repeatChooserLeftMonth;
    this.repeatChooserLeftMonthDay = repeatChooserLeftMonthDay;
    this.repeatChooserLeftMonthDayContainer = repeatChooserLeftMonthDayContainer;
    this.repeatChooserLeftMonthDayContainerCustom = repeatChooserLeftMonthDayContainerCustom;
    this.repeatChooserLeftYear = repeatChooserLeftYear;
    this.repeatChooserLeftYearDay = repeatChooserLeftYearDay;
    this.repeatChooserLeftYearDayContainer = repeatChooserLeftYearDayContainer;
    this.repeatChooserLeftYearDayContainerCustom = repeatChooserLeftYearDayContainerCustom;
    this.repeatChooserRight = repeatChooserRight;
    this.repeatChooserRightMonth = repeatChooserRightMonth;
    this.repeatChooserRightMonthDayOfWeek = repeatChooserRightMonthDayOfWeek;
    this.repeatChooserRightWeek = repeatChooserRightWeek;
    this.repeatChooserRightYear = repeatChooserRightYear;
    this.repeatChooserRightYearDayOfWeek = repeatChooserRightYearDayOfWeek;
    this.repeatChooserType = repeatChooserType;
    this.textViewMain = textViewMain;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the same RelativeLayout given to the constructor, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflater has no container to build
   * layout params from, so the root's layout_ attributes in the XML are not applied. The caller
   * must place getRoot() in a window or container itself.
   */
  @NonNull
  public static SetRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself and uses parent only to
    // build layout params. Attaching afterwards with addView keeps root, rather than parent, as
    // the view passed to bind.
    View root = inflater.inflate(R.layout.set_repeat_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated by other code. The root must be a RelativeLayout containing every
   * required id, or this throws.
   */
  @NonNull
  public static SetRepeatDialogBinding bind(@NonNull View rootView) {
    // id is written before each lookup. When a lookup fails and control breaks out of the block,
    // id still holds the id that failed, so the message can name it.
    int id;
    // Labelled block: each break skips the final return and lands on the throw below. The label
    // and the String variable missingId share a name but live in separate namespaces.
    missingId: {
      // Lookups run in alphabetical order of the id names, from checkbox1 to view1, and that order
      // decides which missing id is reported when several are absent.
      id = R.id.checkbox1;
      // findChildViewById searches rootView's descendants. Its generic result is cast to the
      // declared class on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      CheckBox checkbox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox6;
      CheckBox checkbox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox6 == null) {
        break missingId;
      }

      id = R.id.checkbox7;
      CheckBox checkbox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox7 == null) {
        break missingId;
      }

      // Example: if all seven checkboxes are found but container_type_repeat_1 is absent, id holds
      // R.id.container_type_repeat_1 at the break and the message names that resource. Later
      // lookups never run, so other missing ids go unreported until this one is present.
      id = R.id.container_type_repeat_1;
      RelativeLayout containerTypeRepeat1 = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeRepeat1 == null) {
        break missingId;
      }

      id = R.id.container_type_repeat_2;
      LinearLayout containerTypeRepeat2 = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeRepeat2 == null) {
        break missingId;
      }

      id = R.id.container_type_repeat_3;
      RelativeLayout containerTypeRepeat3 = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeRepeat3 == null) {
        break missingId;
      }

      id = R.id.container_type_repeat_4;
      RelativeLayout containerTypeRepeat4 = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeRepeat4 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_left;
      NumberPicker repeatChooserLeft = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeft == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_left_month;
      NumberPicker repeatChooserLeftMonth = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeftMonth == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_left_month_day;
      NumberPicker repeatChooserLeftMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeftMonthDay == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_left_month_day_container;
      LinearLayout repeatChooserLeftMonthDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeftMonthDayContainer == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_left_month_day_container_custom;
      LinearLayout repeatChooserLeftMonthDayContainerCustom = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeftMonthDayContainerCustom == null) {
        break missingId;
      }

      // Assigned to a Spinner even though its left-side neighbours are NumberPickers; a
      // NumberPicker under this id would fail the cast here.
      id = R.id.repeat_chooser_left_year;
      Spinner repeatChooserLeftYear = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeftYear == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_left_year_day;
      NumberPicker repeatChooserLeftYearDay = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeftYearDay == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_left_year_day_container;
      LinearLayout repeatChooserLeftYearDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeftYearDayContainer == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_left_year_day_container_custom;
      LinearLayout repeatChooserLeftYearDayContainerCustom = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserLeftYearDayContainerCustom == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_right;
      Spinner repeatChooserRight = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserRight == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_right_month;
      Spinner repeatChooserRightMonth = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserRightMonth == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_right_month_day_of_week;
      Spinner repeatChooserRightMonthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserRightMonthDayOfWeek == null) {
        break missingId;
      }

      // Assigned to a NumberPicker even though the other right-side choosers are Spinners; the
      // declared class here must match the layout tag.
      id = R.id.repeat_chooser_right_week;
      NumberPicker repeatChooserRightWeek = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserRightWeek == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_right_year;
      Spinner repeatChooserRightYear = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserRightYear == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_right_year_day_of_week;
      Spinner repeatChooserRightYearDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserRightYearDayOfWeek == null) {
        break missingId;
      }

      id = R.id.repeat_chooser_type;
      Spinner repeatChooserType = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooserType == null) {
        break missingId;
      }

      id = R.id.text_view_main;
      TextView textViewMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewMain == null) {
        break missingId;
      }

      // view and view1 are the last two lookups, so a layout missing only these still runs all 31
      // earlier lookups before failing.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The RelativeLayout cast happens here, after
      // the lookups, so a root of another class with every id present throws ClassCastException
      // rather than the missing-view exception.
      return new SetRepeatDialogBinding((RelativeLayout) rootView, checkbox1, checkbox2, checkbox3,
          checkbox4, checkbox5, checkbox6, checkbox7, containerTypeRepeat1, containerTypeRepeat2,
          containerTypeRepeat3, containerTypeRepeat4, linearLayout4, relativeLayout,
          relativeLayout1, repeatChooserLeft, repeatChooserLeftMonth, repeatChooserLeftMonthDay,
          repeatChooserLeftMonthDayContainer, repeatChooserLeftMonthDayContainerCustom,
          repeatChooserLeftYear, repeatChooserLeftYearDay, repeatChooserLeftYearDayContainer,
          repeatChooserLeftYearDayContainerCustom, repeatChooserRight, repeatChooserRightMonth,
          repeatChooserRightMonthDayOfWeek, repeatChooserRightWeek, repeatChooserRightYear,
          repeatChooserRightYearDayOfWeek, repeatChooserType, textViewMain, view, view1);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. The
    // NullPointerException is the signal for a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
