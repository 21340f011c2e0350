/*
 * Wraps set_change_foto_dialog, exposing only its RelativeLayout root. bind resolves no children;
 * it rejects a null view and casts the rest. The inflate overloads create the root and hand it to
 * bind.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class SetChangeFotoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SetChangeFotoDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetChangeFotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetChangeFotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated root comes back. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.set_change_foto_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetChangeFotoDialogBinding bind(@NonNull View rootView) {
    // This is the only check before the cast, because there are no child lookups. A null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new SetChangeFotoDialogBinding((RelativeLayout) rootView);
  }
}
