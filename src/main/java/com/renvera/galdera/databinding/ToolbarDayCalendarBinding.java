/*
 * Wraps the toolbar_day_calendar layout, whose root is the only bound view. inflate inflates the
 * layout, attaches it by hand if asked, and passes the root to bind, which casts it to a Toolbar,
 * so getRoot and toolbarDayCalendar return the same object.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class ToolbarDayCalendarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarDayCalendar;

  private ToolbarDayCalendarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbarDayCalendar) {
    this.rootView = rootView;
    this.toolbarDayCalendar = toolbarDayCalendar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_day_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDayCalendarBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, because casting null succeeds in Java and the cast below
    // would otherwise build a holder of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarDayCalendar = (Toolbar) rootView;

    return new ToolbarDayCalendarBinding((Toolbar) rootView, toolbarDayCalendar);
  }
}
