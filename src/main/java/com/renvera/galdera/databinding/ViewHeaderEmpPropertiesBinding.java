/*
 * Binds the view_header_emp_properties layout, whose root must be a LinearLayout, to typed
 * references for two text views and an image view. Callers either inflate the layout and
 * optionally add it to a parent, or pass an already inflated root to bind. bind runs the lookups
 * in order and builds the instance.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class ViewHeaderEmpPropertiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDisplayAs;

  @NonNull
  public final TextView etNameOnServer;

  @NonNull
  public final ImageView ivFeatureImg;

  private ViewHeaderEmpPropertiesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDisplayAs, @NonNull TextView etNameOnServer,
      @NonNull ImageView ivFeatureImg) {
    this.rootView = rootView;
    this.etDisplayAs = etDisplayAs;
    this.etNameOnServer = etNameOnServer;
    this.ivFeatureImg = ivFeatureImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderEmpPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderEmpPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout parameters suited to it. Attachment
    // is always false here, so the returned view is the layout's own root rather than parent, and
    // adding it to parent is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_header_emp_properties, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderEmpPropertiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etDisplayAs;
      EditText etDisplayAs = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayAs == null) {
        break missingId;
      }

      id = R.id.etNameOnServer;
      TextView etNameOnServer = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnServer == null) {
        break missingId;
      }

      // The id here is iv_feature_img while the field is ivFeatureImg; a failure message names the
      // resource id, not the field.
      id = R.id.iv_feature_img;
      ImageView ivFeatureImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails with
      // ClassCastException, and only after all three child lookups have passed.
      return new ViewHeaderEmpPropertiesBinding((LinearLayout) rootView, etDisplayAs,
          etNameOnServer, ivFeatureImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
