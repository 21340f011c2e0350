/*
 * Binds the widget_list_leadertsk layout: a LinearLayout root holding a ListView and a TextView,
 * reached through listTasksWidget and textToday. The inflate overloads inflate the root and
 * optionally attach it, then hand it to bind, which looks up both children by id and fails with
 * the name of the first one missing.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class WidgetListLeadertskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listTasksWidget;

  @NonNull
  public final TextView textToday;

  private WidgetListLeadertskBinding(@NonNull LinearLayout rootView, @NonNull ListView listTasksWidget,
      @NonNull TextView textToday) {
    this.rootView = rootView;
    this.listTasksWidget = listTasksWidget;
    this.textToday = textToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListLeadertskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListLeadertskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams; attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.widget_list_leadertsk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListLeadertskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ListView is looked up first, so when both ids are absent the error names
      // list_tasks_widget.
      id = R.id.list_tasks_widget;
      ListView listTasksWidget = ViewBindings.findChildViewById(rootView, id);
      if (listTasksWidget == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = ViewBindings.findChildViewById(rootView, id);
      if (textToday == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type
      // surfaces here as ClassCastException instead of a missing-id error.
      return new WidgetListLeadertskBinding((LinearLayout) rootView, listTasksWidget, textToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
