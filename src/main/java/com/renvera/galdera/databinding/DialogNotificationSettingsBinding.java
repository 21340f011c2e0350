/*
 * Binds the dialog_notification_settings layout: a ConstraintLayout root with eight required
 * children. These include a Switch, a text button, a FixedTimePicker from the app's own view
 * package, and a divider kept as a plain View. inflate hands the new tree to bind, which looks up
 * each child in field order. It returns a binding only when all eight are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.renvera.galdera.modern.view.FixedTimePicker;

public final class DialogNotificationSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnPositive;

  /**
   * Typed as plain View, so any widget class with id divider2 satisfies the lookup.
   */
  public final View divider2;

  public final AppCompatImageView ivTimeSettings;

  public final Switch switch1;

  /**
   * Typed as the app's own FixedTimePicker, so the view with id timePicker must be that class or a
   * subclass of it.
   */
  public final FixedTimePicker timePicker;

  public final TextView tvNotifyTime;

  public final TextView tvSwitchDescription;

  public final TextView tvSwitchName;

  private DialogNotificationSettingsBinding(ConstraintLayout rootView, TextView btnPositive,
      View divider2, AppCompatImageView ivTimeSettings, Switch switch1, FixedTimePicker timePicker,
      TextView tvNotifyTime, TextView tvSwitchDescription, TextView tvSwitchName) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.divider2 = divider2;
    this.ivTimeSettings = ivTimeSettings;
    this.switch1 = switch1;
    this.timePicker = timePicker;
    this.tvNotifyTime = tvNotifyTime;
    this.tvSwitchDescription = tvSwitchDescription;
    this.tvSwitchName = tvSwitchName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNotificationSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotificationSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters to the inflated ConstraintLayout; attachment is left to
    // the explicit addView.
    View root = inflater.inflate(R.layout.dialog_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run btnPositive, divider2, ivTimeSettings, switch1, timePicker, tvNotifyTime,
   * tvSwitchDescription, tvSwitchName, and stop at the first gap. For example, if switch1 and
   * timePicker are both missing, the first three lookups succeed, switch1 fails, and the message
   * names switch1 only.
   */
  public static DialogNotificationSettingsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup's class comes from the variable it is assigned to, so a view with the right id
      // but the wrong class throws ClassCastException here instead of taking the missing-id path.
      TextView btnPositive = ViewBindings.findChildViewById(rootView, R.id.btnPositive);
      if (btnPositive == null) {
        id = R.id.btnPositive;
        break missingId;
      }
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }
      AppCompatImageView ivTimeSettings = ViewBindings.findChildViewById(rootView, R.id.ivTimeSettings);
      if (ivTimeSettings == null) {
        id = R.id.ivTimeSettings;
        break missingId;
      }
      // android.widget.Switch is the platform switch, not an AppCompat or Material variant, so the
      // layout must use a class assignable to it.
      Switch switch1 = ViewBindings.findChildViewById(rootView, R.id.switch1);
      if (switch1 == null) {
        id = R.id.switch1;
        break missingId;
      }
      FixedTimePicker timePicker = ViewBindings.findChildViewById(rootView, R.id.timePicker);
      if (timePicker == null) {
        id = R.id.timePicker;
        break missingId;
      }
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, R.id.tvNotifyTime);
      if (tvNotifyTime == null) {
        id = R.id.tvNotifyTime;
        break missingId;
      }
      TextView tvSwitchDescription = ViewBindings.findChildViewById(rootView, R.id.tvSwitchDescription);
      if (tvSwitchDescription == null) {
        id = R.id.tvSwitchDescription;
        break missingId;
      }
      TextView tvSwitchName = ViewBindings.findChildViewById(rootView, R.id.tvSwitchName);
      if (tvSwitchName == null) {
        id = R.id.tvSwitchName;
        break missingId;
      }
      // Reached only after all eight lookups succeeded; arguments are passed in the constructor's
      // field order, and the root must be a ConstraintLayout.
      return new DialogNotificationSettingsBinding((ConstraintLayout) rootView, btnPositive,
          divider2, ivTimeSettings, switch1, timePicker, tvNotifyTime, tvSwitchDescription,
          tvSwitchName);
    }
    // Only the first missing id reaches this point, so fixing one missing view can reveal the next
    // one on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
