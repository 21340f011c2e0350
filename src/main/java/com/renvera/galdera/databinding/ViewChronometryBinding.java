/*
 * Binds the view_chronometry layout, a LinearLayout root holding one required TextView found by
 * id. Callers either inflate a new tree or bind an existing one. bind returns a binding holding
 * both views, or throws an exception naming the id it could not find.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ViewChronometryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child with id text_chrono. The view declared under that id must be a TextView,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView textChrono;

  private ViewChronometryBinding(@NonNull LinearLayout rootView, @NonNull TextView textChrono) {
    this.rootView = rootView;
    this.textChrono = textChrono;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChronometryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChronometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chronometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChronometryBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept so it can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path and skip the return.
    // With one lookup here, a null text_chrono is the only way to leave the block.
    missingId: {
      id = R.id.text_chrono;
      TextView textChrono = ViewBindings.findChildViewById(rootView, id);
      if (textChrono == null) {
        break missingId;
      }

      return new ViewChronometryBinding((LinearLayout) rootView, textChrono);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
