/*
 * Binds the list_item_file_preview row: a RelativeLayout root with six required children, namely
 * an icon, a RelativeLayout info area, name and size TextViews, and preview and remove ImageViews.
 * inflate and bind follow the detached-inflate, optional-attach, look-up-by-id path, and a binding
 * is built only when all six are present.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemFilePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final RelativeLayout fileInfo;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView filePreview;

  @NonNull
  public final ImageView fileRemove;

  @NonNull
  public final TextView fileSize;

  private ListItemFilePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fileIcon, @NonNull RelativeLayout fileInfo,
      @NonNull TextView fileName, @NonNull ImageView filePreview, @NonNull ImageView fileRemove,
      @NonNull TextView fileSize) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileInfo = fileInfo;
    this.fileName = fileName;
    this.filePreview = filePreview;
    this.fileRemove = fileRemove;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used for layout params only; attaching is the separate step below.
    View root = inflater.inflate(R.layout.list_item_file_preview, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilePreviewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // Six lookups run in field order; id tracks the current one, so when the block is left early,
    // id names the first absent child. With file_preview missing, icon, info and name pass and the
    // message names file_preview.
    missingId: {
      id = R.id.file_icon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_info;
      // Here file_info must be a RelativeLayout, while ListItemFileBinding reads the same id as a
      // LinearLayout, so each binding fits only its own layout.
      RelativeLayout fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_preview;
      ImageView filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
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

      // Reached only after all six lookups returned non-null; the root is cast to RelativeLayout.
      return new ListItemFilePreviewBinding((RelativeLayout) rootView, fileIcon, fileInfo, fileName,
          filePreview, fileRemove, fileSize);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
