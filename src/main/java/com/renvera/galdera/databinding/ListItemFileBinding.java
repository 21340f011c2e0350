/*
 * Binds the list_item_file row, a RelativeLayout holding an icon, an info LinearLayout, name and
 * size text views and a remove image. inflate creates the row, optionally attaches it, and passes
 * it to bind, which resolves all five children or throws a NullPointerException naming the first
 * missing one.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ListItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final LinearLayout fileInfo;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView fileRemove;

  @NonNull
  public final TextView fileSize;

  private ListItemFileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fileIcon, @NonNull LinearLayout fileInfo,
      @NonNull TextView fileName, @NonNull ImageView fileRemove, @NonNull TextView fileSize) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileInfo = fileInfo;
    this.fileName = fileName;
    this.fileRemove = fileRemove;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater never adds the view; parent only supplies layout
    // params, and the optional add below happens once.
    View root = inflater.inflate(R.layout.list_item_file, parent, false);
    // A null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // Lookup order is icon, info, name, remove, size; id is set before each search so that a break
    // leaves it on the failing one. If only file_remove is missing, the first three succeed and
    // the message names file_remove.
    missingId: {
      id = R.id.file_icon;
      // The lookup's type comes from this assignment: a plain ImageView under file_icon would
      // throw ClassCastException instead of the missing-view error.
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_info;
      LinearLayout fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_remove;
      ImageView fileRemove = ViewBindings.findChildViewById(rootView, id);
      if (fileRemove == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // The root cast assumes RelativeLayout, matching getRoot().
      return new ListItemFileBinding((RelativeLayout) rootView, fileIcon, fileInfo, fileName,
          fileRemove, fileSize);
    }
    // Builds the message from the entry name of the failed id, ending in id/file_remove for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
