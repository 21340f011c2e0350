/*
 * Binds the custom_title layout: a LinearLayout root with one required child, triangle. inflate
 * creates the tree without attaching it, adds it to the parent only on request, and then calls
 * bind. bind looks the child up and builds the binding, or throws a NullPointerException that
 * names the missing id.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class CustomTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView triangle;

  private CustomTitleBinding(LinearLayout rootView, ImageView triangle) {
    this.rootView = rootView;
    this.triangle = triangle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout parameters against it without
    // inserting the view yet.
    View root = inflater.inflate(R.layout.custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block is left only by break when a lookup fails, because its last statement
   * returns. Code after the block is therefore reached only with id set to the missing view's
   * resource.
   */
  public static CustomTitleBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView triangle = ViewBindings.findChildViewById(rootView, R.id.triangle);
      if (triangle == null) {
        id = R.id.triangle;
        break missingId;
      }
      return new CustomTitleBinding((LinearLayout) rootView, triangle);
    }
    // Converts the numeric id into its resource name, so the message shows a readable name ending
    // in triangle rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
