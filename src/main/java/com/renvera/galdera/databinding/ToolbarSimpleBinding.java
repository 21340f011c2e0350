/*
 * Binds the toolbar_simple layout: a Toolbar root with two containers and count, title,
 * custom-title and custom-subtitle text views, all exposed as typed fields. inflate inflates the
 * layout, attaches it by hand if asked, and hands the root to bind. bind finds each child by id in
 * a fixed order and throws a NullPointerException naming the first one missing, so a holder is
 * built only when all six are present. The toolbar field is the root itself.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ToolbarSimpleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout multiToolbarContainer;

  @NonNull
  public final LinearLayout simpleToolbarContainer;

  /**
   * Same object as getRoot(), because bind fills it from the root and not by an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCount;

  @NonNull
  public final TextView toolbarCustomSubtitle;

  @NonNull
  public final TextView toolbarCustomTitle;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarSimpleBinding(@NonNull Toolbar rootView,
      @NonNull RelativeLayout multiToolbarContainer, @NonNull LinearLayout simpleToolbarContainer,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCount,
      @NonNull TextView toolbarCustomSubtitle, @NonNull TextView toolbarCustomTitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.multiToolbarContainer = multiToolbarContainer;
    this.simpleToolbarContainer = simpleToolbarContainer;
    this.toolbar = toolbar;
    this.toolbarCount = toolbarCount;
    this.toolbarCustomSubtitle = toolbarCustomSubtitle;
    this.toolbarCustomTitle = toolbarCustomTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and attached by hand, so bind always gets
    // the layout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming that view. For example, a missing
    // toolbar_count leaves id at R.id.toolbar_count, skips the return and reaches the throw below.
    missingId: {
      id = R.id.multi_toolbar_container;
      RelativeLayout multiToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiToolbarContainer == null) {
        break missingId;
      }

      id = R.id.simple_toolbar_container;
      LinearLayout simpleToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbarContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a Toolbar throws a
      // ClassCastException here once both containers have been found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_count;
      TextView toolbarCount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCount == null) {
        break missingId;
      }

      id = R.id.toolbar_custom_subtitle;
      TextView toolbarCustomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_custom_title;
      TextView toolbarCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarSimpleBinding((Toolbar) rootView, multiToolbarContainer,
          simpleToolbarContainer, toolbar, toolbarCount, toolbarCustomSubtitle, toolbarCustomTitle,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
