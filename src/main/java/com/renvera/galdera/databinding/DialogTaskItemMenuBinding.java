/*
 * Binds the dialog_task_item_menu layout, a LinearLayout root with seven required LinearLayout
 * entries, one per menu action. inflate passes the new tree to bind, which resolves the entries in
 * a fixed order. It either returns a binding holding all seven or throws a NullPointerException
 * naming the first absent id. Callers reach each entry through its public final field.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class DialogTaskItemMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout menuAssign;

  public final LinearLayout menuDell;

  public final LinearLayout menuProperties;

  public final LinearLayout menuReassign;

  public final LinearLayout menuSubtasks;

  public final LinearLayout menuTakeOnExec;

  public final LinearLayout menuTerm;

  private DialogTaskItemMenuBinding(LinearLayout rootView, LinearLayout menuAssign,
      LinearLayout menuDell, LinearLayout menuProperties, LinearLayout menuReassign,
      LinearLayout menuSubtasks, LinearLayout menuTakeOnExec, LinearLayout menuTerm) {
    this.rootView = rootView;
    this.menuAssign = menuAssign;
    this.menuDell = menuDell;
    this.menuProperties = menuProperties;
    this.menuReassign = menuReassign;
    this.menuSubtasks = menuSubtasks;
    this.menuTakeOnExec = menuTakeOnExec;
    this.menuTerm = menuTerm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTaskItemMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTaskItemMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below, and only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_task_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is menu_assign, menu_dell, menu_properties, menu_reassign, menu_subtasks,
   * menu_take_on_exec, menu_term. For example, with menu_reassign and menu_term both absent, the
   * first three succeed, menu_reassign fails, and menu_term is never searched.
   */
  public static DialogTaskItemMenuBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every entry must be a LinearLayout; an entry with a matching id but another class throws
      // ClassCastException at this assignment.
      LinearLayout menuAssign = ViewBindings.findChildViewById(rootView, R.id.menu_assign);
      if (menuAssign == null) {
        id = R.id.menu_assign;
        break missingId;
      }
      LinearLayout menuDell = ViewBindings.findChildViewById(rootView, R.id.menu_dell);
      if (menuDell == null) {
        id = R.id.menu_dell;
        break missingId;
      }
      LinearLayout menuProperties = ViewBindings.findChildViewById(rootView, R.id.menu_properties);
      if (menuProperties == null) {
        id = R.id.menu_properties;
        break missingId;
      }
      LinearLayout menuReassign = ViewBindings.findChildViewById(rootView, R.id.menu_reassign);
      if (menuReassign == null) {
        id = R.id.menu_reassign;
        break missingId;
      }
      LinearLayout menuSubtasks = ViewBindings.findChildViewById(rootView, R.id.menu_subtasks);
      if (menuSubtasks == null) {
        id = R.id.menu_subtasks;
        break missingId;
      }
      LinearLayout menuTakeOnExec = ViewBindings.findChildViewById(rootView, R.id.menu_take_on_exec);
      if (menuTakeOnExec == null) {
        id = R.id.menu_take_on_exec;
        break missingId;
      }
      LinearLayout menuTerm = ViewBindings.findChildViewById(rootView, R.id.menu_term);
      if (menuTerm == null) {
        id = R.id.menu_term;
        break missingId;
      }
      // All seven entries were found when control gets here; the root itself must also be a
      // LinearLayout for this cast to pass.
      return new DialogTaskItemMenuBinding((LinearLayout) rootView, menuAssign, menuDell,
          menuProperties, menuReassign, menuSubtasks, menuTakeOnExec, menuTerm);
    }
    // The recorded id is resolved to its resource name so the exception identifies which menu
    // entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
