/*
 * Binds the fragment_login_registration layout, whose root is a ScrollView, to typed fields for
 * its buttons, text inputs, progress bar, images and labels. The inflate overloads inflate the
 * layout without attaching it, attach it by hand if asked, then pass the root to bind. bind looks
 * up each required child in a fixed order and jumps to the error path on the first one that is
 * absent. If every view is found, it builds the binding, which holds the same views for as long as
 * the caller keeps it.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

/**
 * A sealed representation of the "fragment_login_registration" view.
 *
 * Use {@link #getRoot()} to access the {@link ScrollView} and pass to other methods like {@link ViewGroup#addView(View)}.
 *
 * Methods returning this class throw {@link NullPointerException} when an improperly constructed
 * or invalid layout is provided.
 *
 * Use {@link FragmentLoginRegistrationBinding#inflate(LayoutInflater)}, {@link FragmentLoginRegistrationBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link FragmentLoginRegistrationBinding#bind(View)} to instantiate.
 */
public final class FragmentLoginRegistrationBinding implements ViewBinding {
  /**
   * The same ScrollView object as svMain. bind fills both from the one root view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backToLogin;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etRegEmail;

  @NonNull
  public final EditText etRegName;

  @NonNull
  public final ImageView galderaLogo;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final ProgressBar pbEmail;

  /**
   * Unlike its neighbours etRegEmail and etRegName, this field has no et prefix. Its id is
   * reg_pass.
   */
  @NonNull
  public final EditText regPass;

  @NonNull
  public final ImageView rightBg;

  /**
   * This is not a child lookup. It is the root itself cast to ScrollView, so a layout whose root
   * is another type fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Private, so a binding exists only after bind has confirmed all thirteen views. That is what
   * makes the NonNull on each field hold.
   */
  private FragmentLoginRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull Button backToLogin, @NonNull ImageView bottomBg, @NonNull Button btnContinue,
      @NonNull EditText etRegEmail, @NonNull EditText etRegName, @NonNull ImageView galderaLogo,
      @NonNull ImageView leftBg, @NonNull ProgressBar pbEmail, @NonNull EditText regPass,
      @NonNull ImageView rightBg, @NonNull ScrollView svMain, @NonNull TextView tvForgotPass,
      @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.backToLogin = backToLogin;
    this.bottomBg = bottomBg;
    this.btnContinue = btnContinue;
    this.etRegEmail = etRegEmail;
    this.etRegName = etRegName;
    this.galderaLogo = galderaLogo;
    this.leftBg = leftBg;
    this.pbEmail = pbEmail;
    this.regPass = regPass;
    this.rightBg = rightBg;
    this.svMain = svMain;
    this.tvForgotPass = tvForgotPass;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither attaches the view nor gives it a parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params. Attaching is
    // left to the addView below, because an attaching inflate would return the parent, not this
    // layout's ScrollView root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block that serves as a single error exit. Every failed lookup breaks out with id
    // set to the id it was searching for. Only the return at the end leaves the block normally.
    missingId: {
      id = R.id.back_to_login;
      Button backToLogin = ViewBindings.findChildViewById(rootView, id);
      if (backToLogin == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      // This id and the two after it use camel case, unlike the other ids here. They must match
      // the layout exactly, or bind reports them as missing.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etRegEmail;
      EditText etRegEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegEmail == null) {
        break missingId;
      }

      id = R.id.etRegName;
      EditText etRegName = ViewBindings.findChildViewById(rootView, id);
      if (etRegName == null) {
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

      id = R.id.pb_email;
      ProgressBar pbEmail = ViewBindings.findChildViewById(rootView, id);
      if (pbEmail == null) {
        break missingId;
      }

      id = R.id.reg_pass;
      EditText regPass = ViewBindings.findChildViewById(rootView, id);
      if (regPass == null) {
        break missingId;
      }

      id = R.id.right_bg;
      ImageView rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      // Taken between lookups with no null check, since the root was passed in. It can only fail
      // through the cast.
      ScrollView svMain = (ScrollView) rootView;

      id = R.id.tv_forgot_pass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // Both rootView and svMain receive the same ScrollView, once through the cast here and once
      // through the local svMain.
      return new FragmentLoginRegistrationBinding((ScrollView) rootView, backToLogin, bottomBg,
          btnContinue, etRegEmail, etRegName, galderaLogo, leftBg, pbEmail, regPass, rightBg,
          svMain, tvForgotPass, tvLoginTitle);
    }
    // Reached only by a break. For example, if everything up to pb_email is found and reg_pass is
    // not, id is R.id.reg_pass, and the message names that id by its resource name rather than its
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
