/*
 * Binds premium_feature_item, a LinearLayout root holding an AppCompatImageView and two TextViews
 * for title and description. Each inflate overload produces the view tree and passes it to bind.
 * bind searches the three ids in order and either returns an instance whose references are all
 * non-null or throws, naming the first id it could not find.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class PremiumFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPremiumFeature;

  @NonNull
  public final TextView tvDescriptionPremiumFeature;

  @NonNull
  public final TextView tvTitlePremiumFeature;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private PremiumFeatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPremiumFeature,
      @NonNull TextView tvDescriptionPremiumFeature, @NonNull TextView tvTitlePremiumFeature) {
    this.rootView = rootView;
    this.ivPremiumFeature = ivPremiumFeature;
    this.tvDescriptionPremiumFeature = tvDescriptionPremiumFeature;
    this.tvTitlePremiumFeature = tvTitlePremiumFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is created without a container's layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root itself. Attaching is done by addView
    // below, and a null parent there fails when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path with id
    // still set to the failing view.
    missingId: {
      // The image view is checked first. If it is missing, the description and title are never
      // searched and the error names ivPremiumFeature.
      id = R.id.ivPremiumFeature;
      AppCompatImageView ivPremiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumFeature == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPremiumFeature;
      TextView tvDescriptionPremiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPremiumFeature == null) {
        break missingId;
      }

      id = R.id.tvTitlePremiumFeature;
      TextView tvTitlePremiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePremiumFeature == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PremiumFeatureItemBinding((LinearLayout) rootView, ivPremiumFeature,
          tvDescriptionPremiumFeature, tvTitlePremiumFeature);
    }
    // Builds the message from the id's full resource name, so it shows the name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
