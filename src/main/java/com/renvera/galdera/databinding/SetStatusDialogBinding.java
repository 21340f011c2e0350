/*
 * Binds set_status_dialog to a holder for its RelativeLayout root and one required ListView,
 * listStatus. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up R.id.list_status among the root's descendants and throws a NullPointerException naming
 * the id when it is absent.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class SetStatusDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listStatus;

  private SetStatusDialogBinding(@NonNull RelativeLayout rootView, @NonNull ListView listStatus) {
    this.rootView = rootView;
    this.listStatus = listStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout root. Adding it by
    // hand afterwards means bind always receives that root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.set_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_status;
      ListView listStatus = ViewBindings.findChildViewById(rootView, id);
      if (listStatus == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new SetStatusDialogBinding((RelativeLayout) rootView, listStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
