/*
 * Binds set_performer_dialog, giving typed access to a ListView under a RelativeLayout root. The
 * inflate overloads create the view tree and call bind. bind returns an instance with the list set
 * or throws, naming the missing id.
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

public final class SetPerformerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listPerformer;

  private SetPerformerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listPerformer) {
    this.rootView = rootView;
    this.listPerformer = listPerformer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPerformerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPerformerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated root is returned. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.set_performer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPerformerDialogBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup: if list_performer is missing, control leaves the block with id still set to
    // it.
    missingId: {
      id = R.id.list_performer;
      ListView listPerformer = ViewBindings.findChildViewById(rootView, id);
      if (listPerformer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SetPerformerDialogBinding((RelativeLayout) rootView, listPerformer);
    }
    // The message uses the id's resource name rather than its number, so the missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
