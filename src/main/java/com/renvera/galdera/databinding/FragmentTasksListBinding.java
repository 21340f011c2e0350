/*
 * Binds the fragment_tasks_list layout: it finds twenty-seven required views below a
 * RelativeLayout root and exposes each one as a final field. inflate creates the view tree and
 * passes it to bind. bind looks the views up one at a time in a fixed order and builds the binding
 * only when every lookup succeeds. The first view not found ends the search, and its resource name
 * goes into the exception. Callers use the public fields directly, and getRoot returns the same
 * root view that bind received.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.renvera.galdera.views.CustomEditTextNewNew;
import com.software.shell.fab.ActionButton;

public final class FragmentTasksListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once by the private constructor from a lookup in bind that has
   * already passed its null check, so none is ever null after construction. Each field's declared
   * type is the type its view is cast to during the lookup.
   */
  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final AppCompatImageView addModeCategoryIc;

  @NonNull
  public final RelativeLayout addModeCategoryTask;

  @NonNull
  public final RelativeLayout addModeEmailsTask;

  @NonNull
  public final RelativeLayout addModeEmpTask;

  @NonNull
  public final AppCompatImageView addModeImageView;

  @NonNull
  public final ImageView addModeIvImgCustom;

  @NonNull
  public final AppCompatImageView addModeMarkerIc;

  @NonNull
  public final RelativeLayout addModeMarkerTask;

  @NonNull
  public final ImageView addModeProjectIc;

  @NonNull
  public final RelativeLayout addModeProjectTask;

  @NonNull
  public final RelativeLayout addModeTermTask;

  @NonNull
  public final AppCompatImageView addModeTermTaskIc;

  @NonNull
  public final LinearLayout addTaskFooter;

  @NonNull
  public final CustomEditTextNewNew cetAddTask;

  @NonNull
  public final LinearLayout checkTasksFooter;

  @NonNull
  public final RelativeLayout checkTasksFooterBuffer;

  @NonNull
  public final LinearLayout checkTasksFooterDel;

  @NonNull
  public final RelativeLayout checkTasksFooterSet;

  @NonNull
  public final LinearLayout footersContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listTasks;

  @NonNull
  public final LinearLayout llLimitedMode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView saveTask;

  @NonNull
  public final TextView tvDaysCount;

  @NonNull
  public final RelativeLayout unboardingAddTaskContainer;

  /**
   * Private so instances come only from bind; the arguments follow the same order as the lookups
   * there.
   */
  private FragmentTasksListBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionButton actionButton, @NonNull AppCompatImageView addModeCategoryIc,
      @NonNull RelativeLayout addModeCategoryTask, @NonNull RelativeLayout addModeEmailsTask,
      @NonNull RelativeLayout addModeEmpTask, @NonNull AppCompatImageView addModeImageView,
      @NonNull ImageView addModeIvImgCustom, @NonNull AppCompatImageView addModeMarkerIc,
      @NonNull RelativeLayout addModeMarkerTask, @NonNull ImageView addModeProjectIc,
      @NonNull RelativeLayout addModeProjectTask, @NonNull RelativeLayout addModeTermTask,
      @NonNull AppCompatImageView addModeTermTaskIc, @NonNull LinearLayout addTaskFooter,
      @NonNull CustomEditTextNewNew cetAddTask, @NonNull LinearLayout checkTasksFooter,
      @NonNull RelativeLayout checkTasksFooterBuffer, @NonNull LinearLayout checkTasksFooterDel,
      @NonNull RelativeLayout checkTasksFooterSet, @NonNull LinearLayout footersContainer,
      @NonNull ImageView imageView, @NonNull RecyclerView listTasks,
      @NonNull LinearLayout llLimitedMode, @NonNull ProgressBar progressBar,
      @NonNull ImageView saveTask, @NonNull TextView tvDaysCount,
      @NonNull RelativeLayout unboardingAddTaskContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addModeCategoryIc = addModeCategoryIc;
    this.addModeCategoryTask = addModeCategoryTask;
    this.addModeEmailsTask = addModeEmailsTask;
    this.addModeEmpTask = addModeEmpTask;
    this.addModeImageView = addModeImageView;
    this.addModeIvImgCustom = addModeIvImgCustom;
    this.addModeMarkerIc = addModeMarkerIc;
    this.addModeMarkerTask = addModeMarkerTask;
    this.addModeProjectIc = addModeProjectIc;
    this.addModeProjectTask = addModeProjectTask;
    this.addModeTermTask = addModeTermTask;
    this.addModeTermTaskIc = addModeTermTaskIc;
    this.addTaskFooter = addTaskFooter;
    this.cetAddTask = cetAddTask;
    this.checkTasksFooter = checkTasksFooter;
    this.checkTasksFooterBuffer = checkTasksFooterBuffer;
    this.checkTasksFooterDel = checkTasksFooterDel;
    this.checkTasksFooterSet = checkTasksFooterSet;
    this.footersContainer = footersContainer;
    this.imageView = imageView;
    this.listTasks = listTasks;
    this.llLimitedMode = llLimitedMode;
    this.progressBar = progressBar;
    this.saveTask = saveTask;
    this.tvDaysCount = tvDaysCount;
    this.unboardingAddTaskContainer = unboardingAddTaskContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, even when a parent is given; parent only shapes
    // the root's layout parameters, and the attach is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_tasks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, addView has already run by this point. A lookup that fails
    // inside bind therefore throws after the view is in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTasksListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error path reads.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out to the throw below,
    // and the return inside is the only way out without an exception. The label and the String
    // declared after the block share a name, which Java allows because labels and variables are in
    // separate namespaces.
    missingId: {
      // id is assigned before each lookup. Because the block stops at the first null, only the
      // first missing view in this order is reported, even when several are absent.
      id = R.id.action_button;
      // findChildViewById returns null when no view with this id is found under rootView.
      // Otherwise the result is cast to the declared type on assignment, so a view of another type
      // throws ClassCastException rather than breaking out.
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.add_mode_category_ic;
      AppCompatImageView addModeCategoryIc = ViewBindings.findChildViewById(rootView, id);
      if (addModeCategoryIc == null) {
        break missingId;
      }

      id = R.id.add_mode_category_task;
      RelativeLayout addModeCategoryTask = ViewBindings.findChildViewById(rootView, id);
      if (addModeCategoryTask == null) {
        break missingId;
      }

      id = R.id.add_mode_emails_task;
      RelativeLayout addModeEmailsTask = ViewBindings.findChildViewById(rootView, id);
      if (addModeEmailsTask == null) {
        break missingId;
      }

      id = R.id.add_mode_emp_task;
      RelativeLayout addModeEmpTask = ViewBindings.findChildViewById(rootView, id);
      if (addModeEmpTask == null) {
        break missingId;
      }

      id = R.id.add_mode_image_view;
      AppCompatImageView addModeImageView = ViewBindings.findChildViewById(rootView, id);
      if (addModeImageView == null) {
        break missingId;
      }

      id = R.id.add_mode_iv_img_custom;
      ImageView addModeIvImgCustom = ViewBindings.findChildViewById(rootView, id);
      if (addModeIvImgCustom == null) {
        break missingId;
      }

      id = R.id.add_mode_marker_ic;
      AppCompatImageView addModeMarkerIc = ViewBindings.findChildViewById(rootView, id);
      if (addModeMarkerIc == null) {
        break missingId;
      }

      id = R.id.add_mode_marker_task;
      RelativeLayout addModeMarkerTask = ViewBindings.findChildViewById(rootView, id);
      if (addModeMarkerTask == null) {
        break missingId;
      }

      id = R.id.add_mode_project_ic;
      ImageView addModeProjectIc = ViewBindings.findChildViewById(rootView, id);
      if (addModeProjectIc == null) {
        break missingId;
      }

      id = R.id.add_mode_project_task;
      RelativeLayout addModeProjectTask = ViewBindings.findChildViewById(rootView, id);
      if (addModeProjectTask == null) {
        break missingId;
      }

      id = R.id.add_mode_term_task;
      RelativeLayout addModeTermTask = ViewBindings.findChildViewById(rootView, id);
      if (addModeTermTask == null) {
        break missingId;
      }

      id = R.id.add_mode_term_task_ic;
      AppCompatImageView addModeTermTaskIc = ViewBindings.findChildViewById(rootView, id);
      if (addModeTermTaskIc == null) {
        break missingId;
      }

      id = R.id.add_task_footer;
      LinearLayout addTaskFooter = ViewBindings.findChildViewById(rootView, id);
      if (addTaskFooter == null) {
        break missingId;
      }

      id = R.id.cetAddTask;
      CustomEditTextNewNew cetAddTask = ViewBindings.findChildViewById(rootView, id);
      if (cetAddTask == null) {
        break missingId;
      }

      id = R.id.check_tasks_footer;
      LinearLayout checkTasksFooter = ViewBindings.findChildViewById(rootView, id);
      if (checkTasksFooter == null) {
        break missingId;
      }

      id = R.id.check_tasks_footer_buffer;
      RelativeLayout checkTasksFooterBuffer = ViewBindings.findChildViewById(rootView, id);
      if (checkTasksFooterBuffer == null) {
        break missingId;
      }

      id = R.id.check_tasks_footer_del;
      LinearLayout checkTasksFooterDel = ViewBindings.findChildViewById(rootView, id);
      if (checkTasksFooterDel == null) {
        break missingId;
      }

      id = R.id.check_tasks_footer_set;
      RelativeLayout checkTasksFooterSet = ViewBindings.findChildViewById(rootView, id);
      if (checkTasksFooterSet == null) {
        break missingId;
      }

      id = R.id.footers_container;
      LinearLayout footersContainer = ViewBindings.findChildViewById(rootView, id);
      if (footersContainer == null) {
        break missingId;
      }

      // R.id.image_view is also looked up by HeaderMembersDialogBinding; each search is limited to
      // its own rootView, so the shared id does not clash.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listTasks;
      // The RecyclerView is returned as found, with no adapter or layout manager attached here.
      RecyclerView listTasks = ViewBindings.findChildViewById(rootView, id);
      if (listTasks == null) {
        break missingId;
      }

      id = R.id.ll_limited_mode;
      LinearLayout llLimitedMode = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedMode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_task;
      ImageView saveTask = ViewBindings.findChildViewById(rootView, id);
      if (saveTask == null) {
        break missingId;
      }

      id = R.id.tv_days_count;
      TextView tvDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCount == null) {
        break missingId;
      }

      id = R.id.unboarding_add_task_container;
      RelativeLayout unboardingAddTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (unboardingAddTaskContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups are non-null. The cast requires the layout's
      // root element to be a RelativeLayout.
      return new FragmentTasksListBinding((RelativeLayout) rootView, actionButton,
          addModeCategoryIc, addModeCategoryTask, addModeEmailsTask, addModeEmpTask,
          addModeImageView, addModeIvImgCustom, addModeMarkerIc, addModeMarkerTask,
          addModeProjectIc, addModeProjectTask, addModeTermTask, addModeTermTaskIc, addTaskFooter,
          cetAddTask, checkTasksFooter, checkTasksFooterBuffer, checkTasksFooterDel,
          checkTasksFooterSet, footersContainer, imageView, listTasks, llLimitedMode, progressBar,
          saveTask, tvDaysCount, unboardingAddTaskContainer);
    }
    // getResourceName gives the package:type/entry form of the id. For example, if the view with
    // id tv_days_count is absent, the first twenty-five lookups pass, the break leaves id equal to
    // R.id.tv_days_count, and the message ends in ":id/tv_days_count".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind have no
    // throws clause to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
