/*
 * Holds typed references to the views of the view_task_new layout so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which then delegate to bind, or pass an already inflated root straight to bind. bind
 * resolves each required child by id in a fixed order and stops at the first one it cannot find.
 * It builds the binding only when every lookup succeeded, and the root FrameLayout doubles as the
 * main task container.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.renvera.galdera.views.FlowLayout;

/**
 * All fields are final and set once in the private constructor; rootView and flMainTaskContainer
 * refer to the same FrameLayout, because bind passes the root for both.
 */
public final class ViewTaskNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowLayout flCategories;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flMainTaskContainer;

  @NonNull
  public final AppCompatImageView ivAttachedFiles;

  @NonNull
  public final ImageView ivChecklist;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivMessages;

  @NonNull
  public final ImageView ivTaskComment;

  @NonNull
  public final AppCompatImageView ivTaskStatus;

  @NonNull
  public final ImageView ivTerm;

  @NonNull
  public final ImageView ivTermCustomer;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserCustom;

  @NonNull
  public final ImageView ivUserCustomTwo;

  @NonNull
  public final ImageView ivUserTwo;

  @NonNull
  public final LinearLayout llMainTaskInfoContainer;

  @NonNull
  public final RelativeLayout rlUserPhotoContainer;

  @NonNull
  public final RelativeLayout rlUserTwoPhotoContainer;

  @NonNull
  public final TextView tvChecklist;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermCustomer;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found before this runs.
   */
  private ViewTaskNewBinding(@NonNull FrameLayout rootView, @NonNull FlowLayout flCategories,
      @NonNull FrameLayout flMainTaskContainer, @NonNull AppCompatImageView ivAttachedFiles,
      @NonNull ImageView ivChecklist, @NonNull ImageView ivFocus, @NonNull ImageView ivMessages,
      @NonNull ImageView ivTaskComment, @NonNull AppCompatImageView ivTaskStatus,
      @NonNull ImageView ivTerm, @NonNull ImageView ivTermCustomer, @NonNull ImageView ivUser,
      @NonNull ImageView ivUserCustom, @NonNull ImageView ivUserCustomTwo,
      @NonNull ImageView ivUserTwo, @NonNull LinearLayout llMainTaskInfoContainer,
      @NonNull RelativeLayout rlUserPhotoContainer, @NonNull RelativeLayout rlUserTwoPhotoContainer,
      @NonNull TextView tvChecklist, @NonNull TextView tvTaskName, @NonNull TextView tvTerm,
      @NonNull TextView tvTermCustomer) {
    this.rootView = rootView;
    this.flCategories = flCategories;
    this.flMainTaskContainer = flMainTaskContainer;
    this.ivAttachedFiles = ivAttachedFiles;
    this.ivChecklist = ivChecklist;
    this.ivFocus = ivFocus;
    this.ivMessages = ivMessages;
    this.ivTaskComment = ivTaskComment;
    this.ivTaskStatus = ivTaskStatus;
    this.ivTerm = ivTerm;
    this.ivTermCustomer = ivTermCustomer;
    this.ivUser = ivUser;
    this.ivUserCustom = ivUserCustom;
    this.ivUserCustomTwo = ivUserCustomTwo;
    this.ivUserTwo = ivUserTwo;
    this.llMainTaskInfoContainer = llMainTaskInfoContainer;
    this.rlUserPhotoContainer = rlUserPhotoContainer;
    this.rlUserTwoPhotoContainer = rlUserTwoPhotoContainer;
    this.tvChecklist = tvChecklist;
    this.tvTaskName = tvTaskName;
    this.tvTerm = tvTerm;
    this.tvTermCustomer = tvTermCustomer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; passing the parent still lets the inflater build
    // matching LayoutParams from the root's XML attributes, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.view_task_new, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, since parent is
    // dereferenced only in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.flCategories;
      // A null result means no view with this id exists under the root, which aborts binding with
      // the first missing id in this order.
      FlowLayout flCategories = ViewBindings.findChildViewById(rootView, id);
      if (flCategories == null) {
        break missingId;
      }

      // The root is cast directly with no lookup; a root that is not a FrameLayout fails here with
      // ClassCastException before the remaining ids are checked.
      FrameLayout flMainTaskContainer = (FrameLayout) rootView;

      id = R.id.ivAttachedFiles;
      AppCompatImageView ivAttachedFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachedFiles == null) {
        break missingId;
      }

      id = R.id.ivChecklist;
      ImageView ivChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklist == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivMessages;
      ImageView ivMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivMessages == null) {
        break missingId;
      }

      id = R.id.ivTaskComment;
      ImageView ivTaskComment = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskComment == null) {
        break missingId;
      }

      // ivTaskStatus and ivAttachedFiles are typed as AppCompatImageView, so the views with these
      // ids must be that class or a subclass, otherwise the assignment from the generic lookup
      // throws ClassCastException.
      id = R.id.ivTaskStatus;
      AppCompatImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.ivTerm;
      ImageView ivTerm = ViewBindings.findChildViewById(rootView, id);
      if (ivTerm == null) {
        break missingId;
      }

      id = R.id.ivTermCustomer;
      ImageView ivTermCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivTermCustomer == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserCustom;
      ImageView ivUserCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCustom == null) {
        break missingId;
      }

      id = R.id.ivUserCustomTwo;
      ImageView ivUserCustomTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCustomTwo == null) {
        break missingId;
      }

      id = R.id.ivUserTwo;
      ImageView ivUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTwo == null) {
        break missingId;
      }

      id = R.id.llMainTaskInfoContainer;
      LinearLayout llMainTaskInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainTaskInfoContainer == null) {
        break missingId;
      }

      id = R.id.rlUserPhotoContainer;
      RelativeLayout rlUserPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhotoContainer == null) {
        break missingId;
      }

      id = R.id.rlUserTwoPhotoContainer;
      RelativeLayout rlUserTwoPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserTwoPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tvChecklist;
      TextView tvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklist == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTermCustomer;
      TextView tvTermCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCustomer == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, because the earlier cast already succeeded, so
      // both root fields hold the same object.
      return new ViewTaskNewBinding((FrameLayout) rootView, flCategories, flMainTaskContainer,
          ivAttachedFiles, ivChecklist, ivFocus, ivMessages, ivTaskComment, ivTaskStatus, ivTerm,
          ivTermCustomer, ivUser, ivUserCustom, ivUserCustomTwo, ivUserTwo, llMainTaskInfoContainer,
          rlUserPhotoContainer, rlUserTwoPhotoContainer, tvChecklist, tvTaskName, tvTerm,
          tvTermCustomer);
    }
    // Turns the numeric id left by the failed lookup into its resource name in package:type/entry
    // form, so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of a partial binding, so callers never
    // see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
