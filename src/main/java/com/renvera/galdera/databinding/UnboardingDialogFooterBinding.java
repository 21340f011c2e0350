/*
 * Binds the unboarding_dialog_footer layout, a RelativeLayout root with one required text view.
 * inflate inflates the layout, attaches it by hand when asked, and hands the root to bind. bind
 * looks up the text view by id and throws a NullPointerException naming it if it is absent.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class UnboardingDialogFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unbordDiagText;

  private UnboardingDialogFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView unbordDiagText) {
    this.rootView = rootView;
    this.unbordDiagText = unbordDiagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnboardingDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnboardingDialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent set to true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.unboarding_dialog_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnboardingDialogFooterBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing text view breaks out to the throw with its id still set.
    missingId: {
      id = R.id.unbord_diag_text;
      TextView unbordDiagText = ViewBindings.findChildViewById(rootView, id);
      if (unbordDiagText == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new UnboardingDialogFooterBinding((RelativeLayout) rootView, unbordDiagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
