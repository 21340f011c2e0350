/*
 * Binds the set_term_dialog_new_new layout: a LinearLayout root with three TextViews and two
 * FrameLayouts found by ID. Either inflate overload inflates the layout and hands the root to
 * bind. bind checks the five IDs in the same order as the fields and stops at the first absent
 * one, throwing a NullPointerException that carries its resource name.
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

public final class SetTermDialogNewNewBinding implements ViewBinding
{
  private final LinearLayout rootView;

  public final TextView btnSelectDate;

  public final TextView btnSelectTime;

  public final TextView btnSelectTimeEnd;

  public final FrameLayout btnWithoutTerm;

  public final FrameLayout btnWithoutTime;

  /**
   * Only bind calls this, after every lookup has returned a view, so all five fields are non-null.
   */
  private SetTermDialogNewNewBinding( final LinearLayout rootView, final TextView btnSelectDate,
      final TextView btnSelectTime, final TextView btnSelectTimeEnd,
      final FrameLayout btnWithoutTerm, final FrameLayout btnWithoutTime )
  {
    this.rootView = rootView;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectTime = btnSelectTime;
    this.btnSelectTimeEnd = btnSelectTimeEnd;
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
  public static SetTermDialogNewNewBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static SetTermDialogNewNewBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // Attach is always false here so that root stays the inflated layout itself. With
    // attachToParent true, addView below makes the attachment and requires a non-null parent.
    View root = inflater.inflate( R.layout.set_term_dialog_new_new, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static SetTermDialogNewNewBinding bind( @NonNull View rootView )
  {
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id pointing at the
    // failed lookup.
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

      id = R.id.btn_select_time_end;
      TextView btnSelectTimeEnd = ViewBindings.findChildViewById( rootView, id );
      if( btnSelectTimeEnd == null )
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

      return new SetTermDialogNewNewBinding( (LinearLayout) rootView, btnSelectDate, btnSelectTime,
          btnSelectTimeEnd, btnWithoutTerm, btnWithoutTime );
    }
    // getResourceName turns the numeric id into a package:type/entry string; with
    // btn_select_time_end missing, the message ends in id/btn_select_time_end.
    String missingId = rootView.getResources().getResourceName( id );
    throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
  }
}
