/*
 * Inflates the set_term_dialog_my layout, or wraps an already inflated copy of it, and holds typed
 * references to its ConstraintLayout root and eight child views. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. Callers then read the public final fields, which never
 * change once set.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class SetTermDialogMyBinding implements ViewBinding
{
  /**
   * Outermost view of the layout, handed out by getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnOk;

  public final TextView btnSelectDate;

  public final TextView btnSelectTime;

  public final TextView btnSelectTimeEnd;

  public final FrameLayout btnWithoutTerm;

  public final FrameLayout btnWithoutTime;

  public final LinearLayout llSelectDate;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private SetTermDialogMyBinding( final ConstraintLayout rootView, final Button btnCancel,
      final Button btnOk, final TextView btnSelectDate, final TextView btnSelectTime,
      final TextView btnSelectTimeEnd, final FrameLayout btnWithoutTerm,
      final FrameLayout btnWithoutTime, final LinearLayout llSelectDate )
  {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectTime = btnSelectTime;
    this.btnSelectTimeEnd = btnSelectTimeEnd;
    this.btnWithoutTerm = btnWithoutTerm;
    this.btnWithoutTime = btnWithoutTime;
    this.llSelectDate = llSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static SetTermDialogMyBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static SetTermDialogMyBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // Inflates without attaching even when a parent is given, so parent only supplies layout
    // parameters for the root. Attaching is done by hand below, so bind receives the inflated root
    // itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate( R.layout.set_term_dialog_my, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static SetTermDialogMyBinding bind( @NonNull View rootView )
  {
    int id;
    // Labeled block: any lookup that returns null breaks out, leaving id set to the ID that failed
    // so the code after the block can name it.
    missingId:
    {
      id = R.id.btn_cancel;
      // findChildViewById searches the views under rootView, not rootView itself.
      Button btnCancel = ViewBindings.findChildViewById( rootView, id );
      if( btnCancel == null )
      {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById( rootView, id );
      if( btnOk == null )
      {
        break missingId;
      }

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

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById( rootView, id );
      if( llSelectDate == null )
      {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new SetTermDialogMyBinding( (ConstraintLayout) rootView, btnCancel, btnOk,
          btnSelectDate, btnSelectTime, btnSelectTimeEnd, btnWithoutTerm, btnWithoutTime,
          llSelectDate );
    }
    // Example: if the first four views exist but btn_select_time_end is absent, id still holds
    // R.id.btn_select_time_end and the message ends in id/btn_select_time_end.
    String missingId = rootView.getResources().getResourceName( id );
    throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
  }
}
