/*
 * Binds the view_header_dao_properties layout by looking up its views by id and holding them as
 * typed, final fields. Callers reach each check box, edit text, text view and plain view without
 * their own findViewById calls. inflate puts the layout's views into a parent the caller supplies,
 * then hands that same parent to bind. bind does every lookup and builds the instance through the
 * private constructor. The other inflate methods here have a no-parent form, but this one needs a
 * parent, because the parent itself becomes the root that getRoot returns.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ViewHeaderDaoPropertiesBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbClose;

  @NonNull
  public final CheckBox cbProjectTasks;

  @NonNull
  public final LinearLayout checkProjectTasks;

  @NonNull
  public final View divClose;

  @NonNull
  public final View divColorBack;

  @NonNull
  public final View divColorText;

  @NonNull
  public final View divComment;

  @NonNull
  public final View divProjectTasks;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llColorBack;

  @NonNull
  public final LinearLayout llColorText;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvColorBack;

  @NonNull
  public final TextView tvColorText;

  @NonNull
  public final TextView tvProjectTasks;

  @NonNull
  public final View vColorBack;

  @NonNull
  public final View vColorText;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set once and is never null.
   */
  private ViewHeaderDaoPropertiesBinding(@NonNull View rootView, @NonNull CheckBox cbClose,
      @NonNull CheckBox cbProjectTasks, @NonNull LinearLayout checkProjectTasks,
      @NonNull View divClose, @NonNull View divColorBack, @NonNull View divColorText,
      @NonNull View divComment, @NonNull View divProjectTasks, @NonNull EditText etComment,
      @NonNull EditText etName, @NonNull LinearLayout llClose, @NonNull LinearLayout llColorBack,
      @NonNull LinearLayout llColorText, @NonNull TextView tvClose, @NonNull TextView tvColorBack,
      @NonNull TextView tvColorText, @NonNull TextView tvProjectTasks, @NonNull View vColorBack,
      @NonNull View vColorText) {
    this.rootView = rootView;
    this.cbClose = cbClose;
    this.cbProjectTasks = cbProjectTasks;
    this.checkProjectTasks = checkProjectTasks;
    this.divClose = divClose;
    this.divColorBack = divColorBack;
    this.divColorText = divColorText;
    this.divComment = divComment;
    this.divProjectTasks = divProjectTasks;
    this.etComment = etComment;
    this.etName = etName;
    this.llClose = llClose;
    this.llColorBack = llColorBack;
    this.llColorText = llColorText;
    this.tvClose = tvClose;
    this.tvColorBack = tvColorBack;
    this.tvColorText = tvColorText;
    this.tvProjectTasks = tvProjectTasks;
    this.vColorBack = vColorBack;
    this.vColorText = vColorText;
  }

  /**
   * For a binding made by inflate, this returns the parent container passed to inflate rather than
   * any view of the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the two-argument LayoutInflater.inflate attaches the inflated views
   * to parent at once, and the lookups then run against parent.
   */
  @NonNull
  public static ViewHeaderDaoPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails with a NullPointerException naming parent
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    } 
    // With a non-null root and no attach flag, LayoutInflater attaches the result to parent, so
    // the return value is not needed and parent now contains the layout's views.
    inflater.inflate(R.layout.view_header_dao_properties, parent);
    return bind(parent);
  }

  /**
   * Looks up nineteen ids in a fixed order beneath rootView. findChildViewById has a generic
   * return type that is inferred from each local, so a view of another class under one of these
   * ids fails with ClassCastException at the assignment rather than coming back as null.
   */
  @NonNull
  public static ViewHeaderDaoPropertiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, with id still
    // holding the id that failed. Lookups stop at the first null, so only the earliest missing
    // view in this order is reported.
    missingId: {
      id = R.id.cbClose;
      CheckBox cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.cbProjectTasks;
      CheckBox cbProjectTasks = ViewBindings.findChildViewById(rootView, id);
      if (cbProjectTasks == null) {
        break missingId;
      }

      id = R.id.checkProjectTasks;
      LinearLayout checkProjectTasks = ViewBindings.findChildViewById(rootView, id);
      if (checkProjectTasks == null) {
        break missingId;
      }

      id = R.id.divClose;
      View divClose = ViewBindings.findChildViewById(rootView, id);
      if (divClose == null) {
        break missingId;
      }

      id = R.id.divColorBack;
      View divColorBack = ViewBindings.findChildViewById(rootView, id);
      if (divColorBack == null) {
        break missingId;
      }

      id = R.id.divColorText;
      View divColorText = ViewBindings.findChildViewById(rootView, id);
      if (divColorText == null) {
        break missingId;
      }

      id = R.id.divComment;
      View divComment = ViewBindings.findChildViewById(rootView, id);
      if (divComment == null) {
        break missingId;
      }

      id = R.id.divProjectTasks;
      View divProjectTasks = ViewBindings.findChildViewById(rootView, id);
      if (divProjectTasks == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llColorBack;
      LinearLayout llColorBack = ViewBindings.findChildViewById(rootView, id);
      if (llColorBack == null) {
        break missingId;
      }

      id = R.id.llColorText;
      LinearLayout llColorText = ViewBindings.findChildViewById(rootView, id);
      if (llColorText == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvColorBack;
      TextView tvColorBack = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBack == null) {
        break missingId;
      }

      id = R.id.tvColorText;
      TextView tvColorText = ViewBindings.findChildViewById(rootView, id);
      if (tvColorText == null) {
        break missingId;
      }

      id = R.id.tvProjectTasks;
      TextView tvProjectTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTasks == null) {
        break missingId;
      }

      id = R.id.vColorBack;
      View vColorBack = ViewBindings.findChildViewById(rootView, id);
      if (vColorBack == null) {
        break missingId;
      }

      id = R.id.vColorText;
      View vColorText = ViewBindings.findChildViewById(rootView, id);
      if (vColorText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is kept as the root without a
      // cast, so any View type is accepted as root here.
      return new ViewHeaderDaoPropertiesBinding(rootView, cbClose, cbProjectTasks,
          checkProjectTasks, divClose, divColorBack, divColorText, divComment, divProjectTasks,
          etComment, etName, llClose, llColorBack, llColorText, tvClose, tvColorBack, tvColorText,
          tvProjectTasks, vColorBack, vColorText);
    }
    // getResourceName gives the full package:type/entry form; for example, if only cbProjectTasks
    // were absent, the message would end in com.renvera.galdera:id/cbProjectTasks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a plain NullPointerException, so code that wants to catch a
    // failed bind must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
