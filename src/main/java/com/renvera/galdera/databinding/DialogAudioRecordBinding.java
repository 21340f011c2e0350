/*
 * Binds the dialog_audio_record layout: a LinearLayout root holding a required ImageView and
 * ProgressBar. Both inflate overloads pass the inflated root to bind. bind looks up the two
 * children in a fixed order and either returns a binding holding all three views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class DialogAudioRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  private DialogAudioRecordBinding(LinearLayout rootView, ImageView imageView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAudioRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAudioRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters here; the view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image_view first, then progress_bar, and the first one absent is the one reported.
   * For example, if both are missing, the message names image_view and progress_bar is never
   * searched.
   */
  public static DialogAudioRecordBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The result type is taken from the variable, so a view with this id but another class fails
      // with ClassCastException rather than the missing-id error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails at this
      // cast.
      return new DialogAudioRecordBinding((LinearLayout) rootView, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
