/*
 * Binds the footer_show_comments layout: a LinearLayout root and one TextView with ID
 * show_all_comments, exposed as showAllComments. Both inflate overloads end in bind, which finds
 * the text view once and stores it in a final field.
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

public final class FooterShowCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showAllComments;

  private FooterShowCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showAllComments) {
    this.rootView = rootView;
    this.showAllComments = showAllComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterShowCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterShowCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater uses parent only for layout parameters;
    // attaching, if requested, happens through addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.footer_show_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterShowCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, id can only hold show_all_comments when the block is left, so that is
    // the name the exception reports.
    missingId: {
      id = R.id.show_all_comments;
      TextView showAllComments = ViewBindings.findChildViewById(rootView, id);
      if (showAllComments == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FooterShowCommentsBinding((LinearLayout) rootView, showAllComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
