/*
 * Binds the ltdialog_ok_colored_title layout, a single-button variant with an OK button, a title
 * and two more text views. inflate creates the views detached from any parent unless asked to
 * attach, then bind looks up the four children by id and stores them with the root RelativeLayout.
 * A missing child stops binding with an exception that names its id.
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

public final class LtdialogOkColoredTitleBinding implements ViewBinding {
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

  private LtdialogOkColoredTitleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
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
    return rootView;
  }

  @NonNull
  public static LtdialogOkColoredTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root receives no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtdialogOkColoredTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ltdialog_ok_colored_title, parent, false);
    // Requires a non-null parent when true. The view is added after inflating, so bind receives
    // the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtdialogOkColoredTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    missingId: {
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

      // Reached only after all four lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown.
      return new LtdialogOkColoredTitleBinding((RelativeLayout) rootView, btnOk, title, tvMainText,
          tvTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
