/*
 * Wraps the fragment_login_extra layout so callers get its RelativeLayout root and five ImageViews
 * as typed fields instead of looking each one up by id. Both inflate overloads inflate the layout
 * and hand its root to bind. bind finds each required child in a fixed order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * A sealed representation of the "fragment_login_extra" view.
 *
 * Use {@link #getRoot()} to access the {@link RelativeLayout} and pass to other methods like {@link ViewGroup#addView(View)}.
 *
 * Methods returning this class throw {@link NullPointerException} when an improperly constructed
 * or invalid layout is provided.
 *
 * Use {@link FragmentLoginExtraBinding#inflate(LayoutInflater)}, {@link FragmentLoginExtraBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link FragmentLoginExtraBinding#bind(View)} to instantiate.
 */
public final class FragmentLoginExtraBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts the view it is given to RelativeLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ImageView galderaLogo;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView rightBg;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private FragmentLoginExtraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomBg,
      @NonNull ImageView galderaLogo, @NonNull ImageView leftBg, @NonNull ImageView logo,
      @NonNull ImageView rightBg) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.galderaLogo = galderaLogo;
    this.leftBg = leftBg;
    this.logo = logo;
    this.rightBg = rightBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than the layout root that bind needs. Attaching is done by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginExtraBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the view
    // that was missing. If several are missing, the first one in this order is reported.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.galdera_logo;
      ImageView galderaLogo = ViewBindings.findChildViewById(rootView, id);
      if (galderaLogo == null) {
        break missingId;
      }

      id = R.id.left_bg;
      ImageView leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.right_bg;
      ImageView rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      return new FragmentLoginExtraBinding((RelativeLayout) rootView, bottomBg, galderaLogo,
          leftBg, logo, rightBg);
    }
    // For example, if bottom_bg is found but galdera_logo is not, id still holds R.id.galdera_logo
    // here and the message ends with the resource name in package:type/entry form,
    // com.renvera.galdera:id/galdera_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
