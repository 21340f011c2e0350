/*
 * Binds the list_item_comments row: a LinearLayout root and eleven required children, namely two
 * RelativeLayouts, a LinearLayout, five TextViews, two plain Views and a ProgressBar. inflate
 * builds the row and bind resolves every child by id; the binding is created only when all eleven
 * are found, else a NullPointerException names the first missing one.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baloon;

  @NonNull
  public final RelativeLayout date;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final View lineCommentsStart;

  @NonNull
  public final View lineCommentsStart2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView user;

  private ListItemCommentsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout baloon,
      @NonNull RelativeLayout date, @NonNull LinearLayout dateContainer,
      @NonNull TextView dayOfWeek, @NonNull View lineCommentsStart,
      @NonNull View lineCommentsStart2, @NonNull ProgressBar progressBar,
      @NonNull TextView textComments, @NonNull TextView textDate, @NonNull TextView time,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.baloon = baloon;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dayOfWeek = dayOfWeek;
    this.lineCommentsStart = lineCommentsStart;
    this.lineCommentsStart2 = lineCommentsStart2;
    this.progressBar = progressBar;
    this.textComments = textComments;
    this.textDate = textDate;
    this.time = time;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if any, only supplies layout params to the new root.
    View root = inflater.inflate(R.layout.list_item_comments, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // The eleven lookups run in declaration order, each setting id first; the first null breaks
    // out with id still on that lookup, so later ids are never searched. For example, if text_date
    // and user are both missing, id stays R.id.text_date and the message names text_date.
    missingId: {
      id = R.id.baloon;
      // findChildViewById is generic and takes its type from this assignment, so a view of another
      // class under an id fails with ClassCastException rather than reaching the missing-view
      // message.
      RelativeLayout baloon = ViewBindings.findChildViewById(rootView, id);
      if (baloon == null) {
        break missingId;
      }

      id = R.id.date;
      RelativeLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.line_comments_start;
      // These two are only needed as View, so any widget class under these ids is accepted; only
      // presence is checked.
      View lineCommentsStart = ViewBindings.findChildViewById(rootView, id);
      if (lineCommentsStart == null) {
        break missingId;
      }

      id = R.id.line_comments_start2;
      View lineCommentsStart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCommentsStart2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_comments;
      TextView textComments = ViewBindings.findChildViewById(rootView, id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // All eleven are non-null here, matching the @NonNull fields; the root cast assumes a
      // LinearLayout.
      return new ListItemCommentsBinding((LinearLayout) rootView, baloon, date, dateContainer,
          dayOfWeek, lineCommentsStart, lineCommentsStart2, progressBar, textComments, textDate,
          time, user);
    }
    // Reached only by a break; the resource name makes the failing id readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
