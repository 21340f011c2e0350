/*
 * Binds set_category_dialog, giving typed access to a ListView under a RelativeLayout root. Either
 * inflate overload builds the view tree and passes it to bind. bind either returns an instance
 * with the list set or throws, naming the missing id.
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

public final class SetCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listCategories;

  private SetCategoryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listCategories) {
    this.rootView = rootView;
    this.listCategories = listCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.set_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetCategoryDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the label has one exit: a missing list jumps straight to the error with
    // id still R.id.list_categories.
    missingId: {
      id = R.id.list_categories;
      ListView listCategories = ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SetCategoryDialogBinding((RelativeLayout) rootView, listCategories);
    }
    // The message carries the full resource name of the missing id rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
