/*
 * Wraps the spinner_item layout, a single TextView that is both the root and the text1 field.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class SpinnerItemBinding implements ViewBinding
{
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  public final TextView text1;

  private SpinnerItemBinding( final TextView rootView, final TextView text1 )
  {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot()
  {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static SpinnerItemBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // Attaching is done separately below, so the returned binding's root is always the inflated
    // TextView; attachToParent true needs a non-null parent.
    View root = inflater.inflate( R.layout.spinner_item, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static SpinnerItemBinding bind( @NonNull View rootView )
  {
    // A null root is rejected before the casts; a root of another view type makes them throw
    // ClassCastException.
    if( rootView == null )
    {
      throw new NullPointerException( "rootView" );
    }

    TextView text1 = (TextView) rootView;

    return new SpinnerItemBinding( (TextView) rootView, text1 );
  }
}
