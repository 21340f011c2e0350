/*
 * Binds the status RelativeLayout, CheckBox and title TextView of list_item_marker, which is
 * inflated straight into a required parent that then acts as the binding's root. bind can also be
 * called on any view that already contains these three ids. It keeps that view as the root without
 * casting it, so any view type is accepted.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemMarkerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final CheckBox statusRadioButton;

  @NonNull
  public final TextView statusTitle;

  private ListItemMarkerBinding(@NonNull View rootView, @NonNull RelativeLayout statusLayout,
      @NonNull CheckBox statusRadioButton, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.statusRadioButton = statusRadioButton;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children become children of parent, so bind is given parent rather than a
    // separate root. The returned getRoot() is the caller's own ViewGroup.
    inflater.inflate(R.layout.list_item_marker, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still holding that view's id.
    // getResourceName turns that id into the readable name used in the exception message.
    missingId: {
      id = R.id.status_layout;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_radio_button;
      CheckBox statusRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (statusRadioButton == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      return new ListItemMarkerBinding(rootView, statusLayout, statusRadioButton, statusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
