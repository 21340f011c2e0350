/*
 * Binds the view_edit_task_description layout: a LinearLayout root plus nine required children.
 * They are two AppCompatEditTexts, four LinearLayout containers, two TextViews and one
 * AppCompatImageView. bind looks them up one by one in a fixed order and stops at the first
 * missing one, so the error names only that first id even when several are absent. Callers then
 * reach each child through its public final field without further lookups.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ViewEditTaskDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type must match the view declared under its id in the layout. A mismatched widget
   * makes the assignment in bind throw ClassCastException when bind runs.
   */
  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final AppCompatEditText commentText;

  @NonNull
  public final LinearLayout llChecklistContainer;

  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final LinearLayout noteChecklistBackground;

  @NonNull
  public final TextView pwTextView;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tvStatus;

  private ViewEditTaskDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText comment, @NonNull AppCompatEditText commentText,
      @NonNull LinearLayout llChecklistContainer, @NonNull LinearLayout llCommentContainer,
      @NonNull LinearLayout noteChecklistBackground, @NonNull TextView pwTextView,
      @NonNull AppCompatImageView status, @NonNull LinearLayout statusLayout,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentText = commentText;
    this.llChecklistContainer = llChecklistContainer;
    this.llCommentContainer = llCommentContainer;
    this.noteChecklistBackground = noteChecklistBackground;
    this.pwTextView = pwTextView;
    this.status = status;
    this.statusLayout = statusLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTaskDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTaskDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive the root's layout params from it. With a null
    // parent there is nothing to derive them from.
    View root = inflater.inflate(R.layout.view_edit_task_description, parent, false);
    // attachToParent set to true with a null parent fails on addView, so true is only valid
    // alongside a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTaskDescriptionBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept so it can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and each assignment to id comes before its lookup, so on a
      // break id holds exactly the id that failed. Example: if comment and commentText exist but
      // ll_checklist_container does not, the block exits with id set to that third id, and the two
      // views already found are dropped.
      id = R.id.comment;
      AppCompatEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentText;
      AppCompatEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.ll_checklist_container;
      LinearLayout llChecklistContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChecklistContainer == null) {
        break missingId;
      }

      id = R.id.ll_comment_container;
      LinearLayout llCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContainer == null) {
        break missingId;
      }

      id = R.id.noteChecklistBackground;
      LinearLayout noteChecklistBackground = ViewBindings.findChildViewById(rootView, id);
      if (noteChecklistBackground == null) {
        break missingId;
      }

      id = R.id.pwTextView;
      TextView pwTextView = ViewBindings.findChildViewById(rootView, id);
      if (pwTextView == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ViewEditTaskDescriptionBinding((LinearLayout) rootView, comment, commentText,
          llChecklistContainer, llCommentContainer, noteChecklistBackground, pwTextView, status,
          statusLayout, tvStatus);
    }
    // This failure path is shared by all nine lookups. The message names the resource whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
