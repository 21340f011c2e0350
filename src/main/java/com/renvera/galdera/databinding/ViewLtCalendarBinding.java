/*
 * Binds the view_lt_calendar layout, rooted in a RelativeLayout, to eight typed child views: two
 * image views, a text view, two linear layouts, a ViewFlipper and two CalendarDatesRowsView
 * instances. inflate never attaches inside LayoutInflater, so the root keeps parent-derived layout
 * parameters; it then adds the root to parent only on request and passes it to bind. bind resolves
 * the ids in declaration order and stops at the first one that is absent, reporting it by resource
 * name. When all are present, bind casts the root and calls the private constructor.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.renvera.galdera.views.CalendarDatesRowsView;

public final class ViewLtCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-case forms of the snake_case ids looked up in bind; for example,
   * container_calendar becomes containerCalendar.
   */
  @NonNull
  public final LinearLayout containerCalendar;

  @NonNull
  public final ImageView dateToLeft;

  @NonNull
  public final ImageView dateToRight;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final CalendarDatesRowsView datesRows1;

  @NonNull
  public final CalendarDatesRowsView datesRows2;

  @NonNull
  public final LinearLayout daysOfWeek;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ViewLtCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerCalendar, @NonNull ImageView dateToLeft,
      @NonNull ImageView dateToRight, @NonNull TextView dateValue,
      @NonNull CalendarDatesRowsView datesRows1, @NonNull CalendarDatesRowsView datesRows2,
      @NonNull LinearLayout daysOfWeek, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.containerCalendar = containerCalendar;
    this.dateToLeft = dateToLeft;
    this.dateToRight = dateToRight;
    this.dateValue = dateValue;
    this.datesRows1 = datesRows1;
    this.datesRows2 = datesRows2;
    this.daysOfWeek = daysOfWeek;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLtCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLtCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is false, LayoutInflater returns the layout's RelativeLayout root itself,
    // which is what bind later casts.
    View root = inflater.inflate(R.layout.view_lt_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLtCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order. For example, if date_value and every id after it were absent, id
    // would hold R.id.date_value at the break, and only that name would appear in the message.
    missingId: {
      id = R.id.container_calendar;
      LinearLayout containerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendar == null) {
        break missingId;
      }

      id = R.id.date_to_left;
      ImageView dateToLeft = ViewBindings.findChildViewById(rootView, id);
      if (dateToLeft == null) {
        break missingId;
      }

      id = R.id.date_to_right;
      ImageView dateToRight = ViewBindings.findChildViewById(rootView, id);
      if (dateToRight == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.dates_rows_1;
      // The result is typed as CalendarDatesRowsView, so a view of another class under
      // dates_rows_1 fails with ClassCastException at this assignment instead of being reported as
      // missing.
      CalendarDatesRowsView datesRows1 = ViewBindings.findChildViewById(rootView, id);
      if (datesRows1 == null) {
        break missingId;
      }

      id = R.id.dates_rows_2;
      CalendarDatesRowsView datesRows2 = ViewBindings.findChildViewById(rootView, id);
      if (datesRows2 == null) {
        break missingId;
      }

      id = R.id.days_of_week;
      LinearLayout daysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeek == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check and runs only after all eight lookups succeed.
      return new ViewLtCalendarBinding((RelativeLayout) rootView, containerCalendar, dateToLeft,
          dateToRight, dateValue, datesRows1, datesRows2, daysOfWeek, viewFlipper);
    }
    // Turns the failing numeric id back into its resource name so the message identifies the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
