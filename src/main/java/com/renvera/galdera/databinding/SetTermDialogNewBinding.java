/*
 * Inflates or wraps the set_term_dialog_new layout and exposes its LinearLayout root plus four
 * required children: two TextViews and two FrameLayouts. The inflate overloads funnel into bind,
 * which finds the children in field order. bind throws a NullPointerException naming the first
 * missing ID, so a returned binding never holds a null field.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class SetTermDialogNewBinding implements ViewBinding
{
  private final LinearLayout rootView;

  public final TextView btnSelectDate;

  public final TextView btnSelectTime;

  public final FrameLayout btnWithoutTerm;

  public final FrameLayout btnWithoutTime;

  private SetTermDialogNewBinding( final LinearLayout rootView, final TextView btnSelectDate,
      final TextView btnSelectTime, final FrameLayout btnWithoutTerm,
      final FrameLayout btnWithoutTime )
  {
    this.rootView = rootView;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectTime = btnSelectTime;
    this.btnWithoutTerm = btnWithoutTerm;
    this.btnWithoutTime = btnWithoutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static SetTermDialogNewBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static SetTermDialogNewBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // parent is passed only for layout parameters; attaching happens in the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate( R.layout.set_term_dialog_new, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static SetTermDialogNewBinding bind( @NonNull View rootView )
  {
    int id;
    // Each failed lookup breaks out of this block with id still set to the resource that was not
    // found.
    missingId:
    {
      id = R.id.btn_select_date;
      TextView btnSelectDate = ViewBindings.findChildViewById( rootView, id );
      if( btnSelectDate == null )
      {
        break missingId;
      }

      id = R.id.btn_select_time;
      TextView btnSelectTime = ViewBindings.findChildViewById( rootView, id );
      if( btnSelectTime == null )
      {
        break missingId;
      }

      id = R.id.btn_without_term;
      FrameLayout btnWithoutTerm = ViewBindings.findChildViewById( rootView, id );
      if( btnWithoutTerm == null )
      {
        break missingId;
      }

      id = R.id.btn_without_time;
      FrameLayout btnWithoutTime = ViewBindings.findChildViewById( rootView, id );
      if( btnWithoutTime == null )
      {
        break missingId;
      }

      // Only reached after all four lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new SetTermDialogNewBinding( (LinearLayout) rootView, btnSelectDate, btnSelectTime,
          btnWithoutTerm, btnWithoutTime );
    }
    // Example: if btn_select_date and btn_select_time exist but btn_without_term does not, id
    // equals R.id.btn_without_term and btn_without_time is never looked up.
    String missingId = rootView.getResources().getResourceName( id );
    throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
  }
}
