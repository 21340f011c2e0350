/*
 * Binds the list_item_checklist row, a ConstraintLayout with a CheckBox, an EditText and an
 * ImageView. inflate creates the row and bind looks up the three children, so a binding exists
 * only when all of them are present.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ListItemChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView2;

  private ListItemChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText editText, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout params here; attaching is done separately so the same
    // bind path serves both cases.
    View root = inflater.inflate(R.layout.list_item_checklist, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChecklistBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // Order matters only for reporting: checkBox is checked first, so if both checkBox and
    // editText are missing the exception names checkBox.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ListItemChecklistBinding((ConstraintLayout) rootView, checkBox, editText,
          imageView2);
    }
    // The message is built from the resource name, for example ending in id/imageView2 when only
    // the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
