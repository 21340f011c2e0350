/*
 * Binds the fragment_edit_task_new layout: a RelativeLayout root holding a button, a
 * CustomEditTextNew, an AppCompatImageView, a LinearLayout and a ListView. The inflate overloads
 * end in bind, which finds the five children once, stores them in final fields and names the first
 * one it cannot find. Callers then reach these views through the fields.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.renvera.galdera.views.CustomEditTextNew;

public final class FragmentEditTaskNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddComment;

  /**
   * Declared with the app's own CustomEditTextNew type, so the view under ID etNewComment must be
   * that class or a subclass for the assignment in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final CustomEditTextNew etNewComment;

  @NonNull
  public final AppCompatImageView ivAddFile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView lvTasks;

  private FragmentEditTaskNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddComment, @NonNull CustomEditTextNew etNewComment,
      @NonNull AppCompatImageView ivAddFile, @NonNull LinearLayout linearLayout,
      @NonNull ListView lvTasks) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.etNewComment = etNewComment;
    this.ivAddFile = ivAddFile;
    this.linearLayout = linearLayout;
    this.lvTasks = lvTasks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here; the view is added to it by addView below when
    // attachToParent is true, which requires parent non-null.
    View root = inflater.inflate(R.layout.fragment_edit_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTaskNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order; on the first null the block exits with id still set to that
    // view's ID, e.g. a missing ivAddFile yields a message naming ivAddFile, and linear_layout and
    // lvTasks are never searched.
    missingId: {
      id = R.id.btnAddComment;
      Button btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.etNewComment;
      CustomEditTextNew etNewComment = ViewBindings.findChildViewById(rootView, id);
      if (etNewComment == null) {
        break missingId;
      }

      id = R.id.ivAddFile;
      AppCompatImageView ivAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lvTasks;
      ListView lvTasks = ViewBindings.findChildViewById(rootView, id);
      if (lvTasks == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if it is not a RelativeLayout.
      return new FragmentEditTaskNewBinding((RelativeLayout) rootView, btnAddComment, etNewComment,
          ivAddFile, linearLayout, lvTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
