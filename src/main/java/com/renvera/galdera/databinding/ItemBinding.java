/*
 * Binds the item layout, a LinearLayout holding a status image, an info container and a text view.
 * inflate produces the root and bind resolves the three children by id, failing with a
 * NullPointerException that names the first one not found.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTaskStatus;

  @NonNull
  public final LinearLayout mainTaskInfoContainer;

  @NonNull
  public final TextView tvItemText;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTaskStatus,
      @NonNull LinearLayout mainTaskInfoContainer, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivTaskStatus = ivTaskStatus;
    this.mainTaskInfoContainer = mainTaskInfoContainer;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; with attachToParent true, a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // Lookups run in field order and each sets id before searching, so a break leaves id on the
    // failed lookup; reaching the return means all three were found.
    missingId: {
      id = R.id.iv_task_status;
      AppCompatImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.main_task_info_container;
      LinearLayout mainTaskInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTaskInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvItemText;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // The root is cast without a check; any other root type throws ClassCastException.
      return new ItemBinding((LinearLayout) rootView, ivTaskStatus, mainTaskInfoContainer,
          tvItemText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tvItemText yields a message ending in id/tvItemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
