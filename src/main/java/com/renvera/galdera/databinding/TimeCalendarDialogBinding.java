/*
 * Binds the time_calendar_dialog layout: a LinearLayout root with two NumberPicker children,
 * count_max and count_min, that bind requires. Each inflate overload ends in bind, so a binding is
 * returned only when both pickers exist.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class TimeCalendarDialogBinding implements ViewBinding
{
  private final LinearLayout rootView;

  public final NumberPicker countMax;

  public final NumberPicker countMin;

  private TimeCalendarDialogBinding( final LinearLayout rootView, final NumberPicker countMax,
      final NumberPicker countMin )
  {
    this.rootView = rootView;
    this.countMax = countMax;
    this.countMin = countMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static TimeCalendarDialogBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static TimeCalendarDialogBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // Inflated unattached so bind always gets the layout's own root; attachToParent true adds it
    // with addView and needs a non-null parent.
    View root = inflater.inflate( R.layout.time_calendar_dialog, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static TimeCalendarDialogBinding bind( @NonNull View rootView )
  {
    int id;
    // A failed lookup breaks out here; count_max is checked before count_min, so if both are
    // absent the error names count_max.
    missingId:
    {
      id = R.id.count_max;
      NumberPicker countMax = ViewBindings.findChildViewById( rootView, id );
      if( countMax == null )
      {
        break missingId;
      }

      id = R.id.count_min;
      NumberPicker countMin = ViewBindings.findChildViewById( rootView, id );
      if( countMin == null )
      {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TimeCalendarDialogBinding( (LinearLayout) rootView, countMax, countMin );
    }
    // getResourceName gives a package:type/entry string, such as one ending in id/count_min when
    // only that picker is missing.
    String missingId = rootView.getResources().getResourceName( id );
    throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
  }
}
