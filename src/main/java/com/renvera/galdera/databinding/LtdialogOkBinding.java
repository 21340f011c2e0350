/*
 * Binds the single-button dialog layout to its OK button and three text views under a
 * RelativeLayout root. inflate builds the layout and delegates to bind, which resolves each child
 * by id and throws naming the first one missing. Callers therefore receive either a fully
 * populated binding or an exception.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * Its fields are set once by the private constructor and never change.
 */
public final class LtdialogOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvTextTitle;

  private LtdialogOkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView title, @NonNull TextView tvMainText, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.title = title;
    this.tvMainText = tvMainText;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast, the view a dialog would use as its content.
    return rootView;
  }

  @NonNull
  public static LtdialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtdialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's root; a requested attach
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.ltdialog_ok, parent, false);
    // The parent must be non-null whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtdialogOkBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running so a failure can report that exact id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Yields null when no descendant of rootView has this id, which sends control to the error
      // path.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_main_text;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a RelativeLayout or the cast
      // throws.
      return new LtdialogOkBinding((RelativeLayout) rootView, btnOk, title, tvMainText,
          tvTextTitle);
    }
    // For example, a layout without tv_main_text leaves id at R.id.tv_main_text, and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
