/*
 * Binds the view_edit_task_status_title layout: a LinearLayout root holding two LinearLayouts, a
 * TextView and a ClickablePerformerCustomerEditText. bind checks them in the order parent,
 * simple_toolbar_container, task_parent, toolbar_edit_name. It returns a binding only when all
 * four resolve, and otherwise throws naming the first that did not.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.renvera.galdera.views.ClickablePerformerCustomerEditText;

public final class ViewEditTaskStatusTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a child LinearLayout whose id is parent. It is not the same thing as the
   * ViewGroup parameter of inflate that receives the root.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout simpleToolbarContainer;

  @NonNull
  public final TextView taskParent;

  /**
   * The field is typed as the app's own view class, so the layout must declare that class under
   * toolbar_edit_name, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClickablePerformerCustomerEditText toolbarEditName;

  private ViewEditTaskStatusTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull LinearLayout simpleToolbarContainer,
      @NonNull TextView taskParent,
      @NonNull ClickablePerformerCustomerEditText toolbarEditName) {
    this.rootView = rootView;
    this.parent = parent;
    this.simpleToolbarContainer = simpleToolbarContainer;
    this.taskParent = taskParent;
    this.toolbarEditName = toolbarEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTaskStatusTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTaskStatusTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_task_status_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTaskStatusTitleBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept so it can be reported by name.
    int id;
    missingId: {
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.simple_toolbar_container;
      LinearLayout simpleToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbarContainer == null) {
        break missingId;
      }

      id = R.id.task_parent;
      TextView taskParent = ViewBindings.findChildViewById(rootView, id);
      if (taskParent == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_name;
      // This is the last lookup. Reaching it means the three earlier ones succeeded, so a failure
      // here makes the error name toolbar_edit_name.
      ClickablePerformerCustomerEditText toolbarEditName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element and runs only after all four children
      // are found.
      return new ViewEditTaskStatusTitleBinding((LinearLayout) rootView, parent,
          simpleToolbarContainer, taskParent, toolbarEditName);
    }
    // id still holds the resource id of the failed lookup here, because every break follows its
    // own assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
