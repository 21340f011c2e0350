/*
 * Binds the two-button dialog layout to its cancel and OK buttons and three text views under a
 * RelativeLayout root. It shares the lookup order and failure handling of the single-button dialog
 * binding, with btn_cancel checked first. inflate delegates to bind, so every instance has all
 * five views.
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
 * Both buttons and all three texts are required; a layout lacking any of them cannot produce an
 * instance.
 */
public final class LtdialogOkCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvTextTitle;

  private LtdialogOkCancelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView title, @NonNull TextView tvMainText,
      @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.title = title;
    this.tvMainText = tvMainText;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind cast, suitable as a dialog's content view.
    return rootView;
  }

  @NonNull
  public static LtdialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and never added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtdialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the return value; attaching, when
    // asked, is done separately by addView.
    View root = inflater.inflate(R.layout.ltdialog_ok_cancel, parent, false);
    // Requesting an attach with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtdialogOkCancelBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup underway so the thrown message can name the missing view.
    int id;
    // The first null lookup breaks out, so later ids are not checked and no binding is built.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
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

      // Built only after all five lookups succeed; a root that is not a RelativeLayout fails on
      // this cast.
      return new LtdialogOkCancelBinding((RelativeLayout) rootView, btnCancel, btnOk, title,
          tvMainText, tvTextTitle);
    }
    // For example, if btn_cancel is missing, the very first lookup fails, id is still
    // R.id.btn_cancel, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
