/*
 * Binds the dialog_blocking_progress layout, whose LinearLayout root must contain a TextView with
 * id tvLoading. inflate creates and optionally attaches the tree, then bind finds that text view
 * and wraps root and child together. If the child is absent, a NullPointerException reports its
 * resource name.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class DialogBlockingProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvLoading;

  private DialogBlockingProgressBinding(LinearLayout rootView, TextView tvLoading) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBlockingProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBlockingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_blocking_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the break path is taken only when tvLoading is absent, so the
   * error always names that id.
   */
  public static DialogBlockingProgressBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView tvLoading = ViewBindings.findChildViewById(rootView, R.id.tvLoading);
      if (tvLoading == null) {
        id = R.id.tvLoading;
        break missingId;
      }
      // The root is cast to LinearLayout only after the child lookup succeeds.
      return new DialogBlockingProgressBinding((LinearLayout) rootView, tvLoading);
    }
    // The shared failure path turns the recorded id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
