/*
 * Binds the views of the toolbar layout, whose root is a Toolbar, to typed fields so callers need
 * no lookups of their own. inflate inflates R.layout.toolbar and hands the root to bind, or a
 * caller passes bind a view it already holds. bind looks up each required child by id and throws a
 * NullPointerException naming the first one that is absent, so a holder is built only when all
 * nine children are present. The root and the toolbar field are the same object, so getRoot and
 * toolbar return the same view.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout editToolbarContainer;

  @NonNull
  public final RelativeLayout multiToolbarContainer;

  @NonNull
  public final LinearLayout simpleToolbarContainer;

  /**
   * Same instance as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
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
  public final EditText toolbarEditName;

  @NonNull
  public final TextView toolbarTextName;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout editToolbarContainer,
      @NonNull RelativeLayout multiToolbarContainer, @NonNull LinearLayout simpleToolbarContainer,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCount,
      @NonNull TextView toolbarCustomSubtitle, @NonNull TextView toolbarCustomTitle,
      @NonNull EditText toolbarEditName, @NonNull TextView toolbarTextName,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.editToolbarContainer = editToolbarContainer;
    this.multiToolbarContainer = multiToolbarContainer;
    this.simpleToolbarContainer = simpleToolbarContainer;
    this.toolbar = toolbar;
    this.toolbarCount = toolbarCount;
    this.toolbarCustomSubtitle = toolbarCustomSubtitle;
    this.toolbarCustomTitle = toolbarCustomTitle;
    this.toolbarEditName = toolbarEditName;
    this.toolbarTextName = toolbarTextName;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent but return the layout's own root, which is what bind needs. Attaching is done by hand
    // below, so when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding its resource id,
    // skips the return and falls through to the throw. Lookups run in the order written, so the
    // first absent view is the one reported.
    missingId: {
      id = R.id.edit_toolbar_container;
      LinearLayout editToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (editToolbarContainer == null) {
        break missingId;
      }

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

      // If the root is not a Toolbar, this cast throws a ClassCastException, but only after the
      // three container lookups above have succeeded.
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

      id = R.id.toolbar_edit_name;
      EditText toolbarEditName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditName == null) {
        break missingId;
      }

      id = R.id.toolbar_text_name;
      TextView toolbarTextName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextName == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, editToolbarContainer, multiToolbarContainer,
          simpleToolbarContainer, toolbar, toolbarCount, toolbarCustomSubtitle, toolbarCustomTitle,
          toolbarEditName, toolbarTextName, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
